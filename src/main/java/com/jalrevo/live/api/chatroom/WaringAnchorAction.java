package com.jalrevo.live.api.chatroom;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;
import java.util.Map;

/**
 * 超管: 警告主播
 */
public class WaringAnchorAction extends BaseAction {

    /**
     * Posts chatroom/warningAnchor: a super admin warns the anchor userId, with the reason typed in.
     */
    public void enqune(long userId, String reason, ApiCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("reason", reason);
        HttpRetrofitClient.getApiDefinition().chatroom("warningAnchor", getHeaderMap(), getRequestHashMap(map)).subscribe(callback);
    }
}
