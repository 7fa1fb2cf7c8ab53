/*
 * Prize pool state: active and prize round ids, progress held in PrizePoolUserData, the winner's
 * profile, and opened, over and active flags.
 */
package com.jalrevo.live.view.room.data;

import com.jalrevo.common.data.UserProfile;

public class PrizePoolInfoData {
    public int activeNumberId;
    public PrizePoolUserData user;
    public int prizeNumberId;
    public UserProfile winUser;
    public boolean isOpenPrize;
    public boolean isOver;
    public boolean isPrizePoolActive;
}
