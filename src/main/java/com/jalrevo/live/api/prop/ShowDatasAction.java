/*
 * Requests "showDatas" from the prop endpoint with an empty parameter map, so only the header map
 * and whatever getRequestHashMap adds are sent; the callback receives the response.
 */
package com.jalrevo.live.api.prop;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;

public class ShowDatasAction extends BaseAction {
    public void enqune( ApiCallback callback) {
        HashMap<String, Object> map = new HashMap<>();

        HttpRetrofitClient.getApiDefinition().prop("showDatas", getHeaderMap(),getRequestHashMap(map)).subscribe(callback);
    }


}
