package com.qiniu.droid.rtc;

/** Stand-in for Qiniu RTC (not served; real-time video needs a device and a server): a live-mode client's role. */
public enum QNClientRole {
    BROADCASTER,
    AUDIENCE
}
