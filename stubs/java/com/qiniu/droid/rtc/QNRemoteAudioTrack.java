package com.qiniu.droid.rtc;

/** Stand-in for Qiniu RTC (not served; real-time video needs a device and a server): another user's audio track. */
public class QNRemoteAudioTrack extends QNRemoteTrack {
    public QNRemoteAudioTrack(String tag, String userID) {
        super(tag, userID);
    }

    @Override
    public boolean isAudio() {
        return true;
    }
}
