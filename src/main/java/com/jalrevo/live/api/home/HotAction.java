/*
 * Sends the home call named "index" with the shared header map and an empty parameter map, then
 * subscribes the given callback to the result.
 */
package com.jalrevo.live.api.home;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;
import java.util.Map;

public class HotAction extends BaseAction {
    public void enqune(ApiCallback callback){
        // No paging keys are added; HotMoreAction sends start, nums and excludeIds to "hot".
        Map<String, Object> map=new HashMap<>();
        HttpRetrofitClient.getApiDefinition().home("index",getHeaderMap(), getRequestHashMap(map))
                .subscribe(callback);
    }
}
