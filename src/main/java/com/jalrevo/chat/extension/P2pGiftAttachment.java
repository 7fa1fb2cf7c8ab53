/*
 * Attachment for IM_GIFT messages holding a P2pGiftData, set either through the constructor or by
 * parseData. packData and getPacketData expose it, and the preview is a fixed bracketed label.
 */
package com.jalrevo.chat.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.jalrevo.common.data.room.P2pGiftData;

public class P2pGiftAttachment extends CustomAttachment {

    private final String KEY_DATA = "data";
    private P2pGiftData p2pGiftData;

    public P2pGiftAttachment() {
        super(CustomAttachmentType.IM_GIFT);
    }


    public P2pGiftAttachment(P2pGiftData data) {
        this();
        this.p2pGiftData = data;
    }

    @Override
    public void parseData(Object data) {
        try {
            // Round-trips the payload through JSON text so Gson can bind it to P2pGiftData.
            // Exceptions are swallowed, so a malformed payload leaves the field untouched.
            String dataOri = JSON.toJSONString(data);
            p2pGiftData = new Gson().fromJson(dataOri, P2pGiftData.class);
        } catch (Exception e) {

        }


    }

    @Override
    public JSONObject packData() {
        JSONObject obj = new JSONObject();
        obj.put(KEY_DATA, p2pGiftData);
        return obj;

    }

    @Override
    public Object getPacketData() {
        return p2pGiftData;
    }

    @Override
    public String getPreview() {
        return "[礼物]";
    }


}
