/*
 * Builds the one-tap login request from its three values plus the inviter id, posts it to
 * base/loginByGeetest and delivers the answer to the callback.
 */
package com.jalrevo.live.api.base;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;
import com.jalrevo.live.base.XgApplication;

import java.util.HashMap;
import java.util.Map;

public class LoginByGeetestAction extends BaseAction {
    /**
     * Logs in with what the one-tap sign-in answered: its process id, token and auth code.
     */
    public void enqueue(String processId, String token, String authcode, ApiCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("process_id", processId);
        map.put("token", token);
        map.put("authcode", authcode);
        // The inviter's user id, as the application holds it, goes with the login under the key
        // installParms.
        map.put("installParms", XgApplication.getApplication().getInviter_userid());
        HttpRetrofitClient.getApiDefinition().base("loginByGeetest", getHeaderMap(), getRequestHashMap(map)).subscribe(callback);
    }
}
