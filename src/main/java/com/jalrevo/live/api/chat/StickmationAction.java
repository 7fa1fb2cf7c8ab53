/*
 * Fetches myEmoji through the gift endpoint with an empty parameter map, so the request carries
 * only what getHeaderMap and getRequestHashMap supply, and the reply goes to the ApiCallback.
 */
package com.jalrevo.live.api.chat;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;
import java.util.Map;

/**
 *获取我的贴图
 */
public class StickmationAction extends BaseAction {

    public void enqune(ApiCallback apiCallback) {
        Map<String, Object> map = new HashMap<>(16);
        HttpRetrofitClient.getApiDefinition().gift("myEmoji", getHeaderMap(), getRequestHashMap(map)).subscribe(apiCallback);
    }
}
