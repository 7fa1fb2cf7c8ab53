package com.qiniu.droid.rtc;

import com.qiniu.droid.rtc.model.QNAudioDevice;

/** Stand-in for Qiniu RTC (not served; real-time video needs a device and a server): SDK-wide events; never told here, as no audio is routed. */
public interface QNRTCEventListener {
    void onAudioRouteChanged(QNAudioDevice device);
}
