/*
 * Declines a PK invitation by sending its inviteId as the "refusePk" call on the pk endpoint
 * group. The id is not checked first, and the subscribed callback gets the response.
 */
package com.jalrevo.live.api.pk;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;
import java.util.Map;

/**
 * des:拒绝pk邀请
 **/
public class RefusePkPkAction extends BaseAction {

    public void enqune(long inviteId,ApiCallback apiCallback) {
        Map<String, Object> params = new HashMap<>();
        params.put("inviteId",inviteId);
        HttpRetrofitClient.getApiDefinition().pk("refusePk", getHeaderMap(), getRequestHashMap(params)).subscribe(apiCallback);
    }


}
