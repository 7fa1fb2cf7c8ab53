/*
 * Accepts a PK invitation by sending its inviteId as the "acceptPk" call on the pk endpoint group.
 * The id is sent as given, with no range check, and the response goes to the subscribed callback.
 */
package com.jalrevo.live.api.pk;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;
import java.util.Map;

/**
 * des:接收pk邀请
 **/
public class AcceptPkAction extends BaseAction {

    public void enqune(long inviteId,ApiCallback apiCallback) {
        Map<String, Object> params = new HashMap<>();
        params.put("inviteId",inviteId);
        HttpRetrofitClient.getApiDefinition().pk("acceptPk", getHeaderMap(), getRequestHashMap(params)).subscribe(apiCallback);
    }


}
