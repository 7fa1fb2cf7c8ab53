/*
 * Requests a page of teams from the team module's index endpoint, num teams from offset start. The
 * page size goes under the key num, not nums as in the other list actions. The answer reaches only
 * the callback.
 */
package com.jalrevo.live.api.team;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;
import java.util.Map;

public class TeamIndexAction extends BaseAction {
    /**
     * Loads a page of teams: num of them from offset start.
     */
    public void enqune(int start, int num, ApiCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("start", start);
        map.put("num", num);
        HttpRetrofitClient.getApiDefinition().team("index", getHeaderMap(), getRequestHashMap(map)).subscribe(callback);
    }
}
