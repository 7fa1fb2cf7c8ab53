/*
 * Fetches personal-center data from the user "getPersonalCenterShowData" action in two forms that
 * share one action name and differ only in whether a userId is sent.
 */
package com.jalrevo.live.api.user;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;
import java.util.Map;

public class UserDetailAction extends BaseAction {
    /**
     * This form sends no userId key, so the request carries only the header map and what
     * getRequestHashMap adds.
     */
    public void enqune( ApiCallback callback) {
        HashMap<String, Object> map = new HashMap<>();

        HttpRetrofitClient.getApiDefinition().user("getPersonalCenterShowData", getHeaderMap(), getRequestHashMap(map)).subscribe(callback);
    }

    /**
     * This form adds userId to ask the same action about a given user; the value is not checked,
     * so 0 is sent as is.
     */
    public void enqune(long userId , ApiCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        HttpRetrofitClient.getApiDefinition().user("getPersonalCenterShowData", getHeaderMap(), getRequestHashMap(map)).subscribe(callback);
    }
}
