package com.jalrevo.live.api.user;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;
import java.util.Map;

/**
 * 关注 / 取消关注
 */
public class FollowAction extends BaseAction {

    /**
     * Posts user/setFollow: status 1 follows userId, 0 unfollows. The ack carries no data the callers read.
     */
    public void enqune(long userId, int status, ApiCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("status", status);
        HttpRetrofitClient.getApiDefinition().user("setFollow", getHeaderMap(), getRequestHashMap(map)).subscribe(callback);
    }

    /**
     * The same from a live room: roomId (sent when positive) tells the server where the follow came from.
     */
    public void enqune(long userId, int status, long roomId, ApiCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("status", status);
        if (roomId > 0) {
            map.put("roomId", roomId);
        }
        HttpRetrofitClient.getApiDefinition().user("setFollow", getHeaderMap(), getRequestHashMap(map)).subscribe(callback);
    }
}
