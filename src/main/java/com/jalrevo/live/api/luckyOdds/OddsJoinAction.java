/*
 * Joins a lucky-odds round by sending the "join" action with the room, odds entry, join count and
 * play identifiers.
 */
package com.jalrevo.live.api.luckyOdds;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;
import java.util.Map;

public class OddsJoinAction extends BaseAction {

    public void enqune(long roomId ,int id, int joinNum , long playId, ApiCallback apiCallback) {
        Map<String, Object> params = new HashMap<>();
        // The parameter names differ from the server keys: roomId is sent as "chatroomId" and id
        // as "oddsId".
        params.put("chatroomId" ,roomId);
        params.put("oddsId" , id);
        params.put("joinNum" , joinNum);
        params.put("playId" , playId);
        HttpRetrofitClient.getApiDefinition().luckyOdds("join", getHeaderMap(), getRequestHashMap(params)).subscribe(apiCallback);
    }
}
