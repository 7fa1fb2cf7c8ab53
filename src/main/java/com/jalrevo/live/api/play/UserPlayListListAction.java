/*
 * Fetches the anchor's own broadcast list with the "userPlayList" play call. It takes no
 * arguments, so every call sends the same empty parameter map plus headers.
 */
package com.jalrevo.live.api.play;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;

/**
 * des:获取主播自己的开播列表
 **/
public class UserPlayListListAction extends BaseAction {

    public void enqune(ApiCallback apiCallback) {
        HashMap<String, Object> params = new HashMap<>();
        HttpRetrofitClient.getApiDefinition().play("userPlayList", getHeaderMap(), getRequestHashMap(params)).subscribe(apiCallback);
    }


}
