/*
 * Attachment for CONTRIBUTION_PK messages wrapping a RoomCintributionPkData. The no-argument
 * constructor leaves the data null for parseData to fill; the other takes it ready-made for
 * packData to send under a data key.
 */
package com.jalrevo.chat.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.jalrevo.common.data.room.RoomCintributionPkData;

public class RoomContributionPKAttachment extends CustomAttachment {

    private final String KEY_DATA = "data";
    private RoomCintributionPkData roomCintributionPkData;

    public RoomContributionPKAttachment() {
        super(CustomAttachmentType.CONTRIBUTION_PK);
    }


    public RoomContributionPKAttachment(RoomCintributionPkData data) {
        this();
        this.roomCintributionPkData = data;
    }

    @Override
    public void parseData(Object data) {
        try {
            String dataOri = JSON.toJSONString(data);
            // Gson binds the re-serialised payload to RoomCintributionPkData. A failure is caught
            // and discarded, so the field can remain null after parsing.
            roomCintributionPkData = new Gson().fromJson(dataOri, RoomCintributionPkData.class);
        } catch (Exception e) {

        }


    }

    @Override
    public JSONObject packData() {
        JSONObject obj = new JSONObject();
        obj.put(KEY_DATA, roomCintributionPkData);
        return obj;

    }

    @Override
    public Object getPacketData() {
        return roomCintributionPkData;
    }

    @Override
    public String getPreview() {
        return "";
    }


}
