/*
 * Pairs a user profile with an online count, kept as a string, for the PKInfoData lists.
 */
package com.jalrevo.live.view.room.dialog.pk.data;

import com.jalrevo.common.data.UserProfile;

public class PKUserData {
    public UserProfile user;
    public String onlineCount;
}
