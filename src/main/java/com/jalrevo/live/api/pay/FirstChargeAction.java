/*
 * Requests the first-recharge configuration. An empty parameter map is wrapped by
 * getRequestHashMap and sent as the "getFirstRechargeConfig" pay call, with the callback
 * subscribed to the result.
 */
package com.jalrevo.live.api.pay;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;

/**
 * 首充
 */
public class FirstChargeAction extends BaseAction {

    /**
     * 获取首充配置
     */
    public void enqune(ApiCallback apiCallback) {
        HashMap<String, Object> params = new HashMap<>();
        HttpRetrofitClient.getApiDefinition().pay("getFirstRechargeConfig", getHeaderMap(), getRequestHashMap(params)).subscribe(apiCallback);
    }

}
