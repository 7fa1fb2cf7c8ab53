/** Stand-in for the NetEase NIM SDK (not served here): a command pushed by the server, delivered in tests through LoopbackIM. */
package com.netease.nimlib.sdk.msg.model;

public class CustomNotification {
    private String content;
    private long time = System.currentTimeMillis();

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /** When it was sent, in epoch milliseconds; the moment of construction unless set. */
    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
