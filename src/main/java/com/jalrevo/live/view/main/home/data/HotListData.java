/*
 * Describes one live room entry: its id, name, cover and video address, the host's UserProfile,
 * popularity and audience text, and follow and online state. It also holds location, optional PK
 * partner data, and big-screen and red-pack flags. Per the field comments, several int flags use 1
 * to mean set.
 */
package com.jalrevo.live.view.main.home.data;

import com.jalrevo.common.data.UserProfile;

public class HotListData {
    public long roomId;
    public UserProfile user;

    public String roomName;
    public String image;
    /** 视频 */
    public String livePlay;

    public String hotTopIcon;
    public String labelIcon;
    public String hotLabel;
    public String hot;
    /** 观众数 */
    public String onlineCount;
    /** 1 已关注 */
    public int isFollow;
    /** 离线时间 */
    public String lastOnlineTime;
    /** 位置 */
    public String distance;
    /** 城市 */
    public String city;
    public HotPkData pk;
    public boolean inRoom;
    /** 1 大屏 */
    public int bigScreen;

    /** 大屏主播 */
    public UserProfile bigScreenUser;

    /** 1 开播中 */
    public int directState;

    /**1 礼包*/
    public int redPack;

    @Override
    public String toString() {
        // Builds a debug string by concatenation. String fields are wrapped in single quotes,
        // while user and pk are rendered through their own toString. Null fields appear as the
        // text null.
        return "HotListData{" +
            "roomId=" + roomId +
            ", user=" + user +
            ", roomName='" + roomName + '\'' +
            ", image='" + image + '\'' +
            ", hotTopIcon='" + hotTopIcon + '\'' +
            ", labelIcon='" + labelIcon + '\'' +
            ", hot='" + hot + '\'' +
            ", onlineCount='" + onlineCount + '\'' +
            ", isFollow=" + isFollow +
            ", lastOnlineTime='" + lastOnlineTime + '\'' +
            ", distance='" + distance + '\'' +
            ", city='" + city + '\'' +
            ", pk=" + pk +
            ", inRoom=" + inRoom +
            '}';
    }
}
