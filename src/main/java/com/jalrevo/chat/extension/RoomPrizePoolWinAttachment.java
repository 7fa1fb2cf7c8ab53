/*
 * Holds a WinPrizePoolData payload for the CustomAttachment base; parseData builds it from
 * incoming data, packData wraps it under "data", and getPacketData returns it unwrapped.
 */
package com.jalrevo.chat.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.jalrevo.common.data.room.WinPrizePoolData;

/**
 * 奖池获得消息
 */
public class RoomPrizePoolWinAttachment extends CustomAttachment {

    private WinPrizePoolData winPrizePoolData;
    private final String KEY_DATA = "data";

    public RoomPrizePoolWinAttachment() {
        // 888 reaches the superclass on both construction paths.
        super(888);
    }

    public RoomPrizePoolWinAttachment(WinPrizePoolData winPrizePoolData) {
        this();
        this.winPrizePoolData = winPrizePoolData;
    }

    @Override
    public void parseData(Object data) {
        try {
            String jsonStr = JSON.toJSONString(data);
            // If the JSON text cannot be read as WinPrizePoolData the exception is discarded and
            // the field is left unchanged.
            winPrizePoolData = new Gson().fromJson(jsonStr, WinPrizePoolData.class);
        } catch (Exception exception) {

        }
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_DATA, winPrizePoolData);
        // The payload sits under "data" as an object; it is not converted here.
        return data;
    }

    @Override
    public Object getPacketData() {
        return winPrizePoolData;
    }

    @Override
    public String getPreview() {
        return "";
    }
}
