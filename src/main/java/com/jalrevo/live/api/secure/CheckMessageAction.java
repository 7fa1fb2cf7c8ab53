/*
 * Submits text to the secure endpoint's "checkMessage" action together with a type, a source and
 * an optional key; the callback receives the verdict returned by the call.
 */
package com.jalrevo.live.api.secure;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;
import java.util.Map;

public class CheckMessageAction extends BaseAction  {
    /**
     * These are ready-made values for the type argument of enqune, which forwards whatever int it
     * is given.
     */
    public static final  int CONTENT_TYPE=301;
    public static final  int BARRAGE_TYPE=302;
    public void enqune(  String content, int type, int from,  long fromKey,
            ApiCallback callback){
        Map<String, Object> map = new HashMap<>();
        // fromKey is included only when it is positive; 0 or less leaves the key out.
        if(fromKey>0)
            map.put("fromKey",fromKey);
        map.put("content",content);
        map.put("type",type);
        map.put("from",from);
        HttpRetrofitClient.getApiDefinition().secure("checkMessage", getHeaderMap(),getRequestHashMap(map)).subscribe(callback);
    }
}
