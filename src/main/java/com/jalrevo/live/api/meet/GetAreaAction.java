/*
 * Requests the meet "getArea" action without any parameters. The method returns nothing, so the
 * result reaches the caller only through the subscribed callback.
 */
package com.jalrevo.live.api.meet;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;

public class GetAreaAction extends BaseAction {


    public void enqune(ApiCallback apiCallback) {
        HashMap<String, Object> params = new HashMap<>();
        HttpRetrofitClient.getApiDefinition().meet("getArea", getHeaderMap(), getRequestHashMap(params)).subscribe(apiCallback);
    }
}
