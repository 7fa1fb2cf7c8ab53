package com.jalrevo.live.api.chatroom;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;
import java.util.Map;

/**
 * 幸运礼物奖池信息
 */
public class PrizePoolInfoAction extends BaseAction {

    /**
     * Posts PrizePool/prizePoolInfo (the module of its sibling PrizePoolConfigAction): the pool of
     * dateType, for the period numberId (0 = the current one). The answer is a PrizePoolInfoData.
     */
    public void enqune(int dateType, int numberId, ApiCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("dateType", dateType);
        map.put("numberId", numberId);
        HttpRetrofitClient.getApiDefinition().PrizePool("prizePoolInfo", getHeaderMap(), getRequestHashMap(map)).subscribe(callback);
    }
}
