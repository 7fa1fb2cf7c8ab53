/*
 * Fetches PK detail information through the "pkInfo" pkSettings call. The request carries only the
 * headers from getHeaderMap and an empty wrapped map.
 */
package com.jalrevo.live.api.pkSettings;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;

/**
 * des:Pk信息详情
 **/
public class PkInfoAction extends BaseAction {

    public void enqune(ApiCallback apiCallback) {
        HashMap<String, Object> params = new HashMap<>();
        HttpRetrofitClient.getApiDefinition().pkSettings("pkInfo", getHeaderMap(), getRequestHashMap(params)).subscribe(apiCallback);
    }

}
