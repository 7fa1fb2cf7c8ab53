/*
 * Prize pool progress: coin spent as a string, pool coin and online time as longs, and full-coin
 * and full-time flags.
 */
package com.jalrevo.live.view.room.data;

public class PrizePoolUserData {
    public String nowConsumeCoin;
    public long prizePoolCoin;
    public long nowOnlineTime;
    public boolean isFullCoin;
    public boolean isFullTime;
}
