package com.jalrevo.live.api.meet;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;
import java.util.Map;

/**
 * 动态点赞
 */
public class SetLikeAction extends BaseAction {

    /**
     * Posts meet/setLike: isLike 1 likes the dynamic meetId, 0 takes the like back. The answer
     * carries the new likeCount (read as DynamicData).
     */
    public void enqune(long meetId, int isLike, ApiCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("meetId", meetId);
        map.put("isLike", isLike);
        HttpRetrofitClient.getApiDefinition().meet("setLike", getHeaderMap(), getRequestHashMap(map)).subscribe(callback);
    }
}
