package com.qiniu.droid.rtc;

/** Stand-in for Qiniu RTC (not served; real-time video needs a device and a server): a client's mode and role. */
public class QNRTCClientConfig {
    private final QNClientMode mode;
    private final QNClientRole role;

    public QNRTCClientConfig(QNClientMode mode, QNClientRole role) {
        this.mode = mode;
        this.role = role;
    }

    public QNClientMode getMode() {
        return mode;
    }

    public QNClientRole getRole() {
        return role;
    }
}
