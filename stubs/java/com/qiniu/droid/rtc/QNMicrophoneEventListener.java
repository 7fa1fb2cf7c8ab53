package com.qiniu.droid.rtc;

/** Stand-in for Qiniu RTC (not served; real-time video needs a device and a server): a microphone track's capture errors; never told here, as a track is never published. */
public interface QNMicrophoneEventListener {
    void onError(int errorCode, String errorMessage);
}
