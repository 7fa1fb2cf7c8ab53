/*
 * Fetches team details by sending teamId to the team endpoint's "detail" action; the id is
 * forwarded without any range check, so 0 is sent too.
 */
package com.jalrevo.live.api.team;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;
import java.util.Map;

public class TeamDetailAction extends BaseAction  {
    public void enqune(  long teamId, ApiCallback callback){
        Map<String, Object> map = new HashMap<>();
        map.put("teamId",teamId);

        HttpRetrofitClient.getApiDefinition().team("detail", getHeaderMap(),getRequestHashMap(map)).subscribe(callback);
    }
}
