package com.jalrevo.live.api.chatroom;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;
import java.util.Map;

/**
 * 房间禁言 设置/取消
 */
public class MuteAddAction extends BaseAction {

    /**
     * Posts chatroom/muteAdd: type 1 mutes userId in the room, 2 lifts the mute. The ack carries no data the callers read.
     */
    public void enqune(long roomId, long userId, int type, ApiCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("userId", userId);
        map.put("type", type);
        HttpRetrofitClient.getApiDefinition().chatroom("muteAdd", getHeaderMap(), getRequestHashMap(map)).subscribe(callback);
    }
}
