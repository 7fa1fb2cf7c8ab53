package com.qiniu.droid.rtc;

/**
 * Stand-in for Qiniu RTC (not served; real-time video needs a device and a server): the codes this stand-in reports. The SDK's own table is far longer; the app names none of
 * these, so it treats them as it treats any code it does not name (a toast). In particular the
 * join's code is none of those on which the app joins again (10002, 21001, 21003).
 */
public final class QNErrorCode {
    /** No Qiniu RTC server can be reached from here: joining, publishing, relaying and pushing fail with it. */
    public static final int ERROR_SERVER_UNAVAILABLE = 10053;
    /** No camera can be opened here (the stand-in's own value). */
    public static final int ERROR_DEVICE_CAMERA = 30001;

    private QNErrorCode() {
    }
}
