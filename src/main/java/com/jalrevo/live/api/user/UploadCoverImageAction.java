/*
 * Uploads a cover image through the user "uploadCoverImage" action, sending the ImageData object
 * under "image" and the response to the callback.
 */
package com.jalrevo.live.api.user;

import com.jalrevo.common.data.ImageData;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;
import java.util.Map;

public class UploadCoverImageAction extends BaseAction {
    public void enqune(  long id, ImageData image,   ApiCallback callback){
        Map<String, Object> map = new HashMap<>();

        map.put("image",image);
        // id is included only when it is positive; passing 0 sends the image without an id, while
        // a positive id goes along with it.
        if(id>0)
            map.put("id",id);
        HttpRetrofitClient.getApiDefinition().user("uploadCoverImage", getHeaderMap(),getRequestHashMap(map)).subscribe(callback);
    }
}
