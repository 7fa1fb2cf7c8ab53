/*
 * Carries a special gift event: sender, accepter and a separate user, gift and box details, coin
 * and hot totals as strings, win details and counts. It also has spannableText, an Android
 * SpannableString for public-screen text.
 */
package com.jalrevo.common.data.room;

import android.text.SpannableString;

import com.jalrevo.common.data.UserProfile;

public class RoomSpecialGiftData {
    public UserProfile sender;
    public UserProfile accepter;
    public GiftItemChildrenData gift;
    public int allowEnterRoom;
    public GiftTickOutData box;
    public UserProfile user;

    public long roomId;
    public String hot;
    public String allCoin;
    public long allCoinNum;
    public int winMultiple;
    public String winText;
    public int giftNumber;
    public int changeNumber;
    public String senderAllCoin;
    public int specialFlag;
    public long msectime;

    //公屏
    public SpannableString spannableText;
}
