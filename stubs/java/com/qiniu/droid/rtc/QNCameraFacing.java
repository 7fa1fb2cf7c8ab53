package com.qiniu.droid.rtc;

/** Stand-in for Qiniu RTC (not served; real-time video needs a device and a server): which camera a track asks for. */
public enum QNCameraFacing {
    BACK,
    FRONT
}
