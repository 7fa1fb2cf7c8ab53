/*
 * Fetches the live category list through the "categoryList" play call. Its two overloads differ
 * only in whether a fromIndex is sent.
 */
package com.jalrevo.live.api.play;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;
import java.util.Map;

/**
 * des:获取直播类型列表
 **/
public class CategoryListAction extends BaseAction {

    /**
     * Without fromIndex, the request carries an empty parameter map.
     */
    public void enqune(ApiCallback apiCallback) {
        HashMap<String, Object> params = new HashMap<>();
        HttpRetrofitClient.getApiDefinition().play("categoryList", getHeaderMap(), getRequestHashMap(params)).subscribe(apiCallback);
    }

    /**
     * Adds fromIndex to the map under the same call name, so the presence of that key is the only
     * difference from the no-argument form.
     */
    public void enqune(int fromIndex, ApiCallback apiCallback) {
        Map<String, Object> params = new HashMap<>();
        params.put("fromIndex", fromIndex);
        HttpRetrofitClient.getApiDefinition().play("categoryList", getHeaderMap(), getRequestHashMap(params)).subscribe(apiCallback);

    }


}
