package com.qiniu.droid.rtc;

/** Stand-in for Qiniu RTC (not served; real-time video needs a device and a server): a video track of this device's. */
public abstract class QNLocalVideoTrack extends QNLocalTrack {
    QNLocalVideoTrack(String tag) {
        super(tag);
    }

    @Override
    public boolean isAudio() {
        return false;
    }
}
