/*
 * Requests one page of nearby users from the home module. start and nums fill a map that
 * getRequestHashMap turns into the body, and getHeaderMap supplies the headers. The answer reaches
 * only the given callback, and neither value is range-checked.
 */
package com.jalrevo.live.api.home;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;
import java.util.Map;

/**
 * 附近的人
 */
public class NearbyAction extends BaseAction {

    /**
     * Posts home/nearby: one page of nearby users, {list:[HotListData]}.
     */
    public void enqune(int start, int nums, ApiCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("start", start);
        map.put("nums", nums);
        HttpRetrofitClient.getApiDefinition().home("nearby", getHeaderMap(), getRequestHashMap(map)).subscribe(callback);
    }
}
