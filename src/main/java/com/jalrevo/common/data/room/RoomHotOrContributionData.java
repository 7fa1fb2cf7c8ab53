/*
 * Holds a room's hot, integral and coin totals, plus allCoinNum as a long and msectime.
 */
package com.jalrevo.common.data.room;

//房间热力值和积分
public class RoomHotOrContributionData {
    public String integral;
    public String hot;
    public long userId;
    public long roomId;
    public String allCoin;
    public long allCoinNum;
    public long msectime;
}
