/*
 * Sends the dressUp call named "wearBackground" carrying a dressUpId and a type, with the shared
 * headers, and subscribes the callback to the result.
 */
package com.jalrevo.live.api.dress_up;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;
import java.util.Map;

public class WearBackgroundAction extends BaseAction {
    public void enqune(long dressUpId, int type, ApiCallback callback){
        Map<String, Object> params = new HashMap<>();
        // Both keys are always put, boxed as Long and Integer, with no range check, so zero or
        // negative values go out unchanged.
        params.put("dressUpId",dressUpId);
        params.put("type",type);
        HttpRetrofitClient.getApiDefinition().dressUp("wearBackground", getHeaderMap(), getRequestHashMap(params))
                .subscribe(callback);
    }
}
