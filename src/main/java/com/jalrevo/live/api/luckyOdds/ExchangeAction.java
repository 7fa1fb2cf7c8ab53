/*
 * Sends the lucky-odds "exchange" action with a single "num" parameter. The count is forwarded
 * without any check here, so zero or negative values reach the server as given.
 */
package com.jalrevo.live.api.luckyOdds;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;
import java.util.Map;

/**
 * 幸运赔兑换
 */
public class ExchangeAction extends BaseAction {

    public void enqune(int num , ApiCallback apiCallback) {
        Map<String, Object> params = new HashMap<>();
        params.put("num" , num);
        HttpRetrofitClient.getApiDefinition().luckyOdds("exchange", getHeaderMap(), getRequestHashMap(params)).subscribe(apiCallback);
    }
}
