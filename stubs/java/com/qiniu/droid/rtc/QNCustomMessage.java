package com.qiniu.droid.rtc;

/** Stand-in for Qiniu RTC (not served; real-time video needs a device and a server): a message sent into a room; none arrives here. */
public class QNCustomMessage {
    private final String id;
    private final String userID;
    private final String content;
    private final long timestamp;

    public QNCustomMessage(String id, String userID, String content, long timestamp) {
        this.id = id;
        this.userID = userID;
        this.content = content;
        this.timestamp = timestamp;
    }

    public String getID() {
        return id;
    }

    public String getUserID() {
        return userID;
    }

    public String getContent() {
        return content;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
