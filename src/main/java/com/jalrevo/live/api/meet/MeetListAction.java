/*
 * All four methods post to the same "meetList" action with start and nums. They differ in the type
 * value, whether userId is sent, and whether is_home is set to 1. The type is either passed in by
 * the caller or fixed in the method.
 */
package com.jalrevo.live.api.meet;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;
import java.util.Map;

public class MeetListAction extends BaseAction {

    //个人主页动态tab
    public static String TYPE_USER = "personal";

    /**
     * The only variant that sends userId, alongside a caller-chosen type such as TYPE_USER. Any
     * type string is forwarded unchanged.
     */
    public void enquneme(long userId, int start, int nums, String type, ApiCallback apiCallback) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId" , userId);
        params.put("start" , start);
        params.put("nums" , nums);
        params.put("type" , type);

        HttpRetrofitClient.getApiDefinition().meet("meetList", getHeaderMap(), getRequestHashMap(params)).subscribe(apiCallback);
    }

    /**
     * Sends no userId, so the caller's type string alone distinguishes the request.
     */
    public void enqune( int start, int nums, String type, ApiCallback apiCallback) {
        Map<String, Object> params = new HashMap<>();
        params.put("start" , start);
        params.put("nums" , nums);
        params.put("type" , type);

        HttpRetrofitClient.getApiDefinition().meet("meetList", getHeaderMap(), getRequestHashMap(params)).subscribe(apiCallback);
    }

    /**
     * Fixes type to "recommend" and adds is_home=1.
     */
    public void enquneHome( int start, int nums, ApiCallback apiCallback) {
        Map<String, Object> params = new HashMap<>();
        params.put("start" , start);
        params.put("nums" , nums);
        params.put("type" , "recommend");
        params.put("is_home" , 1);

        HttpRetrofitClient.getApiDefinition().meet("meetList", getHeaderMap(), getRequestHashMap(params)).subscribe(apiCallback);
    }

    /**
     * Same request as enquneHome except that type is "follow".
     */
    public void enquneHomeFocus( int start, int nums, ApiCallback apiCallback) {
        Map<String, Object> params = new HashMap<>();
        params.put("start" , start);
        params.put("nums" , nums);
        params.put("type" , "follow");
        params.put("is_home" , 1);

        HttpRetrofitClient.getApiDefinition().meet("meetList", getHeaderMap(), getRequestHashMap(params)).subscribe(apiCallback);
    }
}
