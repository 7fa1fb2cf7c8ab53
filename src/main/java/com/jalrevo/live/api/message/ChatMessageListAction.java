/*
 * Despite its name, this calls deleteEachChat rather than a list endpoint. It sends the target id
 * as "reportedId", the message id as "contact_id", and a hard-coded type of 2 that callers cannot
 * change.
 */
package com.jalrevo.live.api.message;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;
import java.util.Map;

public class ChatMessageListAction extends BaseAction {

    public void enqune(String targetId, String msgId, ApiCallback apiCallback) {
        Map<String, Object> params = new HashMap<>();
        params.put("reportedId", targetId);
        params.put("type" , 2);
        params.put("contact_id" , msgId);
        HttpRetrofitClient.getApiDefinition().deleteEachChat(getHeaderMap(), getRequestHashMap(params)).subscribe(apiCallback);
    }
}
