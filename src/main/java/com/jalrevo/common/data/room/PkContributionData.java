/*
 * Pairs a user with a contribution number and a same-room flag.
 */
package com.jalrevo.common.data.room;

import com.jalrevo.common.data.UserProfile;

public class PkContributionData {
    public UserProfile user;
    public int number;

    //是否本人房间
    public boolean isMeRoom;
}
