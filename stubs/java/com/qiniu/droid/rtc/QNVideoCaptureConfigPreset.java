package com.qiniu.droid.rtc;

/** Stand-in for Qiniu RTC (not served; real-time video needs a device and a server): the capture size the app picks. */
public final class QNVideoCaptureConfigPreset {
    public static final QNVideoCaptureConfig CAPTURE_1920x1080 = new QNVideoCaptureConfig(1920, 1080, 30);

    private QNVideoCaptureConfigPreset() {
    }
}
