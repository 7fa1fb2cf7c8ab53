/*
 * Logs in with a third-party account through the pub "loginByThird" action, passing the type,
 * uuid, nickname, avatar, gender and unionid exactly as given. Nothing is checked, and HashMap
 * accepts null values, so null strings go into the map unchanged.
 */
package com.jalrevo.live.api.pub;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;
import com.jalrevo.live.base.XgApplication;

import java.util.HashMap;
import java.util.Map;

public class LoginByThirdAction extends BaseAction  {
    public void enqune(  int thirdType,   String thirdUuid,  String nickname,  String avatar, String unionid,  int gender,
            ApiCallback callback){
        Map<String, Object> map = new HashMap<>();
        map.put("thirdType",thirdType);
        map.put("thirdUuid",thirdUuid);
        map.put("nickname",nickname);
        map.put("avatar",avatar);
        map.put("gender",gender);
        map.put("unionid",unionid);
        // This is the same installParms value that the password login sends, taken from the
        // application object at the moment the request is built.
        map.put("installParms", XgApplication.getApplication().getInviter_userid());
        HttpRetrofitClient.getApiDefinition().pub("loginByThird", getHeaderMap(),getRequestHashMap(map)).subscribe(callback);

    }

}
