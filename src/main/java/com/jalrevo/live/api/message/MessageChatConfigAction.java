/*
 * Sends the config service's "chatCheck" action for one chat partner, passing chatUserId. The
 * method returns nothing, so the callback is the only route for the answer.
 */
package com.jalrevo.live.api.message;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;
import java.util.Map;

public class MessageChatConfigAction extends BaseAction {

    public void enqune(long chatUserId, ApiCallback apiCallback) {
        Map<String, Object> params = new HashMap<>();
        params.put("chatUserId" , chatUserId);

        HttpRetrofitClient.getApiDefinition().config("chatCheck", getHeaderMap(), getRequestHashMap(params)).subscribe(apiCallback);
    }
}
