/*
 * Holds an invite id, its expiry time and a user profile.
 */
package com.jalrevo.common.data.room;

import com.jalrevo.common.data.UserProfile;

public class PkInviteData {
    public long inviteId;
    public long expiretime;
    public UserProfile user;
}
