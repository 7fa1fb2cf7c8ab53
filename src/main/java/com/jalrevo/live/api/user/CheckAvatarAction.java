/*
 * Calls the user endpoint's "checkAvatar" action with an empty parameter map; the header map
 * supplies the context and the callback gets the response.
 */
package com.jalrevo.live.api.user;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;

public class CheckAvatarAction extends BaseAction {
    public void enqune( ApiCallback callback){
        HashMap<String, Object> map = new HashMap<>();

        HttpRetrofitClient.getApiDefinition().user("checkAvatar", getHeaderMap(),getRequestHashMap(map)).subscribe(callback);
    }

}
