/*
 * Changes a user's block-list state by sending userId and blocklistStat to the user "setBlocklist"
 * action, and the response goes to the callback.
 */
package com.jalrevo.live.api.user;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;
import java.util.Map;

public class BlockAction extends BaseAction  {

    /**
     * These are candidate values for the blocklistStat argument; enqune sends whatever int it
     * receives without comparing it against them.
     */
    public static final int  DETEL_TYPE=0;
    public static final int  ADD_TYPE=1;

    public void enqune(  long userId, int blocklistStat, ApiCallback callback){
        Map<String, Object> map = new HashMap<>();
        map.put("userId",userId);
        map.put("blocklistStat",blocklistStat);
        HttpRetrofitClient.getApiDefinition().user("setBlocklist", getHeaderMap(),getRequestHashMap(map)).subscribe(callback);
    }

}
