package com.qiniu.droid.rtc;

/** Stand-in for Qiniu RTC (not served; real-time video needs a device and a server): the answer of a publish; here always an error (not in a room). */
public interface QNPublishResultCallback {
    void onPublished();

    void onError(int errorCode, String errorMessage);
}
