/*
 * Holds a RoomKickData payload for the CustomAttachment base: parseData builds it from incoming
 * data, packData nests it under "data", and the two getters return it bare.
 */
package com.jalrevo.chat.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.jalrevo.common.data.room.RoomKickData;

/**
 * 房间踢人通知
 */
public class RoomKickAttachment extends CustomAttachment {

    private RoomKickData roomKickData;

    private final String KEY_DATA = "data";

    public RoomKickAttachment() {
        // Every instance, from either constructor, passes 104 to the superclass.
        super(104);
    }

    public RoomKickAttachment(RoomKickData roomKickData) {
        this();
        this.roomKickData = roomKickData;
    }

    @Override
    public void parseData(Object data) {
        try {
            // Incoming data is turned into JSON text so Gson can rebuild it as RoomKickData; any
            // exception is swallowed, leaving the field unchanged.
            String jsonStr = JSON.toJSONString(data);
            roomKickData = new Gson().fromJson(jsonStr, RoomKickData.class);
        } catch (Exception exception) {

        }
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_DATA, roomKickData);
        return data;
    }

    @Override
    public Object getPacketData() {
        return roomKickData;
    }

    public RoomKickData getRoomNobleData() {
        return roomKickData;
    }

    @Override
    public String getPreview() {
        return "";
    }
}
