package com.qiniu.droid.rtc;

/** Stand-in for Qiniu RTC (not served; real-time video needs a device and a server): one user's volume; none is told here. */
public class QNAudioVolumeInfo {
    private final String userID;
    private final float volume;

    public QNAudioVolumeInfo(String userID, float volume) {
        this.userID = userID;
        this.volume = volume;
    }

    public String getUserID() {
        return userID;
    }

    public float getVolume() {
        return volume;
    }
}
