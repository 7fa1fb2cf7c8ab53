/*
 * Sends enterRoom for a room through the chatroom endpoint. The short form delegates with isDirect
 * 0, which leaves isDirect out of the request and sends roomId alone.
 */
package com.jalrevo.live.api.chatroom;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;
import java.util.Map;

/**
 * 进入房间
 */


public class EnterRoomAction extends BaseAction {

    /**
     * @param roomId    服务器上的房间id
     * @param callback
     */
    public void enqune(long roomId, ApiCallback callback) {
        // Passing 0 here means the isDirect field is omitted entirely.
        enqune(roomId, 0, callback);
    }

    /**
     * @param roomId    服务器上的房间id
     * @param isDirect  大于 0 时才传给服务器
     * @param callback
     */
    public void enqune(long roomId, int isDirect, ApiCallback callback) {

        Map<String, Object> map = new HashMap<>(8);
        map.put("roomId", roomId);

        // Only positive values are sent, so isDirect 1 adds the field, while 0 or -1 leaves roomId
        // as the only field.
        if (isDirect > 0) {
            map.put("isDirect", isDirect);
        }

        HttpRetrofitClient.getApiDefinition().chatroom("enterRoom", getHeaderMap(), getRequestHashMap(map)).subscribe(callback);
    }
}
