/*
 * Calls queryLastDelete for a chat partner, sending the target id under the key "to_id".
 */
package com.jalrevo.live.api.message;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;
import java.util.Map;

public class ChatMessageQueryDeleteAction extends BaseAction {

    public void enqune(String targetId, ApiCallback apiCallback) {
        Map<String, Object> params = new HashMap<>();
        // A null targetId leaves the map empty. The request still goes out, just without "to_id".
        if (targetId != null) {
            params.put("to_id" , targetId);
        }
        HttpRetrofitClient.getApiDefinition().queryLastDelete(getHeaderMap(), getRequestHashMap(params)).subscribe(apiCallback);
    }

}
