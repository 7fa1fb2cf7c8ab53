/*
 * Calls the activity service's "activityList" action with the caller's status integer. The value
 * is sent unchanged, with no range check here.
 */
package com.jalrevo.live.api.message;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;
import java.util.Map;

/**
 * 活动中心列表
 */
public class ActiveAction extends BaseAction {

    public void enqune(int status, ApiCallback apiCallback) {
        Map<String, Object> params = new HashMap<>();
        params.put("status" , status);
        HttpRetrofitClient.getApiDefinition().activity("activityList", getHeaderMap(), getRequestHashMap(params)).subscribe(apiCallback);
    }
}
