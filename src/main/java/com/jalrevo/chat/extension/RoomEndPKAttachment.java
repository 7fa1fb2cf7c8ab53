/*
 * Attachment for END_PK messages around a RoomEndPkData, filled by parseData on receipt or by the
 * constructor before packData builds the outgoing object with a data key; its preview is empty.
 */
package com.jalrevo.chat.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.jalrevo.common.data.room.RoomEndPkData;

public class RoomEndPKAttachment extends CustomAttachment {

    private final String KEY_DATA = "data";
    private RoomEndPkData roomEndPk;

    public RoomEndPKAttachment() {
        super(CustomAttachmentType.END_PK);
    }


    public RoomEndPKAttachment(RoomEndPkData data) {
        this();
        this.roomEndPk = data;
    }

    @Override
    public void parseData(Object data) {
        try {
            // fastjson re-serialises the payload so Gson can map it to RoomEndPkData; exceptions
            // are dropped and roomEndPk keeps its prior value.
            String dataOri = JSON.toJSONString(data);
            roomEndPk = new Gson().fromJson(dataOri, RoomEndPkData.class);
        } catch (Exception e) {

        }


    }

    @Override
    public JSONObject packData() {
        JSONObject obj = new JSONObject();
        obj.put(KEY_DATA, roomEndPk);
        return obj;

    }

    @Override
    public Object getPacketData() {
        return roomEndPk;
    }

    @Override
    public String getPreview() {
        return "";
    }


}
