/*
 * Loads the recommended anchors for PK via the "pkRecommendList" pkSettings call. It sends the
 * same empty parameter map as PkFriendListAction, under a different call name.
 */
package com.jalrevo.live.api.pkSettings;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;

/**
 * des:PK推荐主播列表接口
 **/
public class PkRecommendListAction extends BaseAction {

    public void enqune(ApiCallback apiCallback) {
        HashMap<String, Object> params = new HashMap<>();
        HttpRetrofitClient.getApiDefinition().pkSettings("pkRecommendList", getHeaderMap(), getRequestHashMap(params)).subscribe(apiCallback);
    }


}
