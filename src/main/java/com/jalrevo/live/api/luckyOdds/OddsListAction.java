/*
 * Requests the lucky-odds "oddsList" action with no request fields, using the same BaseAction
 * header and request-map helpers as the other actions.
 */
package com.jalrevo.live.api.luckyOdds;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;

public class OddsListAction extends BaseAction {

    public void enqune(ApiCallback apiCallback) {
        HashMap<String, Object> params = new HashMap<>();
        HttpRetrofitClient.getApiDefinition().luckyOdds("oddsList", getHeaderMap(), getRequestHashMap(params)).subscribe(apiCallback);
    }
}
