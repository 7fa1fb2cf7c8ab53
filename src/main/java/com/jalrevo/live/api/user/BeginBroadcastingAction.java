/*
 * Starts a broadcast through the user "beginBroadcasting" action. The caller builds the whole
 * parameter map, so this class adds no keys and performs no checks.
 */
package com.jalrevo.live.api.user;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.Map;

public class BeginBroadcastingAction extends BaseAction {
    public void enqune( Map<String,Object>  map, ApiCallback callback){
        HttpRetrofitClient.getApiDefinition().user("beginBroadcasting", getHeaderMap(),getRequestHashMap(map)).subscribe(callback);
    }

}
