package com.jalrevo.live.api.meet;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;
import java.util.Map;

/**
 * 评论点赞
 */
public class ReplySetLikeAction extends BaseAction {

    /**
     * Posts meet/replySetLike: isLike 1 likes the reply replyId, 0 takes the like back. The answer
     * carries the new likeCount (read as DynamicData).
     */
    public void enqune(long replyId, int isLike, ApiCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("replyId", replyId);
        map.put("isLike", isLike);
        HttpRetrofitClient.getApiDefinition().meet("replySetLike", getHeaderMap(), getRequestHashMap(map)).subscribe(callback);
    }
}
