/*
 * Builds the header map for API calls. If HttpUtils lacks a version or code, it first initialises
 * it from AppManager. It then adds app identity, the stored token, a per-call timestamp and random
 * nonce, an MD5 checksum over the secret, timestamp and nonce, and device identifiers.
 * getRequestHashMap returns the body map unchanged.
 */
package com.jalrevo.http.api.service;

import com.jalrevo.common.utils.AppManager;
import com.jalrevo.common.utils.MemoryModel;
import com.jalrevo.common.utils.StringUtils;
import com.jalrevo.http.unit.HttpUtils;
import com.jalrevo.http.unit.MD5;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

/**
 * 功能：B端api请求基类
 */

public class BaseAction {

    public static final String TAG = "BaseAction";
    private static final String appSecret = "YOUR_APP_SECRET";
    private static final String NONCE_CHARS = "abcdefghijklmnopqrstuvwxyz0123456789";
    private static final int NONCE_LENGTH = 17;
    private static final SecureRandom NONCE_RANDOM = new SecureRandom();

    public Map<String, Object> getRequestHashMap(Map<String, Object> map) {
        return map;
    }

    public Map<String, Object> getHeaderMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("AppType", "android");
        // Initialises again whenever appVersion is empty or code is zero or negative, e.g. code 0
        // before the first setup.
        if (StringUtils.isEmptyStr(HttpUtils.getInstance().appVersion) || HttpUtils.getInstance().code <= 0) {
            HttpUtils.getInstance().init(AppManager.getInstance().getVersionName(), AppManager.getInstance().getAppChannel(), "qk_android", AppManager.getInstance().getVersionCode());
        }
        map.put("AppVersion", HttpUtils.getInstance().appVersion);
        map.put("AppCode", HttpUtils.getInstance().code);  //app真实版本code
        map.put("Token", getToken());

        // Whole seconds since the epoch, so two calls in the same second share CurTime and differ
        // only by Nonce.
        String CurTime = String.valueOf(System.currentTimeMillis()/1000);
        map.put("CurTime", CurTime);
        String Nonce = newNonce();
        map.put("Nonce", Nonce);

        // 签名：MD5(appSecret + CurTime + Nonce)
        String md5 = appSecret + CurTime + Nonce;
        // Hashes the same CurTime and Nonce strings already placed in the map, so the three
        // headers stay consistent with each other.
        map.put("CheckSum", MD5.md5(md5));
        map.put("ChannelNo", HttpUtils.getInstance().channel);
        map.put("AppId", HttpUtils.getInstance().appId);
        map.put("DeviceVersion", HttpUtils.getInstance().deviceVersion);
        Map<String, Object> jsonObject = new HashMap<>();
        jsonObject.put("oaid", HttpUtils.getInstance().oaid);
        jsonObject.put("imei", HttpUtils.getInstance().imei);
        jsonObject.put("androidId", HttpUtils.getInstance().androidId);
        // deviceNo's value is a nested map of three identifiers rather than a plain string.
        map.put("deviceNo", jsonObject);

        return map;
    }


    /**
     * Draws 17 characters uniformly from 36 lowercase letters and digits using SecureRandom,
     * giving 36^17, about 2.9e26, possible nonces.
     */
    private static String newNonce() {
        StringBuilder sb = new StringBuilder(NONCE_LENGTH);
        for (int i = 0; i < NONCE_LENGTH; i++) {
            sb.append(NONCE_CHARS.charAt(NONCE_RANDOM.nextInt(NONCE_CHARS.length())));
        }
        return sb.toString();
    }

    /**
     * Whatever isEmptyStr treats as empty is replaced by "", so the Token header gets an empty
     * string in that case.
     */
    public static String getToken() {
        String access_token = MemoryModel.getInstance().getToken();
        if (StringUtils.isEmptyStr(access_token)) {
            access_token = "";
        }
        return access_token;
    }

}
