/*
 * Requests one page of the star game's dispatch records from all users. start and nums fill a map
 * that getRequestHashMap turns into the body, sent with getHeaderMap's headers, and only the
 * callback gets the answer. UserJoinRecordAction builds the same body.
 */
package com.jalrevo.live.api.luckyOdds;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;
import java.util.Map;

/**
 * 星球游戏: 全站派遣记录
 */
public class AllJoinRecordAction extends BaseAction {

    /**
     * Posts luckyOdds/allJoinRecord: one page of everyone's dispatch records, {list:[StarDispatchRecordData]}.
     */
    public void enqune(int start, int nums, ApiCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("start", start);
        map.put("nums", nums);
        HttpRetrofitClient.getApiDefinition().luckyOdds("allJoinRecord", getHeaderMap(), getRequestHashMap(map)).subscribe(callback);
    }
}
