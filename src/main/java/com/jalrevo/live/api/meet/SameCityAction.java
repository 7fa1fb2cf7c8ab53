package com.jalrevo.live.api.meet;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;
import java.util.Map;

/**
 * 同城
 */
public class SameCityAction extends BaseAction {

    /**
     * Posts meet/sameCity: one page of same-city users, filtered by sex (the square's sex tab: 0 all),
     * {list:[SameCityData]}.
     */
    public void enqune(int start, int nums, int sex, ApiCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("start", start);
        map.put("nums", nums);
        map.put("sex", sex);
        HttpRetrofitClient.getApiDefinition().meet("sameCity", getHeaderMap(), getRequestHashMap(map)).subscribe(callback);
    }
}
