/*
 * One badge award record; its time is kept as a string and is not parsed.
 */
package com.jalrevo.live.view.room.data;

import com.jalrevo.common.data.UserProfile;

public class OperationData {
    public String createtime;//徽章获得时间
    public UserProfile user;//获得徽章用户信息

}
