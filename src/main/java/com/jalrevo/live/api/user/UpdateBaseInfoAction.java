/*
 * Updates the nickname, avatar and gender through the user "updateBaseInfo" action, sending only
 * the text fields the caller actually supplied.
 */
package com.jalrevo.live.api.user;

import com.jalrevo.common.utils.StringUtils;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;
import java.util.Map;

public class UpdateBaseInfoAction extends BaseAction {

    /**
     *
     * @param nickname  昵称
     * @param avatar    头像
     * @param gender    性别
     */
    public void enqune( String nickname,   String avatar,  int gender,  ApiCallback callback){
        Map<String, Object> map = new HashMap<>();
        // A string that StringUtils.isEmptyStr reports as empty is left out, so one field can
        // change alone; for example, ("", url, 1) sends only avatar and gender.
        if(!StringUtils.isEmptyStr(nickname)) {
            map.put("nickname", nickname);
        }
        if(!StringUtils.isEmptyStr(avatar)) {
            map.put("avatar", avatar);
        }
        // gender has no skip rule and is always sent, so callers must pass the current value even
        // when they are not changing it.
        map.put("gender",gender);
        HttpRetrofitClient.getApiDefinition().user("updateBaseInfo", getHeaderMap(),getRequestHashMap(map)).subscribe(callback);
    }
}
