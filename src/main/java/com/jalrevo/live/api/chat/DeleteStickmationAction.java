/*
 * Sends a deleteEmoji request through the gift endpoint and subscribes the ApiCallback to the
 * returned call, so the outcome arrives there.
 */
package com.jalrevo.live.api.chat;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;
import java.util.Map;

/**
 *删除贴图
 */
public class DeleteStickmationAction extends BaseAction {

    public void enqune(String imgurl, ApiCallback apiCallback) {
        Map<String, Object> map = new HashMap<>(16);
        // The imgurl argument is sent under the key id, not img_url as in the collect request.
        map.put("id", imgurl);
        HttpRetrofitClient.getApiDefinition().gift("deleteEmoji", getHeaderMap(), getRequestHashMap(map)).subscribe(apiCallback);
    }
}
