package com.qiniu.droid.rtc;

/** Stand-in for Qiniu RTC (not served; real-time video needs a device and a server): a client's mode, a call among equals or a live room. */
public enum QNClientMode {
    RTC,
    LIVE
}
