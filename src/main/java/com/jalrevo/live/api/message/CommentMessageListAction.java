/*
 * Requests one page of comment notices for the interaction inbox. start and nums fill a map that
 * getRequestHashMap turns into the body, and the answer reaches only the callback. The other
 * message list actions send the same body to another endpoint.
 */
package com.jalrevo.live.api.message;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;
import java.util.Map;

/**
 * 互动消息: 评论
 */
public class CommentMessageListAction extends BaseAction {

    /**
     * Posts message/commentList: one page, {dataList:[SystemData]}.
     */
    public void enqune(int start, int nums, ApiCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("start", start);
        map.put("nums", nums);
        HttpRetrofitClient.getApiDefinition().message("commentList", getHeaderMap(), getRequestHashMap(map)).subscribe(callback);
    }
}
