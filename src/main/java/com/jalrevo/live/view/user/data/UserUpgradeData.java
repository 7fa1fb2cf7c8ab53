/*
 * Carries one integer level value for a user upgrade.
 */
package com.jalrevo.live.view.user.data;

public class UserUpgradeData {

    public int level;
}
