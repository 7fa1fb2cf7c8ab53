/*
 * Offers two overloads that both send the gift call named "showDatas" with the shared headers and
 * subscribe the callback; they differ only in whether a scene key is sent.
 */
package com.jalrevo.live.api.gift;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;
import java.util.Map;

public class GiftAction extends BaseAction{

    /**
     * Sends no parameters at all, so the scene key is absent rather than set to a default.
     */
    public void enqune(ApiCallback callback){
        Map<String, Object> params = new HashMap<>();
        HttpRetrofitClient.getApiDefinition().gift("showDatas", getHeaderMap(), getRequestHashMap(params))
                .subscribe(callback);
    }

    /**
     * Puts scene as given, with no range check, so 0 is sent as the key's value, unlike the other
     * overload, which leaves the key out.
     */
    public void enqune(int scene,ApiCallback callback){
        Map<String, Object> params = new HashMap<>();
        params.put("scene",scene);
        HttpRetrofitClient.getApiDefinition().gift("showDatas", getHeaderMap(), getRequestHashMap(params))
                .subscribe(callback);
    }
}
