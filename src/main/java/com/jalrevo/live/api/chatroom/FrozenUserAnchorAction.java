package com.jalrevo.live.api.chatroom;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;
import java.util.Map;

/**
 * 超管: 冻结账号
 */
public class FrozenUserAnchorAction extends BaseAction {

    /**
     * Posts chatroom/frozenUser: a super admin freezes the account userId. type 1 is for time (as
     * picked in the dialog), type 2 is for ever (the dialog then passes time -1, sent as is).
     */
    public void enqune(long userId, String reason, int type, int time, ApiCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("reason", reason);
        map.put("type", type);
        map.put("time", time);
        HttpRetrofitClient.getApiDefinition().chatroom("frozenUser", getHeaderMap(), getRequestHashMap(map)).subscribe(callback);
    }
}
