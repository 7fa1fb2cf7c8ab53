package com.jalrevo.live.view.room.data;

/**
 * Winner summary. userId is a long, and receiveCoin is a String.
 */
public class WinUserData {
    public String avatar;
    public long userId;
    public String nickname;
    public String receiveCoin;
}
