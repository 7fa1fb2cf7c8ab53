/*
 * Loads the list of friend anchors for PK through the "pkFriendList" pkSettings call. It takes no
 * paging or filter arguments, so each call sends an empty parameter map.
 */
package com.jalrevo.live.api.pkSettings;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;

/**
 * des:PK好友主播列表接口
 **/
public class PkFriendListAction extends BaseAction {

    public void enqune(ApiCallback apiCallback) {
        HashMap<String, Object> params = new HashMap<>();
        HttpRetrofitClient.getApiDefinition().pkSettings("pkFriendList", getHeaderMap(), getRequestHashMap(params)).subscribe(apiCallback);
    }


}
