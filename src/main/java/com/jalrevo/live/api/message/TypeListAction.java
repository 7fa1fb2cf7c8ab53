/*
 * Requests the message service's "typeList" action with an empty parameter map. The response is
 * delivered only through the subscribed callback.
 */
package com.jalrevo.live.api.message;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;

/**
 * 系统消息类型
 */
public class TypeListAction extends BaseAction {

    public void enqune(ApiCallback apiCallback) {
        HashMap<String, Object> params = new HashMap<>();
        HttpRetrofitClient.getApiDefinition().message("typeList", getHeaderMap(), getRequestHashMap(params)).subscribe(apiCallback);
    }
}
