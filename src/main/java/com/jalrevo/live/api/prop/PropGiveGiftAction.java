/*
 * Sends a "giveGift" request to the prop endpoint. The recipient, source, gift id and count go
 * into a parameter map, which is wrapped together with the shared header map, and the response
 * goes to the given callback.
 */
package com.jalrevo.live.api.prop;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;
import java.util.Map;

public class PropGiveGiftAction extends BaseAction  {
    public void enqune(  long toUserId,  int from,  long giftId,  int giftNumber, long roomId,  ApiCallback callback){
        Map<String, Object> map = new HashMap<>();

        map.put("toUserId",toUserId);
        map.put("from",from);
        map.put("giftId",giftId);
        map.put("giftNumber",giftNumber);
        // roomId is added only when it is positive, so 0 or a negative value leaves the key out of
        // the request entirely.
        if(roomId>0) {
            map.put("roomId", roomId);
        }
        HttpRetrofitClient.getApiDefinition().prop("giveGift", getHeaderMap(),getRequestHashMap(map)).subscribe(callback);
    }
}
