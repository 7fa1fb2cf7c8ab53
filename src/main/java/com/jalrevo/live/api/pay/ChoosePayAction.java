package com.jalrevo.live.api.pay;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;
import java.util.Map;

/**
 * 首充: 选择支付方式后取支付参数
 */
public class ChoosePayAction extends BaseAction {

    /**
     * Posts open/getPayParam, as NoFirstPayAction does, without an amount: type 5 is the first-recharge
     * offer, organType 1 Alipay / 2 WeChat. The answer is a FirstRechargePayData.
     */
    public void enqune(long userId, int type, int organType, ApiCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("type", type);
        map.put("organType", organType);
        map.put("wxTradeType", "APP");
        HttpRetrofitClient.getApiDefinition().open("getPayParam", getHeaderMap(), getRequestHashMap(map)).subscribe(callback);
    }
}
