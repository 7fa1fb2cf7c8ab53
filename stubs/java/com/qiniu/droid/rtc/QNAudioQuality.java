package com.qiniu.droid.rtc;

/** Stand-in for Qiniu RTC (not served; real-time video needs a device and a server): a microphone track's audio quality. */
public class QNAudioQuality {
    public final int sampleRate;
    public final int channelCount;
    public final int bitsPerSample;
    /** kbps. */
    public final int bitrate;

    public QNAudioQuality(int sampleRate, int channelCount, int bitsPerSample, int bitrate) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.bitsPerSample = bitsPerSample;
        this.bitrate = bitrate;
    }
}
