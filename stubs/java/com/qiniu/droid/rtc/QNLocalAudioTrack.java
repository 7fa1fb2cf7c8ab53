package com.qiniu.droid.rtc;

/** Stand-in for Qiniu RTC (not served; real-time video needs a device and a server): an audio track of this device's. */
public abstract class QNLocalAudioTrack extends QNLocalTrack {
    private boolean muted;

    QNLocalAudioTrack(String tag) {
        super(tag);
    }

    @Override
    public boolean isAudio() {
        return true;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public boolean isMuted() {
        return muted;
    }
}
