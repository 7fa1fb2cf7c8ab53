/*
 * Attachment for GIVE_GIFT messages holding a RoomGiftData: parseData reads the received payload
 * into it, packData puts it under a data key, and getPreview returns an empty string.
 */
package com.jalrevo.chat.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.jalrevo.common.data.room.RoomGiftData;

public class RoomGiftAttachment extends CustomAttachment {

    private final String KEY_DATA = "data";
    private RoomGiftData roomGiftData;

    public RoomGiftAttachment() {
        super(CustomAttachmentType.GIVE_GIFT);
    }


    public RoomGiftAttachment(RoomGiftData data) {
        this();
        this.roomGiftData = data;
    }

    @Override
    public void parseData(Object data) {
        try {
            // fastjson output is re-read by Gson into RoomGiftData; on failure the exception is
            // ignored and roomGiftData is left as it was.
            String dataOri = JSON.toJSONString(data);
            roomGiftData = new Gson().fromJson(dataOri, RoomGiftData.class);
        } catch (Exception e) {

        }


    }

    @Override
    public JSONObject packData() {
        JSONObject obj = new JSONObject();
        obj.put(KEY_DATA, roomGiftData);
        return obj;

    }

    @Override
    public Object getPacketData() {
        return roomGiftData;
    }

    @Override
    public String getPreview() {
        return "";
    }


}
