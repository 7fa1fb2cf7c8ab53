/*
 * Requests one page of the current user's own dispatch records in the star game. start and nums
 * fill a map that getRequestHashMap turns into the body, sent with getHeaderMap's headers. It
 * differs from AllJoinRecordAction only in the endpoint name.
 */
package com.jalrevo.live.api.luckyOdds;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;
import java.util.Map;

/**
 * 星球游戏: 我的派遣记录
 */
public class UserJoinRecordAction extends BaseAction {

    /**
     * Posts luckyOdds/userJoinRecord: one page of the user's own dispatch records, {list:[StarDispatchRecordData]}.
     */
    public void enqune(int start, int nums, ApiCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("start", start);
        map.put("nums", nums);
        HttpRetrofitClient.getApiDefinition().luckyOdds("userJoinRecord", getHeaderMap(), getRequestHashMap(map)).subscribe(callback);
    }
}
