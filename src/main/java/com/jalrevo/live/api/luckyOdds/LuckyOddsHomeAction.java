/*
 * Loads the lucky-odds "home" action. No request fields are set, so the body is whatever
 * getRequestHashMap builds from an empty map.
 */
package com.jalrevo.live.api.luckyOdds;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;

/**
 * 幸运赔首页
 */
public class LuckyOddsHomeAction extends BaseAction {

    public void enqune(ApiCallback apiCallback) {
        HashMap<String, Object> params = new HashMap<>();
        HttpRetrofitClient.getApiDefinition().luckyOdds("home", getHeaderMap(), getRequestHashMap(params)).subscribe(apiCallback);
    }
}
