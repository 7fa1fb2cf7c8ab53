/*
 * Requests one page of the users this user has blocked, from the user module. start and nums fill
 * a map that getRequestHashMap turns into the body, sent with getHeaderMap's headers. Only the
 * given callback sees the answer, and neither value is range-checked.
 */
package com.jalrevo.live.api.user;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;
import java.util.Map;

/**
 * 黑名单列表
 */
public class BlocklistAction extends BaseAction {

    /**
     * Posts user/blocklist: one page of the users this user has blocked, {list:[UserProfile]}.
     */
    public void enqune(int start, int nums, ApiCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("start", start);
        map.put("nums", nums);
        HttpRetrofitClient.getApiDefinition().user("blocklist", getHeaderMap(), getRequestHashMap(map)).subscribe(callback);
    }
}
