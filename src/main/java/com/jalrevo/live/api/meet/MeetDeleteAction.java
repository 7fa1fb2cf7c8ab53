/*
 * Deletes one meet post by sending its id under "meetId" to the meet "delete" action. The outcome
 * is delivered to the supplied callback.
 */
package com.jalrevo.live.api.meet;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;
import java.util.Map;

public class MeetDeleteAction extends BaseAction {

    public void enqune(long meetId , ApiCallback apiCallback) {
        Map<String, Object> params = new HashMap<>();
        params.put("meetId" , meetId);
        HttpRetrofitClient.getApiDefinition().meet("delete" , getHeaderMap(), getRequestHashMap(params)).subscribe(apiCallback);
    }
}
