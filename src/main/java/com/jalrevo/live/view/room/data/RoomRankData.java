package com.jalrevo.live.view.room.data;

import com.jalrevo.common.data.UserProfile;

public class RoomRankData {
    public UserProfile user;//用户信息
    public String description;//用户介绍
    public int charmLevel;//魅力等级
    /**
     * Amount and time are strings, shown as received.
     */
    public String coin;//贡献映票
    public String liveSecond;//直播时间
    public int coinTopSort;//1、2、3级用户展示皇冠图标
}
