/*
 * Holds a RoomPKData payload: parseData rebuilds it from incoming data, packData nests it under
 * "data", and getPacketData returns it without the wrapper.
 */
package com.jalrevo.chat.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.jalrevo.common.data.room.RoomPKData;

/**
 * 房间PK消息
 */
public class RoomPKAttachment extends CustomAttachment {

    private RoomPKData roomPKData;
    private final String KEY_DATA = "data";

    public RoomPKAttachment() {
        // 601 is what the superclass receives for every instance.
        super(601);
    }

    public RoomPKAttachment(RoomPKData roomPKData) {
        this();
        this.roomPKData = roomPKData;
    }

    @Override
    public void parseData(Object data) {
        try {
            String jsonStr = JSON.toJSONString(data);
            // Gson reads the JSON text produced by fastjson; any exception is swallowed, leaving
            // the field as it was.
            roomPKData = new Gson().fromJson(jsonStr, RoomPKData.class);
        } catch (Exception exception) {

        }
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_DATA, roomPKData);
        return data;
    }

    @Override
    public Object getPacketData() {
        return roomPKData;
    }

    @Override
    public String getPreview() {
        return "";
    }
}
