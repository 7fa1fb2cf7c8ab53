/*
 * Holds a RoomNobleData payload: parseData rebuilds it from incoming data, packData nests it under
 * "data" for sending, and getPacketData or getRoomNobleData return the bare object.
 */
package com.jalrevo.chat.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.jalrevo.common.data.room.RoomNobleData;

/**
 * 房间贵族进入通知
 */
public class RoomNobleAttachment extends CustomAttachment {

    private RoomNobleData roomNobleData;

    private final String KEY_DATA = "data";

    public RoomNobleAttachment() {
        // The data constructor chains here, so 103 reaches the superclass on both paths.
        super(103);
    }

    public RoomNobleAttachment(RoomNobleData roomNobleData) {
        this();
        this.roomNobleData = roomNobleData;
    }

    @Override
    public void parseData(Object data) {
        try {
            String jsonStr = JSON.toJSONString(data);
            // If the JSON text does not fit RoomNobleData, Gson throws and the catch keeps the
            // earlier value, null on a fresh instance.
            roomNobleData = new Gson().fromJson(jsonStr, RoomNobleData.class);
        } catch (Exception exception) {

        }
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_DATA, roomNobleData);
        return data;
    }

    @Override
    public Object getPacketData() {
        return roomNobleData;
    }

    public RoomNobleData getRoomNobleData() {
        return roomNobleData;
    }

    @Override
    public String getPreview() {
        // Returns a fixed non-empty label, as TipsAttachment does; most sibling classes return ""
        // instead.
        return "[房间进入消息]";
    }

}
