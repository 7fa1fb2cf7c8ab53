package com.jalrevo.live.view.room.qnrtc;

import android.util.Base64;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * Reads a Qiniu RTC room token: "accessKey:sign:data", where data is URL-safe Base64 of the room's
 * JSON (roomName, userId, …).
 */
public class QnUtils {

    /**
     * The token's JSON, empty where the token is not in that form.
     */
    public static JSONObject parseRoomToken(String roomToken) {
        try {
            String[] parts = roomToken.split(":");
            byte[] json = Base64.decode(parts[parts.length - 1], Base64.URL_SAFE | Base64.NO_WRAP);
            return new JSONObject(new String(json, StandardCharsets.UTF_8));
        } catch (Exception e) {
            return new JSONObject();
        }
    }
}
