/*
 * Describes one chat room: its id, name and image, its online count, its coin and hot totals as
 * strings, its rank and switch codes, play and publish stream urls, and share settings.
 */
package com.jalrevo.common.data.room;

public class ChatroomData {
    public long roomId;
    public String roomName;
    public String roomImage;
    public long onlineCount;
    public String allCoin;
    public String hot;

    public String city;
    public int coinTopSort;
    public int positionSwitch;
    public int definition;
    public int directState;

    public String rtmpPlayUrl;
    public String rtmpPublishUrl;

    public RoomShareData shareConfig;

    /**
     * isSelect is a plain flag with no link to the other fields.
     */
    public boolean isSelect;
}
