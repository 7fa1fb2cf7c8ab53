package com.qiniu.droid.rtc;

/** Stand-in for Qiniu RTC (not served; real-time video needs a device and a server): a track, by its tag. */
public abstract class QNTrack {
    private final String tag;

    QNTrack(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public abstract boolean isAudio();

    public boolean isVideo() {
        return !isAudio();
    }
}
