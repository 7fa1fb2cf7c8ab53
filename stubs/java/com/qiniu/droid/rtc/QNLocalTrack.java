package com.qiniu.droid.rtc;

/** Stand-in for Qiniu RTC (not served; real-time video needs a device and a server): a track of this device's, which a client publishes. */
public abstract class QNLocalTrack extends QNTrack {
    QNLocalTrack(String tag) {
        super(tag);
    }

    public abstract void destroy();
}
