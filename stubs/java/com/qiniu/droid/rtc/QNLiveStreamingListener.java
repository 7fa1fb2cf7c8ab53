package com.qiniu.droid.rtc;

/** Stand-in for Qiniu RTC (not served; real-time video needs a device and a server): a push to a CDN's events; here a start only ever ends in onError (no server). */
public interface QNLiveStreamingListener {
    void onStarted(String streamID);

    void onStopped(String streamID);

    void onTranscodingTracksUpdated(String streamID);

    void onError(String streamID, QNLiveStreamingErrorInfo errorInfo);
}
