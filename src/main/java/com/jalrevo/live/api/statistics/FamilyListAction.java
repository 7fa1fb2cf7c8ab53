/*
 * Requests the "familyList" statistic, passing the caller's type string unchanged under "type".
 * The string is not checked here, so an empty or null value is sent as is.
 */
package com.jalrevo.live.api.statistics;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;
import java.util.Map;

public class FamilyListAction extends BaseAction {
    public void enqune(  String type, ApiCallback callback){
        Map<String, Object> map = new HashMap<>();
        map.put("type",type);

        HttpRetrofitClient.getApiDefinition().statistics("familyList", getHeaderMap(),getRequestHashMap(map)).subscribe(callback);
    }
}
