/*
 * One same-city entry: the user, a room id, the latest city and leave time, an online state code,
 * and a list of photo or video posts.
 */
package com.jalrevo.live.view.main.square.same_city;

import com.jalrevo.common.data.UserProfile;

import java.util.List;

public class SameCityData {

    //用户信息
    public UserProfile user;

    //直播间ID
    public long roomId;

    //最新城市
    public String city;

    //最新离开时间
    public String leaveTime;

    //在线状态
    public int onlineState;

    //视频照片列表
    public List<SameCityMeetData> meetList;

}
