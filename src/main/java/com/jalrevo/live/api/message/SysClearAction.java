/*
 * Sends the message service's "clear" action for the category given by typeId, forwarded
 * unchanged. TypeListAction in this package requests the "typeList" action of the same service.
 */
package com.jalrevo.live.api.message;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;
import java.util.Map;

/**
 * 系统消息已读
 */
public class SysClearAction extends BaseAction {

    public void enqune(int typeId, ApiCallback apiCallback) {
        Map<String, Object> params = new HashMap<>();
        params.put("typeId" , typeId);
        HttpRetrofitClient.getApiDefinition().message("clear", getHeaderMap(), getRequestHashMap(params)).subscribe(apiCallback);
    }
}
