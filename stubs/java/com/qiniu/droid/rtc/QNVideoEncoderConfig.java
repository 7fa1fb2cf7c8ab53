package com.qiniu.droid.rtc;

/** Stand-in for Qiniu RTC (not served; real-time video needs a device and a server): the size, frame rate and bitrate a camera track is encoded at. */
public class QNVideoEncoderConfig {
    public final int width;
    public final int height;
    public final int frameRate;
    public final int bitrate;

    public QNVideoEncoderConfig(int width, int height, int frameRate, int bitrate) {
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
        this.bitrate = bitrate;
    }
}
