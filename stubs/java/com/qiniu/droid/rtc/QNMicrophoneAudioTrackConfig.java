package com.qiniu.droid.rtc;

/** Stand-in for Qiniu RTC (not served; real-time video needs a device and a server): what a microphone track is made with; kept, as no microphone is opened with it. */
public class QNMicrophoneAudioTrackConfig {
    private final String tag;
    private QNAudioQuality audioQuality = QNAudioQualityPreset.STANDARD;

    public QNMicrophoneAudioTrackConfig(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public QNMicrophoneAudioTrackConfig setAudioQuality(QNAudioQuality quality) {
        this.audioQuality = quality;
        return this;
    }

    public QNAudioQuality getAudioQuality() {
        return audioQuality;
    }
}
