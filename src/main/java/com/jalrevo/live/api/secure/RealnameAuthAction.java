/*
 * Submits real-name verification to the secure "realnameAuth" action. The name and ID number are
 * always put in the map, and the list of ImageData objects is added as one value.
 */
package com.jalrevo.live.api.secure;

import com.jalrevo.common.data.ImageData;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RealnameAuthAction extends BaseAction {
    public void enqune(  String realname,  String idCard, List<ImageData> authImages,
            ApiCallback callback){
        Map<String, Object> map = new HashMap<>();
        map.put("realname",realname);
        map.put("idCard",idCard);
        // A null image list drops the authImages key, but an empty list is still sent.
        if(authImages!=null)
        map.put("authImages",authImages);
        HttpRetrofitClient.getApiDefinition().secure("realnameAuth", getHeaderMap(),getRequestHashMap(map)).subscribe(callback);
    }

}
