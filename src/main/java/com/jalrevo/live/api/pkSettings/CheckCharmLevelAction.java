/*
 * Asks for the current charm level check through the "checkCharmLevel" pkSettings call. It sends
 * only the headers and an empty parameter map wrapped by getRequestHashMap.
 */
package com.jalrevo.live.api.pkSettings;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;

/**
 * des:检查当前魅值等级
 **/
public class CheckCharmLevelAction extends BaseAction {

    public void enqune(ApiCallback apiCallback) {
        HashMap<String, Object> params = new HashMap<>();
        HttpRetrofitClient.getApiDefinition().pkSettings("checkCharmLevel", getHeaderMap(), getRequestHashMap(params)).subscribe(apiCallback);
    }


}
