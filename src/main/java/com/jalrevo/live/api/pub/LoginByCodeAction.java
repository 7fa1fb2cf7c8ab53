package com.jalrevo.live.api.pub;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;
import com.jalrevo.live.base.XgApplication;

import java.util.HashMap;
import java.util.Map;

public class LoginByCodeAction extends BaseAction {
    /**
     * Logs in with the phone and the SMS code sent to it; the inviter rides along as
     * "installParms", as with the other logins.
     */
    public void enqune(String phone, String code, ApiCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", code);
        map.put("installParms", XgApplication.getApplication().getInviter_userid());
        HttpRetrofitClient.getApiDefinition().pub("loginByCode", getHeaderMap(), getRequestHashMap(map)).subscribe(callback);
    }
}
