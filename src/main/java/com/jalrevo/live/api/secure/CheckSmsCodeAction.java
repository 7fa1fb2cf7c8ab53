/*
 * Asks the secure module whether an SMS code is right for a phone and a purpose type. phone, code
 * and type fill a map that getRequestHashMap turns into the body, sent with getHeaderMap's
 * headers. The verdict reaches only the callback.
 */
package com.jalrevo.live.api.secure;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;
import java.util.Map;

public class CheckSmsCodeAction extends BaseAction {
    /**
     * Checks the SMS code sent to the phone for the given purpose (type).
     */
    public void enqune(String phone, String code, int type, ApiCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", code);
        // type is sent as given, with no check on the client.
        map.put("type", type);
        HttpRetrofitClient.getApiDefinition().secure("checkSmsCode", getHeaderMap(), getRequestHashMap(map)).subscribe(callback);
    }
}
