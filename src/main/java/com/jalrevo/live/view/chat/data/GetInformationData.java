/*
 * Plain holder for a user profile with time and distance text.
 */
package com.jalrevo.live.view.chat.data;

import com.jalrevo.common.data.UserProfile;

/**
 * 获取信息返回数据
 */
public class GetInformationData {
    public UserProfile user;
    public String time;
    public String distance;
}
