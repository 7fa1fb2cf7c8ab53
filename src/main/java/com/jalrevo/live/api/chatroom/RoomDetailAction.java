/*
 * Holds two room requests. A detail lookup sends roomId to the chatroom endpoint's getRoomDetail
 * action. A join call sends roomId and roomUserId through the separate joinChatroom endpoint as
 * sendEnterRoomMsg. The two calls share no state and can be made in either order.
 */
package com.jalrevo.live.api.chatroom;

import android.util.Log;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;
import java.util.Map;

/**
 * 根据房间 id 获取房间 详情
 * 加入房间
 */
public class RoomDetailAction extends BaseAction {

    /**
     * @param roomId   房间 id
     * @param apiCallback
     */
    public void enqune(long roomId, ApiCallback apiCallback) {
        Map<String, Object> map = new HashMap<>(8);
        map.put("roomId", roomId);
        HttpRetrofitClient.getApiDefinition().chatroom("getRoomDetail", getHeaderMap(), getRequestHashMap(map)).subscribe(apiCallback);
    }

    /**
     * @param roomId  房间 id
     * @param roomUserId  主播用户ID
     * @param apiCallback
     */
    public void join(long roomId, long roomUserId, ApiCallback apiCallback) {
        // Each join writes both ids to the verbose log under the devuser tag before the request is
        // built.
        Log.v("devuser", "加入房间请求" + roomId + "主播ID" + roomUserId);
        Map<String, Object> map = new HashMap<>(8);
        map.put("roomId", roomId);
        map.put("roomUserId", roomUserId);
        // The join goes through joinChatroom rather than chatroom, although it is built from the
        // same header and request maps.
        HttpRetrofitClient.getApiDefinition().joinChatroom("sendEnterRoomMsg", getHeaderMap(), getRequestHashMap(map)).subscribe(apiCallback);
    }
}
