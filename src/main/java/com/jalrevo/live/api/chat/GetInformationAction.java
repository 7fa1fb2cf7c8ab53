/*
 * Requests getInformation through the chat endpoint, sending acceptUserId as its only field, and
 * subscribes the ApiCallback to the returned call so the reply for that user reaches it.
 */
package com.jalrevo.live.api.chat;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取用户信息
 */
public class GetInformationAction extends BaseAction {

    public void enqune(long acceptUserId, ApiCallback apiCallback) {
        Map<String, Object> map = new HashMap<>(16);
        map.put("acceptUserId", acceptUserId);
        HttpRetrofitClient.getApiDefinition().chat("getInformation", getHeaderMap(), getRequestHashMap(map)).subscribe(apiCallback);
    }
}
