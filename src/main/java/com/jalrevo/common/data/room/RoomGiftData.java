/*
 * Holds one gift event in a room: sender, accepter and gift, coin and hot totals, win details and
 * counts. build derives buildId from the participant and gift ids.
 */
package com.jalrevo.common.data.room;

import com.jalrevo.common.data.UserProfile;

public class RoomGiftData {
    public long roomId;
    public UserProfile sender;
    public UserProfile accepter;
    public GiftItemChildrenData gift;
    public String buildId;
    public int circleTimes;

    public String hot;
    public String integral;
    public String allCoin;

    public int winMultiple;
    public String winText;
    public int giftType;
    public GiftTickOutData tickOut;
    public String senderAllCoin;
    public long allCoinNum;

    public int giftNumber;
    public int changeNumber;
    public long msectime;

    public boolean isAccepterOwner;

    /**
     * Sets buildId to the ids joined by "-->", for example 12-->7-->34. If that throws, for
     * example on a null accepter, it falls back to 12-->7. A null sender or gift then throws from
     * the catch block.
     */
    public void build() {
        try {
            buildId = sender.userId + "-->" + gift.id + "-->" + accepter.userId;
        } catch (Exception e) {
            buildId = sender.userId + "-->" + gift.id;
        }
    }
}
