package com.jalrevo.live.api.pub;

import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.api.service.BaseAction;
import com.jalrevo.http.http.HttpRetrofitClient;

import java.util.HashMap;
import java.util.Map;

public class SmsCodeAction extends BaseAction {
    /**
     * Sends an SMS code to the phone, for logging in.
     */
    public void enqune(String phone, ApiCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        HttpRetrofitClient.getApiDefinition().pub("smsCode", getHeaderMap(), getRequestHashMap(map)).subscribe(callback);
    }

    /**
     * Sends an SMS code to the phone for the given purpose (type), such as binding it.
     */
    public void enqune(String phone, int type, ApiCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("type", type);
        HttpRetrofitClient.getApiDefinition().pub("smsCode", getHeaderMap(), getRequestHashMap(map)).subscribe(callback);
    }
}
