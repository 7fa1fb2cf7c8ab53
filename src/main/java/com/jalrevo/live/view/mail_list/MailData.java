/*
 * Plain holder for one contact-list row: the user plus follow flag, online state, city, room id,
 * leave time and chatroom flag.
 */
package com.jalrevo.live.view.mail_list;

import com.jalrevo.common.data.UserProfile;

public class MailData {
    public UserProfile user;
    public int isFollow;  // 是否关注
    public int onlineState;  // 在线状态0-离线，1-在线，2-在房间
    public String city;
    public long roomId;  // 房间id
    public String leaveTime;
    public int isChatroom;
}
