/*
 * Requests one page of system messages. start and nums fill a map that getRequestHashMap turns
 * into the body, sent with getHeaderMap's headers, and the answer reaches only the callback. Only
 * the endpoint name sets it apart from its message siblings.
 */
package com.jalrevo.live.api.message;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;
import java.util.Map;

/**
 * 系统消息
 */
public class SysMessageListAction extends BaseAction {

    /**
     * Posts message/sysList: one page, {dataList:[SystemData]}.
     */
    public void enqune(int start, int nums, ApiCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("start", start);
        map.put("nums", nums);
        HttpRetrofitClient.getApiDefinition().message("sysList", getHeaderMap(), getRequestHashMap(map)).subscribe(callback);
    }
}
