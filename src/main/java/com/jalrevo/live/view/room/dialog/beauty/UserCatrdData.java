package com.jalrevo.live.view.room.dialog.beauty;

import com.jalrevo.common.data.UserProfile;

import java.util.List;

/**
 * Data for one user card. isFollow, isAnchor, isMute and isBlock are ints holding 0 or 1, not
 * booleans.
 */
public class UserCatrdData {
    public UserProfile user;//用户信息
    public String familyName;//家族名称
    public int minePower;//当前登录用户财富等级
    public int userPower;//对方富贵等级
    public String followNumber;//关注数
    public String fansNumber;//粉丝数
    public List<String> monthList;//月份
    public String giftSendValue; //贡献
    public String giftAcceptValue;//魅力
    public String backgroundImage;//背景图片
    public String cardTopImage;//用户卡片上部分图片
    public String cardBottomImage;//用户卡片下部分图片
    public String cardBackgroundImage;//用户卡片背景图片
    public int isFollow;//0未关注 1已关注
    public int isAnchor;//0不是 1是
    public int isMute;//0不是 1是
    public int isBlock;//0不是 1是
    public String tagName;//标签名称
}
