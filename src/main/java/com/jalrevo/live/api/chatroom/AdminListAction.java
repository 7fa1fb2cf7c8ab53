/*
 * Requests part of a room's admin list through the chatroom endpoint's adminList action, sending
 * roomId, start and nums, and subscribes the callback to the returned call.
 */
package com.jalrevo.live.api.chatroom;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;
import java.util.Map;

/**
 * 房间管理员 列表
 */
public class AdminListAction extends BaseAction {

    /**
     * @param roomId   房间 id
     * @param start
     * @param nums
     * @param callback
     */
    public void enqune(long roomId, int start, int nums, ApiCallback callback) {
        Map<String, Object> map = new HashMap<>(8);
        map.put("roomId", roomId);
        // start and nums are sent without any check, so zero or negative values reach the server
        // exactly as given.
        map.put("start", start);
        map.put("nums", nums);
        HttpRetrofitClient.getApiDefinition().chatroom("adminList", getHeaderMap(), getRequestHashMap(map)).subscribe(callback);
    }
}
