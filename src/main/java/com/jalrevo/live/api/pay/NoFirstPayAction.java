/*
 * Fetches payment parameters as a "getPayParam" call on the open endpoint group. The request
 * carries the caller's user id, type, organType, amount in cents, realBalance and payId, plus one
 * fixed trade type.
 */
package com.jalrevo.live.api.pay;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;
import java.util.Map;

/**
 * des:获取支付参数接口
 **/
public class NoFirstPayAction extends BaseAction {
    /**
     * Sent unchanged under the key wxTradeType with every request.
     */
    private String wxTradeType = "APP";

    public void enqune(long userId, int type,int organType,int amountCent,int realBalance,int payId,ApiCallback apiCallback) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId",userId);
        params.put("type",type);
        params.put("organType",organType);
        params.put("wxTradeType",wxTradeType);
        params.put("amountCent",amountCent);
        params.put("realBalance",realBalance);
        params.put("payId",payId);
        HttpRetrofitClient.getApiDefinition().open("getPayParam", getHeaderMap(), getRequestHashMap(params)).subscribe(apiCallback);
    }




}
