/*
 * Sends a PK invitation of a given opponent type as the "invitePk" call. A target userId is added
 * only when it is positive.
 */
package com.jalrevo.live.api.pk;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;
import java.util.Map;

/**
 * des:发起pk邀请
 **/
public class InvitePkAction extends BaseAction {

    //对方类型（1：主播好友，2：上个pk,3：随机）
    public static int TYPE_INVITE_FRIEND = 1;
    public static int TYPE_INVITE_RE = 2;
    public static int TYPE_INVITE_RAN = 3;


    public void enqune(int type,long userId,ApiCallback apiCallback) {
        Map<String, Object> params = new HashMap<>();
        params.put("type",type);
        //userId不大于0时不填写
        if(userId > 0)
            params.put("userId",userId);
        // For example, enqune(TYPE_INVITE_RAN, 0, cb) sends only type 3, while
        // enqune(TYPE_INVITE_FRIEND, 42, cb) sends type 1 and userId 42.
        HttpRetrofitClient.getApiDefinition().pk("invitePk", getHeaderMap(), getRequestHashMap(params)).subscribe(apiCallback);
    }


}
