package com.jalrevo.live.api.chatroom;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;
import java.util.Map;

/**
 * 踢出直播间 / 取消踢出
 */
public class KickAddAction extends BaseAction {

    /**
     * Posts chatroom/kickAdd: type 1 kicks userId out of the room, 2 lets them back in (removes them from the kick list). The ack carries no data the callers read.
     */
    public void enqune(long roomId, long userId, int type, ApiCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("userId", userId);
        map.put("type", type);
        HttpRetrofitClient.getApiDefinition().chatroom("kickAdd", getHeaderMap(), getRequestHashMap(map)).subscribe(callback);
    }
}
