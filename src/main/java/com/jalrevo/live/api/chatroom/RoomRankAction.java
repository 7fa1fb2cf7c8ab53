/*
 * Requests the getChatroomTop ranking for one room through the statistics endpoint rather than
 * chatroom, sending roomId as its only field, and subscribes the callback to the returned call.
 */
package com.jalrevo.live.api.chatroom;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;
import java.util.Map;

/**
 * 直播间流水
 */
public class RoomRankAction extends BaseAction {

    /**
     * @param roomId      房间 id
     * @param callback
     */
    public void enqune(long roomId, ApiCallback callback) {
        Map<String, Object> map = new HashMap<>(8);
        map.put("roomId", roomId);
        HttpRetrofitClient.getApiDefinition().statistics("getChatroomTop", getHeaderMap(), getRequestHashMap(map)).subscribe(callback);
    }
}
