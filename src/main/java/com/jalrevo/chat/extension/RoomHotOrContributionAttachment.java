/*
 * Attachment for HOT_OR_CONTRIBUTION messages carrying a RoomHotOrContributionData. A caller
 * either passes it to the constructor before packData nests it under data, or reads it through
 * getPacketData after parseData has filled it; the preview is empty.
 */
package com.jalrevo.chat.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.jalrevo.common.data.room.RoomHotOrContributionData;

public class RoomHotOrContributionAttachment extends CustomAttachment {

    private final String KEY_DATA = "data";
    private RoomHotOrContributionData roomHotOrContributionData;

    public RoomHotOrContributionAttachment() {
        super(CustomAttachmentType.HOT_OR_CONTRIBUTION);
    }


    public RoomHotOrContributionAttachment(RoomHotOrContributionData data) {
        this();
        this.roomHotOrContributionData = data;
    }

    @Override
    public void parseData(Object data) {
        try {
            // Gson binds the fastjson-produced text to RoomHotOrContributionData. A thrown
            // exception is caught and ignored, leaving the field unchanged, which is null when the
            // object came from the no-argument constructor.
            String dataOri = JSON.toJSONString(data);
            roomHotOrContributionData = new Gson().fromJson(dataOri, RoomHotOrContributionData.class);
        } catch (Exception e) {

        }


    }

    @Override
    public JSONObject packData() {
        JSONObject obj = new JSONObject();
        obj.put(KEY_DATA, roomHotOrContributionData);
        return obj;

    }

    @Override
    public Object getPacketData() {
        return roomHotOrContributionData;
    }

    @Override
    public String getPreview() {
        return "";
    }


}
