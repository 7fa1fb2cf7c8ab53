/*
 * Fetches share data for a team by sending teamId to the team endpoint's "shareData" action; the
 * id is forwarded without checks, so 0 or negative values are sent.
 */
package com.jalrevo.live.api.team;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;
import java.util.Map;

public class TeamShareDataAction extends BaseAction  {
    public void enqune(  long teamId, ApiCallback callback){
        Map<String, Object> map = new HashMap<>();
        map.put("teamId",teamId);
        HttpRetrofitClient.getApiDefinition().team("shareData", getHeaderMap(),getRequestHashMap(map)).subscribe(callback);
    }
}
