/*
 * Holds a PopupData payload for the CustomAttachment base, rebuilt from incoming data by parseData
 * and handed out either nested under "data" by packData or bare by getPacketData.
 */
package com.jalrevo.chat.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.jalrevo.common.data.room.PopupData;

/**
 * 房间弹窗消息
 */
public class RoomPopupAttachment extends CustomAttachment {

    private PopupData popupData;
    private final String KEY_DATA = "data";

    public RoomPopupAttachment() {
        // Passes 501 to the superclass; the PopupData constructor runs this first.
        super(501);
    }

    public RoomPopupAttachment(PopupData popupData) {
        this();
        this.popupData = popupData;
    }

    @Override
    public void parseData(Object data) {
        try {
            String jsonStr = JSON.toJSONString(data);
            // A conversion failure is silently dropped, so popupData stays null on a fresh
            // instance.
            popupData = new Gson().fromJson(jsonStr, PopupData.class);
        } catch (Exception exception) {
        }
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_DATA, popupData);
        return data;
    }

    @Override
    public Object getPacketData() {
        return popupData;
    }

    @Override
    public String getPreview() {
        return "";
    }
}
