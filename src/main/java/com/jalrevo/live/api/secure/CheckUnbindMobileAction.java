/*
 * Calls the secure endpoint's "checkUnbindMobile" action with no parameters of its own; the header
 * map and getRequestHashMap form the request, and the callback gets the response.
 */
package com.jalrevo.live.api.secure;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;

public class CheckUnbindMobileAction extends BaseAction  {
    public void enqune(  ApiCallback callback){
        HashMap<String, Object> map = new HashMap<>();

        HttpRetrofitClient.getApiDefinition().secure("checkUnbindMobile", getHeaderMap(),getRequestHashMap(map)).subscribe(callback);
    }
}
