package com.qiniu.droid.rtc;

/** Stand-in for Qiniu RTC (not served; real-time video needs a device and a server): the form of a captured video frame. */
public enum QNVideoFrameType {
    YUV_NV21,
    TEXTURE_RGB,
    TEXTURE_OES
}
