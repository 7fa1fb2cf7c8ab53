/*
 * Holds a RoomRankingNumberData payload: parseData turns incoming data into it, packData nests it
 * under "data" for sending, and getPacketData gives it back without the wrapper.
 */
package com.jalrevo.chat.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.jalrevo.common.data.room.RoomRankingNumberData;

/**
 * 排行版更新通知
 */
public class RoomRankingNumberAttachment extends CustomAttachment {

    private RoomRankingNumberData roomRankingNumberData;
    private final String KEY_DATA = "data";

    public RoomRankingNumberAttachment() {
        // Sets 653 as the superclass value; the payload constructor chains here so that value is
        // never skipped.
        super(653);
    }

    public RoomRankingNumberAttachment(RoomRankingNumberData roomRankingNumberData) {
        this();
        this.roomRankingNumberData = roomRankingNumberData;
    }

    @Override
    public void parseData(Object data) {
        try {
            String jsonStr = JSON.toJSONString(data);
            // Gson parses the fastjson output into the typed object; a failure is ignored, so the
            // field keeps its earlier value.
            roomRankingNumberData = new Gson().fromJson(jsonStr, RoomRankingNumberData.class);
        } catch (Exception exception) {

        }
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_DATA, roomRankingNumberData);
        return data;
    }

    @Override
    public Object getPacketData() {
        return roomRankingNumberData;
    }

    @Override
    public String getPreview() {
        return "";
    }
}
