/*
 * Queries the lucky-odds "result" action for one play, sending only "playId" with the base
 * headers. The method returns nothing, so the response arrives through the subscribed callback.
 */
package com.jalrevo.live.api.luckyOdds;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;
import java.util.Map;

/**
 * 幸运赔结果
 */
public class LuckResultAction extends BaseAction {

    public void enqune(long playId , ApiCallback apiCallback) {
        Map<String, Object> params = new HashMap<>();
        params.put("playId" , playId);
        HttpRetrofitClient.getApiDefinition().luckyOdds("result", getHeaderMap(), getRequestHashMap(params)).subscribe(apiCallback);
    }
}
