/*
 * Requests one page of new-follower notices. start and nums fill a map that getRequestHashMap
 * turns into the body, sent with getHeaderMap's headers, and the answer reaches only the callback.
 * Neither paging value is range-checked before sending.
 */
package com.jalrevo.live.api.message;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;
import java.util.Map;

/**
 * 新增粉丝消息
 */
public class FansMessageListAction extends BaseAction {

    /**
     * Posts message/fansList: one page, {dataList:[SystemData]}.
     */
    public void enqune(int start, int nums, ApiCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("start", start);
        map.put("nums", nums);
        HttpRetrofitClient.getApiDefinition().message("fansList", getHeaderMap(), getRequestHashMap(map)).subscribe(callback);
    }
}
