/*
 * Logs in by password through the pub endpoint's "loginByPasswd" action, sending the phone
 * argument under the key "uid" together with the password.
 */
package com.jalrevo.live.api.pub;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;
import com.jalrevo.live.base.XgApplication;

import java.util.HashMap;
import java.util.Map;

public class LoginByPwdAction extends BaseAction  {
    public void enqune(  String phone,  String pwd, ApiCallback callback){
        Map<String, Object> map = new HashMap<>();
        map.put("uid",phone);
        map.put("password",pwd);
        // The inviter user id held by the application object goes along as "installParms" and is
        // read each time a request is built.
        map.put("installParms", XgApplication.getApplication().getInviter_userid());

        HttpRetrofitClient.getApiDefinition().pub("loginByPasswd", getHeaderMap(),getRequestHashMap(map)).subscribe(callback);
    }
}
