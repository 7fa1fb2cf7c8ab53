/*
 * Wraps one UserProfile in its nobleUser field.
 */
package com.jalrevo.common.data.room;

import com.jalrevo.common.data.UserProfile;

//房间贵族信息
public class RoomNobleData {
    public UserProfile nobleUser;
}
