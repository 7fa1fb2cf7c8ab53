/*
 * Fetches the "conversation" entry from the config endpoint with no parameters; unlike the
 * neighbouring actions, its entry point is getLevelRequire rather than enqune.
 */
package com.jalrevo.live.api.pub;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;

public class ShowChatRequireLevelAction extends BaseAction {
    public void getLevelRequire(ApiCallback callback){
        HashMap<String, Object> map = new HashMap<>();
        HttpRetrofitClient.getApiDefinition().config("conversation", getHeaderMap(),getRequestHashMap(map)).subscribe(callback);
    }
}
