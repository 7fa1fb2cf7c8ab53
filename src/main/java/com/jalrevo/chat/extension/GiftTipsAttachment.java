/*
 * Attachment for type IM_GIFT_TIPS carrying a TipData: parseData maps the incoming payload onto
 * TipData, packData wraps it under a data key, and getPreview returns a fixed bracketed label.
 */
package com.jalrevo.chat.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.jalrevo.common.data.room.TipData;

public class GiftTipsAttachment extends CustomAttachment {

    private final String KEY_DATA = "data";
    private TipData tipData;

    public GiftTipsAttachment() {
        super(CustomAttachmentType.IM_GIFT_TIPS);
    }


    public GiftTipsAttachment(TipData tipData) {
        this();
        this.tipData = tipData;
    }

    @Override
    public void parseData(Object data) {
        try {
            // The payload arrives as fastjson objects, so it is written back to JSON text and read
            // by Gson into TipData. On any exception tipData keeps its previous value, which is
            // null after the no-argument constructor.
            String dataOri = JSON.toJSONString(data);
            tipData = new Gson().fromJson(dataOri, TipData.class);
        } catch (Exception e) {

        }


    }

    @Override
    public JSONObject packData() {
        JSONObject obj = new JSONObject();
        obj.put(KEY_DATA, tipData);
        return obj;

    }

    @Override
    public Object getPacketData() {
        return tipData;
    }

    @Override
    public String getPreview() {
        return "[提醒消息]";
    }


}
