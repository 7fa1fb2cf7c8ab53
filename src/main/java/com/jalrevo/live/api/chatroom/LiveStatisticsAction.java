/*
 * Requests liveStatistics for one room through the chatroom endpoint, sending roomId as its only
 * field, and subscribes the ApiCallback so the statistics reply for that room reaches it.
 */
package com.jalrevo.live.api.chatroom;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取直播统计
 */
public class LiveStatisticsAction extends BaseAction {

    /**
     * @param roomId   房间 id
     * @param apiCallback
     */
    public void enqune(long roomId, ApiCallback apiCallback) {
        Map<String, Object> map = new HashMap<>(8);
        map.put("roomId", roomId);
        HttpRetrofitClient.getApiDefinition().chatroom("liveStatistics", getHeaderMap(), getRequestHashMap(map)).subscribe(apiCallback);
    }
}
