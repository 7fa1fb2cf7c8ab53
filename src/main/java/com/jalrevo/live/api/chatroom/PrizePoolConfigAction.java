/*
 * Fetches the lucky-gift prize pool configuration through the PrizePool endpoint with an empty
 * parameter map, and subscribes the callback to the returned call.
 */
package com.jalrevo.live.api.chatroom;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;
import java.util.Map;

/**
 * 幸运礼物奖池配置<br>
 * <br>
 */
public class PrizePoolConfigAction extends BaseAction {
    /**
     * @param callback 请求回调
     */
    public void enqune(ApiCallback callback) {
        Map<String, Object> map = new HashMap<>(8);
        // This uses the PrizePool method, not chatroom, so it goes to a different endpoint from
        // the other room requests.
        HttpRetrofitClient.getApiDefinition().PrizePool("prizePoolConfig", getHeaderMap(), getRequestHashMap(map)).subscribe(callback);
    }
}
