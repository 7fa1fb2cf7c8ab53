/*
 * Holds a TipData payload, rebuilt from incoming data by parseData and returned nested under
 * "data" by packData or bare by getPacketData.
 */
package com.jalrevo.chat.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.jalrevo.common.data.room.TipData;

/**
 * 提醒消息
 */
public class TipsAttachment extends CustomAttachment {

    private TipData tipData;
    private final String KEY_DATA = "data";

    public TipsAttachment() {
        // Both constructors end here, giving the superclass 100301.
        super(100301);
    }

    public TipsAttachment(TipData tipData) {
        this();
        this.tipData = tipData;
    }

    @Override
    public void parseData(Object data) {
        try {
            String jsonStr = JSON.toJSONString(data);
            // Parse failures are swallowed and leave tipData unchanged.
            tipData = new Gson().fromJson(jsonStr, TipData.class);
        } catch (Exception exception) {

        }
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_DATA, tipData);
        return data;
    }

    @Override
    public Object getPacketData() {
        return tipData;
    }

    @Override
    public String getPreview() {
        // Returns a fixed label instead of the empty preview most sibling classes give.
        return "[提醒消息]";
    }
}
