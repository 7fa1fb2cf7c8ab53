/*
 * Sends coin-exchange requests. One call fetches the "coinToBalanceConfig" settings with no
 * parameters. Another submits an exchange with the coin and balance strings. A third sends
 * "setHideSendGift" through the gift endpoint group instead of pay. Each method builds its own
 * parameter map, so the calls share no state and need no order.
 */
package com.jalrevo.live.api.pay;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;
import java.util.Map;

/**
 * des:金币兑换星越鸟操作
 **/
public class ExchangeAction extends BaseAction {

    public void enqune(ApiCallback apiCallback) {
        HashMap<String, Object> params = new HashMap<>();
        HttpRetrofitClient.getApiDefinition().pay("coinToBalanceConfig", getHeaderMap(), getRequestHashMap(params)).subscribe(apiCallback);
    }

    public void enquneexchange(String coin,String balance,ApiCallback apiCallback) {
        Map<String, Object> params = new HashMap<>();
        // The coin and balance values go out as the caller's strings; nothing here parses or
        // checks them.
        params.put("coin",coin);
        params.put("balance",balance);
        HttpRetrofitClient.getApiDefinition().pay("coinToBalance", getHeaderMap(), getRequestHashMap(params)).subscribe(apiCallback);
    }

    public void enquneSetHideSendGift(ApiCallback apiCallback) {
        HashMap<String, Object> params = new HashMap<>();
        HttpRetrofitClient.getApiDefinition().gift("setHideSendGift", getHeaderMap(), getRequestHashMap(params)).subscribe(apiCallback);
    }

}
