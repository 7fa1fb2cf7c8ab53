/*
 * Publishes a meet post via the "add" action, sending text, an optional image list, a location
 * flag and an optional video.
 */
package com.jalrevo.live.api.meet;

import com.jalrevo.common.data.ImageData;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MeetAddAction extends BaseAction {

    public void enqune(String content, List<ImageData> images, int isLocation, ImageData video,ApiCallback apiCallback) {
        Map<String, Object> params = new HashMap<>();
        params.put("content" , content);
        // Null images or video are left out of the map rather than sent as null. A text-only post
        // therefore carries just content and isLocation.
        if (images != null) {
            params.put("images" , images);
        }
        params.put("isLocation" , isLocation);
        if (video != null) {
            params.put("video" , video);
        }

        HttpRetrofitClient.getApiDefinition().meet("add" , getHeaderMap(), getRequestHashMap(params)).subscribe(apiCallback);
    }
}
