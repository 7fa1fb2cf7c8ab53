package com.qiniu.droid.rtc;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Qiniu RTC (not served; real-time video needs a device and a server): a camera track. It keeps the view, beauty, mirror and listeners the app gives it. No camera
 * can be opened here: startCapture() tells the camera listener onError(QNErrorCode.ERROR_DEVICE_CAMERA)
 * on the main thread, a switch tells its callback onCameraSwitchError, and no frame is ever told.
 */
public class QNCameraVideoTrack extends QNLocalVideoTrack {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final QNCameraVideoTrackConfig config;
    private volatile QNCameraEventListener cameraEventListener;
    private QNVideoFrameListener videoFrameListener;
    private QNSurfaceView renderView;
    private QNBeautySetting beautySetting;
    private boolean mirror;
    private volatile boolean destroyed;

    QNCameraVideoTrack(QNCameraVideoTrackConfig config) {
        super(config.getTag());
        this.config = config;
    }

    public QNCameraVideoTrackConfig getConfig() {
        return config;
    }

    public void play(QNSurfaceView view) {
        this.renderView = view;
    }

    public QNSurfaceView getRenderView() {
        return renderView;
    }

    public void setBeauty(QNBeautySetting setting) {
        this.beautySetting = setting;
    }

    public QNBeautySetting getBeauty() {
        return beautySetting;
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }

    public boolean isMirror() {
        return mirror;
    }

    public void setCameraEventListener(QNCameraEventListener listener) {
        this.cameraEventListener = listener;
    }

    public void setVideoFrameListener(QNVideoFrameListener listener) {
        this.videoFrameListener = listener;
    }

    public void startCapture() {
        if (destroyed) return;
        mainHandler.post(() -> {
            QNCameraEventListener l = cameraEventListener;
            if (!destroyed && l != null) l.onError(QNErrorCode.ERROR_DEVICE_CAMERA, "no camera can be opened here");
        });
    }

    /** Nothing is being captured. */
    public void stopCapture() {
    }

    public void switchCamera(final QNCameraSwitchResultCallback callback) {
        if (callback != null) mainHandler.post(() -> callback.onCameraSwitchError("no camera can be opened here"));
    }

    @Override
    public void destroy() {
        destroyed = true;
        mainHandler.removeCallbacksAndMessages(null);
        cameraEventListener = null;
        videoFrameListener = null;
    }
}
