/*
 * Requests MVP list data for one PK round through the "pkMvpTopList" pkSettings call. It passes a
 * channel id, an anchor user id, and the nums and start values.
 */
package com.jalrevo.live.api.pkSettings;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;
import java.util.Map;

/**
 * des:pk的场次mvp的一些数据列表
 **/
public class PkMvpTopListAction extends BaseAction {

    public void enqune(String pkChannelId, long anchorUserId, int nums, int start, ApiCallback apiCallback) {
        Map<String, Object> params = new HashMap<>();
        params.put("pkChannelId",pkChannelId);
        params.put("anchorUserId",anchorUserId);
        params.put("nums",nums);
        // All four values are sent as given; nothing checks that nums is positive or that start is
        // non-negative.
        params.put("start",start);
        HttpRetrofitClient.getApiDefinition().pkSettings("pkMvpTopList", getHeaderMap(), getRequestHashMap(params)).subscribe(apiCallback);
    }


}
