package com.jalrevo.live.view.main.message;

import com.jalrevo.common.data.UserProfile;
import com.netease.nimlib.sdk.msg.model.RecentContact;

/**
 * One private conversation of the message list: the NIM recent contact and the peer's profile.
 */
public class SelfContactData {

    public RecentContact recentContact;
    /**
     * Null until the peer's NIM profile is known.
     */
    public UserProfile userProfile;

    public SelfContactData(RecentContact recentContact, UserProfile userProfile) {
        this.recentContact = recentContact;
        this.userProfile = userProfile;
    }

    public String getContactId() {
        return recentContact.getContactId();
    }
}
