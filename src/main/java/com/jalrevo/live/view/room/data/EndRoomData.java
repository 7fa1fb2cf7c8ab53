package com.jalrevo.live.view.room.data;

import com.jalrevo.common.data.UserProfile;

/**
 * End-of-live summary. Every count is a String, so nothing here is summed or compared.
 */
public class EndRoomData {

    public String liveTime;//直播时间
    public String giftUser;//礼物映票数
    public String hot;//热度数
    public String newFollow;//新增粉丝
    public String likeCount;//点赞数
    public String shareCount;//分享数
    public String onlineCount;//在线
    public String income;//收益
    public UserProfile user;
}
