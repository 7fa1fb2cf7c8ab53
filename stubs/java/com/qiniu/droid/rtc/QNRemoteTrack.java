package com.qiniu.droid.rtc;

/** Stand-in for Qiniu RTC (not served; real-time video needs a device and a server): another user's track; none is ever subscribed here, as no other user is in a room. */
public abstract class QNRemoteTrack extends QNTrack {
    private final String userID;

    QNRemoteTrack(String tag, String userID) {
        super(tag);
        this.userID = userID;
    }

    public String getUserID() {
        return userID;
    }
}
