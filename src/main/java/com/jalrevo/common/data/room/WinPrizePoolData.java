/*
 * Holds a winner's profile, a date string, a number and winCoin.
 */
package com.jalrevo.common.data.room;

import com.jalrevo.common.data.UserProfile;

//中彩金的实体类
public class WinPrizePoolData {
    public UserProfile user;
    public String date;
    public int numbered;
    public long winCoin;
}
