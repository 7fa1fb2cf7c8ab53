/*
 * Settings for one prize round; times and thresholds are strings, and only prizeNumberId is
 * numeric.
 */
package com.jalrevo.live.view.room.data;

public class PrizeConfigData {
    public String endTime;
    public String lotteryTime;
    public String needCoin;
    public String needTime;
    public int prizeNumberId;
    public String startTime;
}
