/*
 * Holds a RoomOpenData payload, filled by parseData from incoming data and exposed through
 * packData, which nests it under "data", and getPacketData, which returns it bare; the class has
 * no typed getter of its own.
 */
package com.jalrevo.chat.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.jalrevo.common.data.room.RoomOpenData;

/**
 * 房间开启消息
 */
public class RoomOpenAttachment extends CustomAttachment {

    private RoomOpenData roomOpenData;
    private final String KEY_DATA = "data";

    public RoomOpenAttachment() {
        // 651 goes to the superclass whichever constructor is used.
        super(651);
    }

    public RoomOpenAttachment(RoomOpenData roomOpenData) {
        this();
        this.roomOpenData = roomOpenData;
    }

    @Override
    public void parseData(Object data) {
        try {
            // Serialising then re-parsing maps any input fastjson can write onto RoomOpenData;
            // errors are dropped silently.
            String jsonStr = JSON.toJSONString(data);
            roomOpenData = new Gson().fromJson(jsonStr, RoomOpenData.class);
        } catch (Exception exception) {

        }
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_DATA, roomOpenData);
        return data;
    }

    @Override
    public Object getPacketData() {
        return roomOpenData;
    }

    @Override
    public String getPreview() {
        return "";
    }
}
