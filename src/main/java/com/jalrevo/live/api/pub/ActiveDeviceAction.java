/*
 * Calls the pub endpoint's "activeDevice" action with no parameters of its own, leaving the header
 * map and getRequestHashMap to supply the request content; the callback gets the result.
 */
package com.jalrevo.live.api.pub;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;

public class ActiveDeviceAction extends BaseAction {
    public void enqune(  ApiCallback callback) {
        HashMap<String, Object> map = new HashMap<>();

        HttpRetrofitClient.getApiDefinition().pub("activeDevice", getHeaderMap(),getRequestHashMap(map)).subscribe(callback);
    }
}
