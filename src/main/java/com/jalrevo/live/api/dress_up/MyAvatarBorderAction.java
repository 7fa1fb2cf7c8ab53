/*
 * Sends the dressUp call named "myAvatarBorder" with the shared header map and an empty parameter
 * map, then subscribes the given callback to the result.
 */
package com.jalrevo.live.api.dress_up;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;
import java.util.Map;

public class MyAvatarBorderAction extends BaseAction {
    public void enqune(ApiCallback callback){
        // The map is empty but still goes through getRequestHashMap, as in the calls that do carry
        // parameters.
        Map<String, Object> params = new HashMap<>();
        HttpRetrofitClient.getApiDefinition().dressUp("myAvatarBorder", getHeaderMap(), getRequestHashMap(params))
                .subscribe(callback);
    }
}
