package com.jalrevo.live.api.chatroom;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;
import java.util.Map;

/**
 * 超管: 强制关播
 */
public class CloseLiveAnchorAction extends BaseAction {

    /**
     * Posts chatroom/closeLive: a super admin ends the live of anchor userId, with the reason typed in.
     */
    public void enqune(long userId, String reason, ApiCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("reason", reason);
        HttpRetrofitClient.getApiDefinition().chatroom("closeLive", getHeaderMap(), getRequestHashMap(map)).subscribe(callback);
    }
}
