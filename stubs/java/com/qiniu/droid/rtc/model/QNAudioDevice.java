package com.qiniu.droid.rtc.model;

/** Stand-in for Qiniu RTC (not served; real-time video needs a device and a server): where audio plays. */
public enum QNAudioDevice {
    SPEAKER_PHONE,
    EARPIECE,
    WIRED_HEADSET,
    BLUETOOTH,
    NONE
}
