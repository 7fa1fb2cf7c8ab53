/*
 * Holds a RoomNumberData payload: parseData converts incoming data into it through a
 * fastjson-then-Gson round trip, packData nests it under "data", and getPacketData and
 * getRoomNumberData return it as is.
 */
package com.jalrevo.chat.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.jalrevo.common.data.room.RoomNumberData;

public class RoomNumberAttachment extends CustomAttachment {

    private RoomNumberData roomNumberData;
    private final String KEY_DATA = "data";

    public RoomNumberAttachment() {
        // Both constructors reach this, so 102 is always handed to the superclass.
        super(102);
    }

    public RoomNumberAttachment(RoomNumberData roomNumberData) {
        this();
        this.roomNumberData = roomNumberData;
    }

    @Override
    public void parseData(Object data) {
        try {
            String DataStr = JSON.toJSONString(data);
            // A parse failure is ignored and leaves the previous value in place.
            this.roomNumberData = new Gson().fromJson(DataStr, RoomNumberData.class);
        } catch (Exception ignored) {}
    }
    
    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_DATA, roomNumberData);
        return data;
    }

    @Override
    public Object getPacketData() {
        return roomNumberData;
    }

    public RoomNumberData getRoomNumberData() {
        return roomNumberData;
    }

    @Override
    public String getPreview() {
        // Returns null rather than an empty string, so callers reading the preview must allow for
        // null.
        return null;
    }

}
