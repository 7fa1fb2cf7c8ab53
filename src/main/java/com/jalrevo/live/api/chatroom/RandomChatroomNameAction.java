/*
 * Asks the server for a randomly generated room name through the chatroom endpoint's
 * randomChatroomName action, and subscribes the callback to the returned call.
 */
package com.jalrevo.live.api.chatroom;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;
import java.util.Map;

/**
 * 系统内随机创建房间名称<br>
 * <br>
 */
public class RandomChatroomNameAction extends BaseAction {
    /**
     * @param callback 请求回调
     */
    public void enqune(ApiCallback callback) {
        // The map stays empty, so only the header map and whatever getRequestHashMap adds are
        // sent.
        Map<String, Object> map = new HashMap<>(8);

        HttpRetrofitClient.getApiDefinition().chatroom("randomChatroomName", getHeaderMap(), getRequestHashMap(map)).subscribe(callback);
    }
}
