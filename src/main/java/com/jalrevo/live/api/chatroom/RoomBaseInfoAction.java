/*
 * Requests roomBaseInfo through the chatroom endpoint with an empty parameter map, so nothing
 * beyond the header and base request fields is sent, and subscribes the callback to the returned
 * call.
 */
package com.jalrevo.live.api.chatroom;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;
import java.util.Map;

public class RoomBaseInfoAction extends BaseAction {
    /**
     * @param callback 请求回调
     */
    public void enqune(ApiCallback callback) {
        Map<String, Object> map = new HashMap<>(8);
        HttpRetrofitClient.getApiDefinition().chatroom("roomBaseInfo", getHeaderMap(), getRequestHashMap(map)).subscribe(callback);
    }
}
