package com.jalrevo.common.data.room;

import com.jalrevo.common.data.UserProfile;

//单人PK
public class RoomPKData {
    public String channelId;//(string, optional): 声网频道名称 ,
    public String token;//(string, optional): 声网token ,
    /**
     * remainingTime and punishTime are ints with no unit stated.
     */
    public int remainingTime;//(integer, optional): 剩余时长,
    public int punishTime;//(integer, optional): 惩罚时间
    public boolean isIm;
    public long pkRoomId;
    public UserProfile pkUser;
    public String pkPlayUrl;

    public int pkResult;
}
