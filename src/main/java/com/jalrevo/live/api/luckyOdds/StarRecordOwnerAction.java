/*
 * Calls the lucky-odds "anchorTop" action for one room, sending the room id under "roomId".
 * OddsJoinAction sends its room id under "chatroomId" instead.
 */
package com.jalrevo.live.api.luckyOdds;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;
import java.util.Map;

/**
 * 星势力列表
 */
public class StarRecordOwnerAction extends BaseAction {

    public void enqune(long roomId, ApiCallback apiCallback) {
        Map<String, Object> params = new HashMap<>();
        params.put("roomId", roomId);
        HttpRetrofitClient.getApiDefinition().luckyOdds("anchorTop", getHeaderMap(), getRequestHashMap(params)).subscribe(apiCallback);
    }
}
