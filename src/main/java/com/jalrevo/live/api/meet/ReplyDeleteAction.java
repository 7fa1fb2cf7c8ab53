/*
 * Deletes one reply by sending its id under "replyId" to the meet "replyDelete" action. No other
 * fields are added before the map goes through getRequestHashMap.
 */
package com.jalrevo.live.api.meet;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;
import java.util.Map;

public class ReplyDeleteAction extends BaseAction {

    public void enqune(long replyId , ApiCallback apiCallback) {
        Map<String, Object> params = new HashMap<>();
        params.put("replyId" , replyId);
        HttpRetrofitClient.getApiDefinition().meet("replyDelete" , getHeaderMap(), getRequestHashMap(params)).subscribe(apiCallback);
    }
}
