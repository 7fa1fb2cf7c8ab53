/*
 * Flat record of one grab: the user, the room, the pack ID, the amount and an asset value.
 */
package com.jalrevo.live.model;

/**
 * 抢红包结果Bean
 */
public class RobRedPackBean {

    public long userId;
    public String nickname;
    public String avatar;
    public String text;
    public long roomId;
    public String redPackId;
    public int amount;
    public String assetValue;
}
