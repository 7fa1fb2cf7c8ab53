/*
 * Requests a page of results from the home call named "search" for a query string, sending start,
 * nums and search, then subscribes the callback to the result.
 */
package com.jalrevo.live.api.home;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;
import java.util.Map;

public class SearchAction extends BaseAction {
    public void enqune(int start, int nums, String search,ApiCallback callback){
        Map<String, Object> map=new HashMap<>();
        map.put("start",start);
        map.put("nums",nums);
        // search is put as given with no emptiness check, so a null or empty query still goes in
        // under the key.
        map.put("search",search);
        HttpRetrofitClient.getApiDefinition().home("search",getHeaderMap(), getRequestHashMap(map))
                .subscribe(callback);
    }

}
