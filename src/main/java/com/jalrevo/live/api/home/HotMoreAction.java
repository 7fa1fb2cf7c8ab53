/*
 * Requests a page of the home call named "hot": start, nums and excludeIds are all put as given,
 * then the callback is subscribed to the result.
 */
package com.jalrevo.live.api.home;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;
import java.util.Map;

public class HotMoreAction extends BaseAction {
    public void enqune(int start, int nums, String excludeIds,ApiCallback callback){
        Map<String, Object> map=new HashMap<>();
        map.put("start",start);
        map.put("nums",nums);
        // excludeIds is always put, even when null or empty, so the key is present in every
        // request.
        map.put("excludeIds",excludeIds);
        HttpRetrofitClient.getApiDefinition().home("hot",getHeaderMap(), getRequestHashMap(map))
                .subscribe(callback);
    }
}
