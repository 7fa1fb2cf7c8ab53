/*
 * Pairs a user profile with a coin amount, kept as a string, for one contribution entry.
 */
package com.jalrevo.live.view.room.dialog.pk.data;

import com.jalrevo.common.data.UserProfile;

public class PkContributionItemData {
    public UserProfile user;
    public String coin;
}
