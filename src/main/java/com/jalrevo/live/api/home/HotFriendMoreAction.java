/*
 * Requests a further page of the home call named "jyindex", the same operation HotFriendAction
 * sends without parameters, adding start, nums and excludeIds.
 */
package com.jalrevo.live.api.home;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;
import java.util.Map;

public class HotFriendMoreAction extends BaseAction {
    public void enqune(int start, int nums, String excludeIds,ApiCallback callback){
        Map<String, Object> map=new HashMap<>();
        map.put("start",start);
        map.put("nums",nums);
        // excludeIds is always put, even when null or empty, unlike LikeAction, which leaves the
        // key out in that case.
        map.put("excludeIds",excludeIds);
        HttpRetrofitClient.getApiDefinition().home("jyindex",getHeaderMap(), getRequestHashMap(map))
                .subscribe(callback);
    }
}
