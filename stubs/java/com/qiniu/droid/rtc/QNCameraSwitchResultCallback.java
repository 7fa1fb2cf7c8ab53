package com.qiniu.droid.rtc;

/** Stand-in for Qiniu RTC (not served; real-time video needs a device and a server): the answer of a camera switch; here always an error (no camera). */
public interface QNCameraSwitchResultCallback {
    void onCameraSwitchDone(boolean isFrontCamera);

    void onCameraSwitchError(String errorMessage);
}
