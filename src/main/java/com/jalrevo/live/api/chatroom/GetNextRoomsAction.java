package com.jalrevo.live.api.chatroom;

import com.jalrevo.common.utils.StringUtils;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;
import java.util.Map;

/**
 * 主播列表
 */
public class GetNextRoomsAction extends BaseAction {

    public void enqune(long roomId, String nextFlag, ApiCallback apiCallback) {
        Map<String, Object> map = new HashMap<>(8);
        map.put("roomId", roomId);
        // nextFlag is added only when StringUtils.isEmptyStr rejects it, so an absent or blank flag
        // sends roomId alone.
        if (!StringUtils.isEmptyStr(nextFlag)) {
            map.put("nextFlag", nextFlag);
        }
        HttpRetrofitClient.getApiDefinition().chatroom("getNextRooms", getHeaderMap(), getRequestHashMap(map)).subscribe(apiCallback);
    }
}
