package com.qiniu.droid.rtc;

/** Stand-in for Qiniu RTC (not served; real-time video needs a device and a server): why a push to a CDN failed. */
public class QNLiveStreamingErrorInfo {
    public enum Type {
        START,
        STOP,
        UPDATE_TRANSCODING_TRACKS
    }

    public final Type type;
    public final int code;
    public final String message;

    public QNLiveStreamingErrorInfo(Type type, int code, String message) {
        this.type = type;
        this.code = code;
        this.message = message;
    }
}
