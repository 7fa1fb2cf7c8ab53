/*
 * Requests familySidebar data for one room through the chatroom endpoint, sending roomId as its
 * only field, and subscribes the ApiCallback to the returned call so the response reaches it.
 */
package com.jalrevo.live.api.chatroom;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;
import java.util.Map;

public class FamilySidebarAction extends BaseAction {

    /**
     * @param roomId   房间 id
     * @param apiCallback
     */
    public void enqune(long roomId, ApiCallback apiCallback) {
        Map<String, Object> map = new HashMap<>(8);
        map.put("roomId", roomId);
        HttpRetrofitClient.getApiDefinition().chatroom("familySidebar", getHeaderMap(), getRequestHashMap(map)).subscribe(apiCallback);
    }
}
