/*
 * Holds a PrizePoolData payload: parseData converts incoming data to it, packData puts it under
 * the "data" key, and getPacketData returns it directly.
 */
package com.jalrevo.chat.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.jalrevo.common.data.room.PrizePoolData;

/**
 * 奖池消息
 */
public class RoomPrizePoolCoinAttachment extends CustomAttachment {

    private PrizePoolData prizePoolData;
    private final String KEY_DATA = "data";

    public RoomPrizePoolCoinAttachment() {
        // Both constructors give the superclass 654.
        super(654);
    }

    public RoomPrizePoolCoinAttachment(PrizePoolData prizePoolData) {
        this();
        this.prizePoolData = prizePoolData;
    }

    @Override
    public void parseData(Object data) {
        try {
            String jsonStr = JSON.toJSONString(data);
            // The fastjson-to-text, Gson-to-object round trip accepts any input fastjson can
            // serialise; errors are swallowed and the previous value remains.
            prizePoolData = new Gson().fromJson(jsonStr, PrizePoolData.class);
        } catch (Exception exception) {

        }
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_DATA, prizePoolData);
        return data;
    }

    @Override
    public Object getPacketData() {
        return prizePoolData;
    }

    @Override
    public String getPreview() {
        // An empty preview string is returned, never null.
        return "";
    }
}
