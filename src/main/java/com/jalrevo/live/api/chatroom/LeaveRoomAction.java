/*
 * Tells the server the user is leaving a room by sending leaveRoom through the chatroom endpoint
 * with roomId as its only field, and subscribes the callback to the returned call.
 */
package com.jalrevo.live.api.chatroom;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;
import java.util.Map;

public class LeaveRoomAction extends BaseAction {

    /**
     * @param roomId    服务器上的房间id
     * @param callback
     */
    public void enqune(long roomId, ApiCallback callback) {
        Map<String, Object> map = new HashMap<>(8);
        map.put("roomId", roomId);
        HttpRetrofitClient.getApiDefinition().chatroom("leaveRoom", getHeaderMap(), getRequestHashMap(map)).subscribe(callback);
    }
}
