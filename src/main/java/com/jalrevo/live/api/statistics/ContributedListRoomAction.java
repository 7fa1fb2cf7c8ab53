package com.jalrevo.live.api.statistics;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;
import java.util.Map;

/**
 * 直播间贡献榜 (流水 / 积分)
 */
public class ContributedListRoomAction extends BaseAction {

    /**
     * Posts statistics/contributedList: one page of the room's contributors by coin for the period
     * type, a ContrbutionData.
     */
    public void enqune(long roomId, int start, String type, int nums, ApiCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("start", start);
        map.put("type", type);
        map.put("nums", nums);
        HttpRetrofitClient.getApiDefinition().statistics("contributedList", getHeaderMap(), getRequestHashMap(map)).subscribe(callback);
    }

    /**
     * Posts statistics/contributedListJifen: the same list ranked by points (积分).
     */
    public void enquneJifen(long roomId, int start, String type, int nums, ApiCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("start", start);
        map.put("type", type);
        map.put("nums", nums);
        HttpRetrofitClient.getApiDefinition().statistics("contributedListJifen", getHeaderMap(), getRequestHashMap(map)).subscribe(callback);
    }
}
