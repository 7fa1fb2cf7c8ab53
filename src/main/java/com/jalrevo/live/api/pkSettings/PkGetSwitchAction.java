/*
 * Reads the PK-related switches with the "pkGetSwitch" pkSettings call, sending an empty parameter
 * map. PkSwitchUpdateAction in the same package sends the matching update call.
 */
package com.jalrevo.live.api.pkSettings;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;

/**
 * des:查询PK相关开关
 **/
public class PkGetSwitchAction extends BaseAction {

    public void enqune(ApiCallback apiCallback) {
        HashMap<String, Object> params = new HashMap<>();
        HttpRetrofitClient.getApiDefinition().pkSettings("pkGetSwitch", getHeaderMap(), getRequestHashMap(params)).subscribe(apiCallback);
    }


}
