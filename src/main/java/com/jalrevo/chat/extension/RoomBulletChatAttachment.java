/*
 * Attachment for BULLET_CHAT messages around a RoomBulletChatData: parseData fills it from the
 * received payload, packData nests it under a data key for sending, and the preview text is empty.
 */
package com.jalrevo.chat.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.jalrevo.common.data.room.RoomBulletChatData;

public class RoomBulletChatAttachment extends CustomAttachment {

    private final String KEY_DATA = "data";
    private RoomBulletChatData roomBulletChatData;

    public RoomBulletChatAttachment() {
        super(CustomAttachmentType.BULLET_CHAT);
    }


    public RoomBulletChatAttachment(RoomBulletChatData data) {
        this();
        this.roomBulletChatData = data;
    }

    @Override
    public void parseData(Object data) {
        try {
            // Conversion goes from fastjson to text, then from Gson to object. If it throws, the
            // exception is ignored and roomBulletChatData stays as constructed.
            String dataOri = JSON.toJSONString(data);
            roomBulletChatData = new Gson().fromJson(dataOri, RoomBulletChatData.class);
        } catch (Exception e) {

        }


    }

    @Override
    public JSONObject packData() {
        JSONObject obj = new JSONObject();
        obj.put(KEY_DATA, roomBulletChatData);
        return obj;

    }

    @Override
    public Object getPacketData() {
        return roomBulletChatData;
    }

    @Override
    public String getPreview() {
        // Empty preview, unlike the gift and tip attachments, which return a bracketed label.
        return "";
    }


}
