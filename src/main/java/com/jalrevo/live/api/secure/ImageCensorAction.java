/*
 * Sends an image URL and type to the secure "imageCensor" action, and the response goes to the
 * callback.
 */
package com.jalrevo.live.api.secure;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;
import java.util.Map;

public class ImageCensorAction extends BaseAction  {
    public void enqune(  String url, int type,  long checkKey,
            ApiCallback callback){
        Map<String, Object> map = new HashMap<>();
        // checkKey is sent only when it is above zero, so passing 0 omits it from the map.
        if(checkKey>0)
            map.put("checkKey",checkKey);
        map.put("url",url);
        map.put("type",type);
        HttpRetrofitClient.getApiDefinition().secure("imageCensor", getHeaderMap(),getRequestHashMap(map)).subscribe(callback);
    }
}
