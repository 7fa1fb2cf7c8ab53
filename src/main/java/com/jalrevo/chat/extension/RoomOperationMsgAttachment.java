/*
 * Holds a RoomOperationMsgData payload for the CustomAttachment base; parseData fills it from
 * incoming data, packData wraps it under "data" for sending and getPacketData returns it
 * unwrapped.
 */
package com.jalrevo.chat.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.jalrevo.common.data.room.RoomOperationMsgData;

/**
 * 房间操作消息
 */
public class RoomOperationMsgAttachment extends CustomAttachment {

    private RoomOperationMsgData roomOperationMsgData;
    private final String KEY_DATA = "data";

    public RoomOperationMsgAttachment() {
        // Fixes 301 as the superclass value; the payload constructor calls this first.
        super(301);
    }

    public RoomOperationMsgAttachment(RoomOperationMsgData roomOperationMsgData) {
        this();
        this.roomOperationMsgData = roomOperationMsgData;
    }

    @Override
    public void parseData(Object data) {
        try {
            String jsonStr = JSON.toJSONString(data);
            // On any exception the field keeps its prior value, so a reused instance can still
            // show an earlier payload.
            roomOperationMsgData = new Gson().fromJson(jsonStr, RoomOperationMsgData.class);
        } catch (Exception exception) {

        }
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        // The payload object is stored as is under the key, not converted to JSON here.
        data.put(KEY_DATA, roomOperationMsgData);
        return data;
    }

    @Override
    public Object getPacketData() {
        return roomOperationMsgData;
    }

    @Override
    public String getPreview() {
        return "";
    }

}
