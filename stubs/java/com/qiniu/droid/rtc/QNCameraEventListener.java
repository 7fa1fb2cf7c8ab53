package com.qiniu.droid.rtc;

import org.qnwebrtc.Size;

import java.util.List;

/** Stand-in for Qiniu RTC (not served; real-time video needs a device and a server): a camera track's events; here only onError is told, when capture is asked for (no camera). */
public interface QNCameraEventListener {
    int[] onCameraOpened(List<Size> sizes, List<Integer> fpsList);

    void onCaptureStarted();

    void onCaptureStopped();

    void onPushImageError(int errorCode, String errorMessage);

    void onError(int errorCode, String errorMessage);
}
