/*
 * Sets the position switch through the user "setPositionSwitch" action, forwarding the int
 * unchanged. No range check happens here, so any value, including negatives, reaches the request
 * map.
 */
package com.jalrevo.live.api.user;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;
import java.util.Map;

public class PositionSwitchAction extends BaseAction  {
    public void enqune(   int positionSwitch,  ApiCallback callback){
        Map<String, Object> map = new HashMap<>();
        map.put("positionSwitch",positionSwitch);
        HttpRetrofitClient.getApiDefinition().user("setPositionSwitch", getHeaderMap(),getRequestHashMap(map)).subscribe(callback);
    }
}
