/*
 * Requests the meet "index" action with an empty parameter map. Only the base headers and whatever
 * getRequestHashMap builds make up the request.
 */
package com.jalrevo.live.api.meet;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;

public class DynamicTabAction extends BaseAction {

    public void enqune(ApiCallback apiCallback) {
        HashMap<String, Object> params = new HashMap<>();
        HttpRetrofitClient.getApiDefinition().meet("index" , getHeaderMap(), getRequestHashMap(params)).subscribe(apiCallback);
    }
}
