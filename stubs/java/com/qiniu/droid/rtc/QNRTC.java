package com.qiniu.droid.rtc;

import android.content.Context;

/** Stand-in for Qiniu RTC (not served; real-time video needs a device and a server): the SDK's entry: it keeps its settings and makes clients and tracks (see QNRTCClient for what a client does). */
public final class QNRTC {
    private static Context appContext;
    private static QNRTCSetting setting;
    private static QNRTCEventListener eventListener;
    private static boolean initialized;

    private QNRTC() {
    }

    public static void init(Context context, QNRTCSetting rtcSetting, QNRTCEventListener listener) {
        appContext = context == null ? null : context.getApplicationContext();
        setting = rtcSetting;
        eventListener = listener;
        initialized = true;
    }

    public static void deinit() {
        appContext = null;
        setting = null;
        eventListener = null;
        initialized = false;
    }

    /** The stand-in's own, for tests: whether init ran and deinit has not. */
    public static boolean isInitialized() {
        return initialized;
    }

    public static QNRTCClient createClient(QNRTCClientConfig config, QNClientEventListener listener) {
        return new QNRTCClient(config, listener);
    }

    public static QNCameraVideoTrack createCameraVideoTrack(QNCameraVideoTrackConfig config) {
        return new QNCameraVideoTrack(config);
    }

    public static QNMicrophoneAudioTrack createMicrophoneAudioTrack(QNMicrophoneAudioTrackConfig config) {
        return new QNMicrophoneAudioTrack(config);
    }
}
