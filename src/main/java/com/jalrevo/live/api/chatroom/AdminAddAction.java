package com.jalrevo.live.api.chatroom;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;
import java.util.Map;

/**
 * 房间管理员 设置/取消
 */
public class AdminAddAction extends BaseAction {

    /**
     * Posts chatroom/adminAdd: type 1 makes userId an admin of the room, 2 removes the admin. The ack carries no data the callers read.
     */
    public void enqune(long roomId, long userId, int type, ApiCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("userId", userId);
        map.put("type", type);
        HttpRetrofitClient.getApiDefinition().chatroom("adminAdd", getHeaderMap(), getRequestHashMap(map)).subscribe(callback);
    }
}
