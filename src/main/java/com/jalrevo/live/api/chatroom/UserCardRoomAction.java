/*
 * Requests a user's card through the chatroom endpoint's userCard action, always sending userId
 * and adding roomId only when it is positive, then subscribes the callback to the returned call.
 */
package com.jalrevo.live.api.chatroom;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取用户卡片
 */
public class UserCardRoomAction extends BaseAction {

    /**
     * @param roomId   房间 id
     * @param userId      用户 id
     * @param callback
     */
    public void enqune(long roomId, long userId, ApiCallback callback) {
        Map<String, Object> map = new HashMap<>(8);
        // A roomId of 0 or below is left out, so a card can be requested with userId alone.
        if (roomId > 0) {
            map.put("roomId", roomId);
        }
        map.put("userId", userId);
        HttpRetrofitClient.getApiDefinition().chatroom("userCard", getHeaderMap(), getRequestHashMap(map)).subscribe(callback);
    }
}
