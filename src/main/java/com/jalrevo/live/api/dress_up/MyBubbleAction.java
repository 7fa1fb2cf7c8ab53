/*
 * Sends the dressUp call named "myBubble" with the shared header map and an empty parameter map,
 * then subscribes the given callback to the result.
 */
package com.jalrevo.live.api.dress_up;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;
import java.util.Map;

public class MyBubbleAction extends BaseAction {
    public void enqune(ApiCallback callback){
        // No parameters are added; the empty map still goes through getRequestHashMap.
        Map<String, Object> params = new HashMap<>();
        HttpRetrofitClient.getApiDefinition().dressUp("myBubble", getHeaderMap(), getRequestHashMap(params))
                .subscribe(callback);
    }
}
