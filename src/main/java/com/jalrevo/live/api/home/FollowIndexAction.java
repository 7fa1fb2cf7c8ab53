/*
 * Sends the home call named "followNewList" with the shared header map and an empty parameter map,
 * then subscribes the given callback to the result.
 */
package com.jalrevo.live.api.home;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;
import java.util.Map;

public class FollowIndexAction extends BaseAction {
    public void enqune(ApiCallback callback){
        // No paging or filter keys are added, unlike FollowListAction, which hits "follow" with
        // start, nums and onlineFlag.
        Map<String, Object> map=new HashMap<>();
        HttpRetrofitClient.getApiDefinition().home("followNewList",getHeaderMap(), getRequestHashMap(map))
                .subscribe(callback);
    }

}
