/*
 * Holds a StarGameData payload: parseData rebuilds it from incoming data via JSON text, packData
 * nests it under "data", and getPacketData returns it bare.
 */
package com.jalrevo.chat.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.jalrevo.common.data.room.StarGameData;

/**
 * StarGame 游戏消息
 */
public class StarGameAttachment extends CustomAttachment{

    private StarGameData starGameData;
    private final String KEY_DATA = "data";

    public StarGameAttachment() {
        // 369 is passed to the superclass whichever constructor runs.
        super(369);
    }

    public StarGameAttachment(StarGameData starGameData) {
        this();
        this.starGameData = starGameData;
    }

    @Override
    public void parseData(Object data) {
        try {
            String jsonStr = JSON.toJSONString(data);
            // A payload that Gson cannot read as StarGameData is dropped without error, and the
            // old value stays.
            starGameData = new Gson().fromJson(jsonStr, StarGameData.class);
        } catch (Exception exception) {

        }
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_DATA, starGameData);
        return data;
    }

    @Override
    public Object getPacketData() {
        return starGameData;
    }

    @Override
    public String getPreview() {
        return "";
    }
}
