/*
 * Pairs an int onlineCount with a list of UserProfile entries.
 */
package com.jalrevo.common.data.room;

import com.jalrevo.common.data.UserProfile;

import java.util.List;

public class RoomNumberData {
    public int onlineCount;//在线人数
    public List<UserProfile> joinUsers;//在房间的人员信息
}
