package com.jalrevo.live.api.contact;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;
import java.util.Map;

/**
 * 通讯录：关注列表
 */
public class ContactFollowAction extends BaseAction {

    /**
     * Posts contact/follow: one page of the users this user follows, {list:[MailData]}. start and
     * nums are sent as they are, with no range check.
     */
    public void enqune(int start, int nums, ApiCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("start", start);
        map.put("nums", nums);
        HttpRetrofitClient.getApiDefinition().contact("follow", getHeaderMap(), getRequestHashMap(map)).subscribe(callback);
    }
}
