package com.qiniu.pili.droid.streaming;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;

import com.qiniu.pili.droid.streaming.microphone.AudioMixer;

/**
 * Stand-in for PLDroidMediaStreaming's manager (not served; camera capture and RTMP push need a
 * device and a media server). It keeps the listeners and settings the app gives it. No camera can
 * be opened here: after prepare, each resume() tells the state listener PREPARING then
 * OPEN_CAMERA_FAIL (extra null), on the main thread, and returns false. As the camera never gets
 * READY, startStreaming() and switchCamera() return false and tell nothing, and no frame, audio
 * or stream-status callback is ever called. destroy() drops what is still to be told.
 * isPreviewMirror(), isEncodingMirror() and isMuted() are the stand-in's own, for tests.
 */
public class MediaStreamingManager {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Context context;
    private final GLSurfaceView previewView;
    private final AVCodecType codecType;

    private volatile StreamingStateChangedListener stateListener;
    private StreamingSessionListener sessionListener;
    private StreamStatusCallback streamStatusCallback;
    private StreamingPreviewCallback previewCallback;
    private SurfaceTextureCallback surfaceTextureCallback;
    private AudioSourceCallback audioSourceCallback;

    private CameraStreamingSetting cameraSetting;
    private MicrophoneStreamingSetting microphoneSetting;
    private volatile StreamingProfile profile;
    private AudioMixer audioMixer;

    private volatile boolean prepared;
    private volatile boolean destroyed;
    private boolean autoRefreshOverlay;
    private int exposureCompensation;
    private boolean previewMirror;
    private boolean encodingMirror;
    private boolean muted;

    public MediaStreamingManager(Context context, GLSurfaceView previewView, AVCodecType codecType) {
        this.context = context;
        this.previewView = previewView;
        this.codecType = codecType;
    }

    public void setStreamingStateListener(StreamingStateChangedListener listener) {
        this.stateListener = listener;
    }

    public void setStreamingSessionListener(StreamingSessionListener listener) {
        this.sessionListener = listener;
    }

    public void setStreamStatusCallback(StreamStatusCallback callback) {
        this.streamStatusCallback = callback;
    }

    public void setStreamingPreviewCallback(StreamingPreviewCallback callback) {
        this.previewCallback = callback;
    }

    public void setSurfaceTextureCallback(SurfaceTextureCallback callback) {
        this.surfaceTextureCallback = callback;
    }

    public void setAudioSourceCallback(AudioSourceCallback callback) {
        this.audioSourceCallback = callback;
    }

    public void setAutoRefreshOverlay(boolean autoRefresh) {
        this.autoRefreshOverlay = autoRefresh;
    }

    /** No camera is open, so the range is 0 to 0. */
    public int getMaxExposureCompensation() {
        return 0;
    }

    public void setExposureCompensation(int value) {
        this.exposureCompensation = value;
    }

    /** Keeps the settings for the session; opens nothing yet (the SDK opens the camera in resume()). */
    public boolean prepare(CameraStreamingSetting cameraSetting, MicrophoneStreamingSetting microphoneSetting,
                           StreamingProfile profile) {
        if (destroyed) return false;
        this.cameraSetting = cameraSetting;
        this.microphoneSetting = microphoneSetting;
        this.profile = profile;
        this.audioMixer = new AudioMixer();
        this.prepared = true;
        return true;
    }

    /** The prepared session's mixer, null before prepare(). */
    public AudioMixer getAudioMixer() {
        return audioMixer;
    }

    /** Tries to open the camera: there is none, so PREPARING then OPEN_CAMERA_FAIL are told. */
    public boolean resume() {
        if (!prepared || destroyed) return false;
        report(StreamingState.PREPARING, null);
        report(StreamingState.OPEN_CAMERA_FAIL, null);
        return false;
    }

    public void pause() {
    }

    public void destroy() {
        destroyed = true;
        prepared = false;
        mainHandler.removeCallbacksAndMessages(null);
        stateListener = null;
        sessionListener = null;
        streamStatusCallback = null;
        previewCallback = null;
        surfaceTextureCallback = null;
        audioSourceCallback = null;
    }

    public void setStreamingProfile(StreamingProfile profile) {
        this.profile = profile;
    }

    /** Never starts: the camera is never READY. */
    public boolean startStreaming() {
        return false;
    }

    /** Nothing is streaming. */
    public boolean stopStreaming() {
        return false;
    }

    /** No camera is open to switch to. */
    public boolean switchCamera(CameraStreamingSetting.CAMERA_FACING_ID facingId) {
        return false;
    }

    /** Kept; false as there is no preview to mirror. */
    public boolean setPreviewMirror(boolean mirror) {
        this.previewMirror = mirror;
        return false;
    }

    /** Kept; false as nothing is encoded. */
    public boolean setEncodingMirror(boolean mirror) {
        this.encodingMirror = mirror;
        return false;
    }

    public void mute(boolean mute) {
        this.muted = mute;
    }

    // The stand-in's own getters, for tests: what the app last asked for.

    public boolean isPreviewMirror() {
        return previewMirror;
    }

    public boolean isEncodingMirror() {
        return encodingMirror;
    }

    public boolean isMuted() {
        return muted;
    }

    private void report(final StreamingState state, final Object extra) {
        mainHandler.post(() -> {
            StreamingStateChangedListener l = stateListener;
            if (!destroyed && l != null) l.onStateChanged(state, extra);
        });
    }
}
