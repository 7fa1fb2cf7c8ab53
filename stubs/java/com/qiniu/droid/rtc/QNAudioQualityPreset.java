package com.qiniu.droid.rtc;

/** Stand-in for Qiniu RTC (not served; real-time video needs a device and a server): the audio quality the app picks. */
public final class QNAudioQualityPreset {
    /** 48 kHz, mono, 16 bits, 64 kbps. */
    public static final QNAudioQuality STANDARD = new QNAudioQuality(48000, 1, 16, 64);

    private QNAudioQualityPreset() {
    }
}
