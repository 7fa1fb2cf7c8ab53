/*
 * Requests the preselected live cover list for one category through the "getPreselectList" play
 * call. categoryId is the only parameter and is sent without a range check.
 */
package com.jalrevo.live.api.play;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取预选的直播封面列表
 * */
public class GetPreselectListAction extends BaseAction{
    public void enqune(long categoryId, ApiCallback apiCallback) {
        Map<String, Object> params = new HashMap<>();
        params.put("categoryId",categoryId);
        HttpRetrofitClient.getApiDefinition().play("getPreselectList", getHeaderMap(), getRequestHashMap(params)).subscribe(apiCallback);
    }
}
