/*
 * Changes a PK-related switch by sending a single type value as the "pkSwitchUpdate" pkSettings
 * call. The type is passed as given, and PkGetSwitchAction sends the matching read call.
 */
package com.jalrevo.live.api.pkSettings;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;
import java.util.Map;

/**
 * des:设置PK相关开关
 **/
public class PkSwitchUpdateAction extends BaseAction {

    public void enqune(int type,ApiCallback apiCallback) {
        Map<String, Object> params = new HashMap<>();
        params.put("type",type);
        HttpRetrofitClient.getApiDefinition().pkSettings("pkSwitchUpdate", getHeaderMap(), getRequestHashMap(params)).subscribe(apiCallback);
    }


}
