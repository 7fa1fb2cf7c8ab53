package com.jalrevo.common.utils;

import com.jalrevo.common.data.UserProfile;

/**
 * The logged-in user, from the stored profile.
 */
public class AccountUtils {

    public static UserProfile getUserProfile() {
        return MemoryModel.getInstance().getUserProfile();
    }

    /**
     * 0 when nobody is logged in.
     */
    public static long getUserId() {
        UserProfile profile = getUserProfile();
        return profile == null ? 0 : profile.userId;
    }
}
