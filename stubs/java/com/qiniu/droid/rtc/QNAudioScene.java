package com.qiniu.droid.rtc;

/** Stand-in for Qiniu RTC (not served; real-time video needs a device and a server): the audio scene an app is set up for. */
public enum QNAudioScene {
    DEFAULT,
    VOICE_CHAT,
    SOUND_EQUALIZE
}
