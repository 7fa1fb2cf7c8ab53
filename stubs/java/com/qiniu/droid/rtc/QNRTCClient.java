package com.qiniu.droid.rtc;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Qiniu RTC (not served; real-time video needs a device and a server): a client. No Qiniu RTC server can be reached from here. join(token) tells the listener
 * CONNECTING, then DISCONNECTED with reason ERROR and QNErrorCode.ERROR_SERVER_UNAVAILABLE, on the
 * main thread; leave() before that tells DISCONNECTED with reason LEAVE instead. As no client ever
 * gets into a room: publish, startMediaRelay and stopMediaRelay answer their callback's onError, and
 * startLiveStreaming tells the live-streaming listener onError, all with that code; unpublish and
 * stopLiveStreaming have nothing to stop. No other user, track, message or volume is ever told.
 */
public class QNRTCClient {
    private static final String NO_SERVER = "no Qiniu RTC server can be reached from here";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final QNRTCClientConfig config;
    private final QNClientEventListener eventListener;
    private volatile QNLiveStreamingListener liveStreamingListener;
    private boolean autoSubscribe = true;
    private QNConnectionState state = QNConnectionState.DISCONNECTED;

    QNRTCClient(QNRTCClientConfig config, QNClientEventListener eventListener) {
        this.config = config;
        this.eventListener = eventListener;
    }

    public QNRTCClientConfig getConfig() {
        return config;
    }

    public void setAutoSubscribe(boolean autoSubscribe) {
        this.autoSubscribe = autoSubscribe;
    }

    public boolean isAutoSubscribe() {
        return autoSubscribe;
    }

    public void setLiveStreamingListener(QNLiveStreamingListener listener) {
        this.liveStreamingListener = listener;
    }

    public QNConnectionState getConnectionState() {
        return state;
    }

    public void join(String token) {
        if (state != QNConnectionState.DISCONNECTED) return;
        state = QNConnectionState.CONNECTING;
        tellState(QNConnectionState.CONNECTING, null);
        tellState(QNConnectionState.DISCONNECTED, new QNConnectionDisconnectedInfo(
                QNConnectionDisconnectedInfo.Reason.ERROR, QNErrorCode.ERROR_SERVER_UNAVAILABLE, NO_SERVER));
    }

    public void leave() {
        if (state == QNConnectionState.DISCONNECTED) return;
        mainHandler.removeCallbacksAndMessages(null);
        state = QNConnectionState.DISCONNECTED;
        tellState(QNConnectionState.DISCONNECTED,
                new QNConnectionDisconnectedInfo(QNConnectionDisconnectedInfo.Reason.LEAVE, 0, ""));
    }

    public void publish(final QNPublishResultCallback callback, QNLocalTrack... tracks) {
        if (callback != null) {
            mainHandler.post(() -> callback.onError(QNErrorCode.ERROR_SERVER_UNAVAILABLE, "not in a room: " + NO_SERVER));
        }
    }

    public void unpublish(QNLocalTrack... tracks) {
    }

    public void startMediaRelay(QNMediaRelayConfiguration configuration, final QNMediaRelayResultCallback callback) {
        if (callback != null) {
            mainHandler.post(() -> callback.onError(QNErrorCode.ERROR_SERVER_UNAVAILABLE, NO_SERVER));
        }
    }

    public void stopMediaRelay(final QNMediaRelayResultCallback callback) {
        if (callback != null) {
            mainHandler.post(() -> callback.onError(QNErrorCode.ERROR_SERVER_UNAVAILABLE, NO_SERVER));
        }
    }

    public void startLiveStreaming(QNDirectLiveStreamingConfig streamingConfig) {
        final String streamID = streamingConfig == null ? null : streamingConfig.getStreamID();
        mainHandler.post(() -> {
            QNLiveStreamingListener l = liveStreamingListener;
            if (l != null) {
                l.onError(streamID, new QNLiveStreamingErrorInfo(QNLiveStreamingErrorInfo.Type.START,
                        QNErrorCode.ERROR_SERVER_UNAVAILABLE, NO_SERVER));
            }
        });
    }

    public void stopLiveStreaming(QNDirectLiveStreamingConfig streamingConfig) {
    }

    private void tellState(final QNConnectionState newState, final QNConnectionDisconnectedInfo info) {
        mainHandler.post(() -> {
            state = newState;
            if (eventListener != null) eventListener.onConnectionStateChanged(newState, info);
        });
    }
}
