/*
 * Asks the server to collect a sticker by sending the given image URL as img_url through the gift
 * endpoint's collectEmoji action, and subscribes the ApiCallback to the returned call.
 */
package com.jalrevo.live.api.chat;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;
import java.util.Map;

/**
 *收藏贴图
 */
public class CollectParamAction extends BaseAction {

    public void enqune(String imgurl, ApiCallback apiCallback) {
        Map<String, Object> map = new HashMap<>(16);
        map.put("img_url", imgurl);
        HttpRetrofitClient.getApiDefinition().gift("collectEmoji", getHeaderMap(), getRequestHashMap(map)).subscribe(apiCallback);
    }
}
