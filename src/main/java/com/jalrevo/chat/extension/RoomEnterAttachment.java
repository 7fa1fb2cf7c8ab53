/*
 * Attachment for ENTER messages carrying a RoomEnterData. Besides the parse and pack pair, it
 * offers getRoomData, which returns the same object as getPacketData, and a fixed bracketed
 * preview label.
 */
package com.jalrevo.chat.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.jalrevo.common.data.room.RoomEnterData;

public class RoomEnterAttachment extends CustomAttachment {

    private final String KEY_DATA = "data";
    private RoomEnterData roomEnterData;

    public RoomEnterAttachment() {
        super(CustomAttachmentType.ENTER);
    }


    public RoomEnterAttachment(RoomEnterData data) {
        this();
        this.roomEnterData = data;
    }

    @Override
    public void parseData(Object data) {
        try {
            // The payload is turned into JSON text and bound by Gson to RoomEnterData. Any
            // exception is swallowed, so getRoomData can return null after a failed parse.
            String dataOri = JSON.toJSONString(data);
            roomEnterData = new Gson().fromJson(dataOri, RoomEnterData.class);
        } catch (Exception e) {

        }


    }

    @Override
    public JSONObject packData() {
        JSONObject obj = new JSONObject();
        obj.put(KEY_DATA, roomEnterData);
        return obj;

    }

    @Override
    public Object getPacketData() {
        return roomEnterData;
    }

    public RoomEnterData getRoomData() {
        return roomEnterData;
    }

    @Override
    public String getPreview() {
        return "[房间进入消息]";
    }


}
