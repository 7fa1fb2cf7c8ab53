/*
 * Adds a like to a room by sending setLike through the chatroom endpoint with roomId as its only
 * field, and subscribes the ApiCallback to the returned call.
 */
package com.jalrevo.live.api.chatroom;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;
import java.util.Map;

/**
 * 添加房间点赞
 */
public class RoomSetLikeAction extends BaseAction {

    /**
     * @param roomId   房间 id
     * @param apiCallback
     */
    public void enqune(long roomId, ApiCallback apiCallback) {
        Map<String, Object> map = new HashMap<>(8);
        map.put("roomId", roomId);
        HttpRetrofitClient.getApiDefinition().chatroom("setLike", getHeaderMap(), getRequestHashMap(map)).subscribe(apiCallback);
    }
}
