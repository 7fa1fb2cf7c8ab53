/*
 * Requests the lucky-odds "chipData" action with an empty parameter map and the base headers,
 * through the shared API definition. The caller's callback receives the outcome.
 */
package com.jalrevo.live.api.luckyOdds;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;

/**
 * 筹码数据
 */
public class ChipDataAction extends BaseAction {

    public void enqune(ApiCallback apiCallback) {
        HashMap<String, Object> params = new HashMap<>();
        HttpRetrofitClient.getApiDefinition().luckyOdds("chipData", getHeaderMap(), getRequestHashMap(params)).subscribe(apiCallback);
    }
}
