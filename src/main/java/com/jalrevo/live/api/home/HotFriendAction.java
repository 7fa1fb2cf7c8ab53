/*
 * Sends the home call named "jyindex" with the shared header map and an empty parameter map, then
 * subscribes the given callback to the result.
 */
package com.jalrevo.live.api.home;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;
import java.util.Map;

public class HotFriendAction extends BaseAction {
    public void enqune(ApiCallback callback){
        // HotFriendMoreAction sends the same "jyindex" operation but adds start, nums and
        // excludeIds.
        Map<String, Object> map=new HashMap<>();
        HttpRetrofitClient.getApiDefinition().home("jyindex",getHeaderMap(), getRequestHashMap(map))
                .subscribe(callback);
    }
}
