/*
 * Holds a RoomSpecialGiftData payload for the CustomAttachment base; parseData fills it from
 * incoming data, while packData and getPacketData return it wrapped under "data" and bare
 * respectively.
 */
package com.jalrevo.chat.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.jalrevo.common.data.room.RoomSpecialGiftData;

/**
 * 特殊礼物消息
 */
public class RoomSpecialGiftAttachment extends CustomAttachment {

    private RoomSpecialGiftData roomSpecialGiftData;
    private final String KEY_DATA = "data";

    public RoomSpecialGiftAttachment() {
        // Every instance hands 308 to the superclass, including those built with a payload.
        super(308);
    }

    public RoomSpecialGiftAttachment(RoomSpecialGiftData roomSpecialGiftData) {
        this();
        this.roomSpecialGiftData = roomSpecialGiftData;
    }

    @Override
    public void parseData(Object data) {
        try {
            String jsonStr = JSON.toJSONString(data);
            // Exceptions from either library are swallowed, leaving the field as it was, null if
            // nothing was set.
            roomSpecialGiftData = new Gson().fromJson(jsonStr, RoomSpecialGiftData.class);
        } catch (Exception exception) {

        }
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_DATA, roomSpecialGiftData);
        return data;
    }

    @Override
    public Object getPacketData() {
        return roomSpecialGiftData;
    }

    @Override
    public String getPreview() {
        return "";
    }
}
