/*
 * Cancels a PK invitation by sending the "cancelPk" call with an empty parameter map. No invite id
 * is passed, only the headers from getHeaderMap and the wrapped empty map.
 */
package com.jalrevo.live.api.pk;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;

/**
 * des:取消pk邀请
 **/
public class CancelPkAction extends BaseAction {

    public void enqune(ApiCallback apiCallback) {
        HashMap<String, Object> params = new HashMap<>();
        HttpRetrofitClient.getApiDefinition().pk("cancelPk", getHeaderMap(), getRequestHashMap(params)).subscribe(apiCallback);
    }


}
