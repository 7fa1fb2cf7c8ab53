package com.qiniu.droid.rtc;

/** Stand-in for Qiniu RTC (not served; real-time video needs a device and a server): the size and rate a camera track captures at. */
public class QNVideoCaptureConfig {
    public final int width;
    public final int height;
    public final int frameRate;

    public QNVideoCaptureConfig(int width, int height, int frameRate) {
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
    }
}
