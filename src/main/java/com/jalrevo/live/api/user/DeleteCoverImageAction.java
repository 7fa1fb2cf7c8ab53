/*
 * Deletes a cover image by sending its id to the user "deleteCoverImage" action. The id is always
 * sent, unlike the upload action, which omits ids that are not positive.
 */
package com.jalrevo.live.api.user;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;
import java.util.Map;

public class DeleteCoverImageAction extends BaseAction {
    public void enqune(  long id,   ApiCallback callback){
        Map<String, Object> map = new HashMap<>();
        map.put("id",id);
        HttpRetrofitClient.getApiDefinition().user("deleteCoverImage", getHeaderMap(),getRequestHashMap(map)).subscribe(callback);
    }
}
