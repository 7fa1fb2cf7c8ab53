/*
 * Ends the live room by sending the "close" play call with an empty parameter map. The headers
 * from getHeaderMap go with it, and the callback receives the response.
 */
package com.jalrevo.live.api.play;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;

/**
 * des:结束直播间
 **/
public class PlayCloseAction extends BaseAction {


    public void enqune(ApiCallback apiCallback) {
        HashMap<String, Object> params = new HashMap<>();
        HttpRetrofitClient.getApiDefinition().play("close", getHeaderMap(), getRequestHashMap(params)).subscribe(apiCallback);
    }


}
