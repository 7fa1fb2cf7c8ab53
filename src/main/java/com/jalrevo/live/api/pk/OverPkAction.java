/*
 * Ends the current PK by sending the "overPk" call on the pk endpoint group, with a single
 * isRefuse flag taken from the caller.
 */
package com.jalrevo.live.api.pk;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;
import java.util.Map;

/**
 * des:主动结束当前PK
 **/
public class OverPkAction extends BaseAction {

    public void enqune(int isRefuse,ApiCallback apiCallback) {
        Map<String, Object> params = new HashMap<>();
        //是不是结束对方的PK(0:否，1:是,直接显示拒绝，不用对面再进行操作)
        params.put("isRefuse",isRefuse);
        // isRefuse goes out as given; values other than 0 or 1 are not rejected here.
        HttpRetrofitClient.getApiDefinition().pk("overPk", getHeaderMap(), getRequestHashMap(params)).subscribe(apiCallback);
    }


}
