/*
 * Calls the secure endpoint's "realnameAuthStatus" action with an empty parameter map, relying on
 * the header map for context, and passes the response to the callback.
 */
package com.jalrevo.live.api.secure;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;

public class RealnameAuthStatusAction extends BaseAction  {
    public void enqune(  ApiCallback callback){
        HashMap<String, Object> map = new HashMap<>();

        HttpRetrofitClient.getApiDefinition().secure("realnameAuthStatus", getHeaderMap(),getRequestHashMap(map)).subscribe(callback);
    }
}
