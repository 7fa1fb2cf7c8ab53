package com.jalrevo.live.api.user;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;
import java.util.Map;

/**
 * 用户贡献榜
 */
public class ContributionDayAction extends BaseAction {

    /**
     * Posts user/contribution: one page of the contributors to userId for the period type
     * (as the tab gives it), {list:[ContributionData]}.
     */
    public void enqune(long userId, String type, int start, int nums, ApiCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("type", type);
        map.put("start", start);
        map.put("nums", nums);
        HttpRetrofitClient.getApiDefinition().user("contribution", getHeaderMap(), getRequestHashMap(map)).subscribe(callback);
    }
}
