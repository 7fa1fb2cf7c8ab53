/*
 * Holds a user profile with two coin amounts kept as display strings.
 */
package com.jalrevo.live.view.user.data;

import com.jalrevo.common.data.UserProfile;

public class ContributionData {

    public String showCoin;
    public String showLuckyCoin;
    public UserProfile user;
}
