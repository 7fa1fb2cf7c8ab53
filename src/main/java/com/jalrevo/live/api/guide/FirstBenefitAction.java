/*
 * Sends the guide call named "sendGift" with a target user, a gift and an optional room, and
 * subscribes the callback to the result.
 */
package com.jalrevo.live.api.guide;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;
import java.util.Map;

public class FirstBenefitAction extends BaseAction {
    public void enqune(long toUserId, long giftId, long roomId,ApiCallback callback){
        Map<String, Object> params = new HashMap<>();
        params.put("toUserId", toUserId);
        params.put("giftId", giftId);

        // roomId goes in only when positive; for example roomId 0 or -1 sends just toUserId and
        // giftId, while 42 adds roomId=42.
        if (roomId>0){
            params.put("roomId", roomId);
        }
        HttpRetrofitClient.getApiDefinition().guide("sendGift", getHeaderMap(), getRequestHashMap(params))
                .subscribe(callback);
    }
}
