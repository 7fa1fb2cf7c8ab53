/*
 * Fetches the lucky-odds "userTop" action. It passes a fresh empty map inline, where the other
 * no-argument actions build one in a local variable first.
 */
package com.jalrevo.live.api.luckyOdds;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;

/**
 * 幸运赔用户榜
 */
public class LuckyUserTopAction extends BaseAction {

    public void enqune(ApiCallback apiCallback) {
        HttpRetrofitClient.getApiDefinition().luckyOdds("userTop", getHeaderMap(), getRequestHashMap(new HashMap<>())).subscribe(apiCallback);
    }
}
