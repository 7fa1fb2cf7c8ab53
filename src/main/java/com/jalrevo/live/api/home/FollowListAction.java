/*
 * Requests one page of the home call named "follow": start, nums and onlineFlag are all sent as
 * given, then the callback is subscribed to the result.
 */
package com.jalrevo.live.api.home;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;
import java.util.Map;

public class FollowListAction extends BaseAction {
    public void enqune(int start, int nums,int onlineFlag, ApiCallback callback){
        Map<String, Object> map=new HashMap<>();
        // None of the three values is range-checked, so zero or negative values are passed through
        // unchanged.
        map.put("start",start);
        map.put("nums",nums);
        map.put("onlineFlag",onlineFlag);
        HttpRetrofitClient.getApiDefinition().home("follow",getHeaderMap(), getRequestHashMap(map))
                .subscribe(callback);
    }

}
