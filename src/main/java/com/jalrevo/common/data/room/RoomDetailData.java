/*
 * Gathers what one room detail shows: chatroom and owner profiles, two separate RoomPKData
 * records, and feature switches stored as 0/1 ints. It also holds a prize pool, noble user, PK
 * coin comparison and share settings.
 */
package com.jalrevo.common.data.room;

import com.jalrevo.common.data.UserProfile;

import java.util.List;

public class RoomDetailData {
    public ChatroomData chatroomData;
    public UserProfile chatroomUserData;
    public RoomPKData pkData;//单人PK

    /**
     * This is a String, unlike the long userId in UserProfile, so comparisons between the two need
     * conversion.
     */
    public String userId;//语音房id
    public int followState;//(0-未关注,1-已关注)
    public String userRoomToken;

    public boolean isStart;//一小时是否结束或者未保底是否结束
    public String pkTimeStr;//pk时间
    public int pkOpenSwitch;//是否支持开启pk功能(0-禁用,1-启用)
    public int hideSendGift;//是否隐藏小黑板送礼按钮(0-否,1-是)
    public int hideSendGiftSwitch;//是否允许切换隐藏送礼按钮(0-否,1-是)

    public String crystalBallUrl;//画中画url
    public int crystalBallStatus;//画中画状态(0-关,1-小黑板,2-小黑板大神x5)
    public int allowFirstRecharge;//能否显示首充(0-不允许,1-允许)
    public List<UserProfile> joinUsers;//坐在航海上面的人
    public RoomPKData roomPKData;//房间pk
    public PrizePoolData prizePool;//彩金奖池
    public UserProfile nobleUser;//贵族信息

    public RoomCintributionPkData coinData;//pk对象

    public int allowShowOdds;//是否允许显示赔率(0-不允许显示,1-显示)

    public RoomShareData shareConfig;

}
