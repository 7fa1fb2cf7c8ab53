/*
 * Sends the guide call named "needShowGift" with the shared header map and an empty parameter map,
 * then subscribes the given callback to the result.
 */
package com.jalrevo.live.api.guide;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;
import java.util.Map;

public class NeedShowGiftAction extends BaseAction {
    public void enqune( ApiCallback callback){
        // The empty map still goes through getRequestHashMap, as in the calls that carry
        // parameters.
        Map<String, Object> params = new HashMap<>();
        HttpRetrofitClient.getApiDefinition().guide("needShowGift", getHeaderMap(), getRequestHashMap(params))
                .subscribe(callback);
    }
}
