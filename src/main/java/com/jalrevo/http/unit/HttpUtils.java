/*
 * Keeps one process-wide record of app and device details: init fills version, channel, app id,
 * code and a JSON snapshot of SystemUtil, and initDecice adds the device identifiers.
 */
package com.jalrevo.http.unit;

import com.google.gson.Gson;
import com.jalrevo.common.SystemUtil;
import com.jalrevo.http.api.service.BaseAction;

public class HttpUtils extends BaseAction {

    public String appVersion;
    public String deviceVersion;
    public int code;
    public String channel;
    public String appId;
    /**
     * The device identifiers stay empty strings, not null, until initDecice is called.
     */
    public String oaid = "";
    public String imei = "";
    public String androidId = "";

    public static volatile HttpUtils instance;

    /**
     * The volatile field lets the unlocked read see a fully built instance, and the second check
     * inside the lock stops two threads from each creating one.
     */
    public static HttpUtils getInstance() {
        if (instance!=null) {
            return instance;
        }

        synchronized (HttpUtils.class) {
            if (instance==null) {
                instance = new HttpUtils();
            }
            return instance;
        }
    }


    public void init(String appVersion, String channel,
                     String appId, int code) {
        this.appVersion = appVersion;
        this.channel = channel;
        this.appId = appId;
        this.code = code;

        try {
            // Any exception while building or serializing SystemUtil stores fixed fallback text
            // instead of null.
            this.deviceVersion = new Gson().toJson(new SystemUtil());
        } catch (Exception e) {
            this.deviceVersion = "获取失败";
        }
    }

    public void initDecice(String oaid, String imei, String androidId){
        this.oaid = oaid;
        this.imei = imei;
        this.androidId = androidId;
    }



}
