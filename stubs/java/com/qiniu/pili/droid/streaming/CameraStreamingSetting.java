/*
 * Only stores what the app sets: each setter returns this so calls can chain, and nothing is
 * checked or applied. The camera is kept as an int, the facing enum's ordinal, so the default back
 * camera is 0 and the front camera is 1; setCameraId accepts any int. The defaults are a medium
 * 16:9 preview adapted to the encoding size, built-in beauty on and no filter.
 */
package com.qiniu.pili.droid.streaming;

/**
 * Stand-in for PLDroidMediaStreaming's camera settings (not served; camera capture is a device):
 * what the app sets is kept for the manager, and no camera is opened with it.
 */
public class CameraStreamingSetting {
    public enum CAMERA_FACING_ID {
        CAMERA_FACING_BACK,
        CAMERA_FACING_FRONT,
        CAMERA_FACING_3RD
    }

    public enum PREVIEW_SIZE_LEVEL {
        SMALL,
        MEDIUM,
        LARGE
    }

    public enum PREVIEW_SIZE_RATIO {
        RATIO_4_3,
        RATIO_16_9
    }

    public enum VIDEO_FILTER_TYPE {
        VIDEO_FILTER_NONE,
        VIDEO_FILTER_BEAUTY
    }

    /** The built-in beauty filter's levels, each 0 to 1. */
    public static class FaceBeautySetting {
        public float beautyLevel;
        public float whiten;
        public float redden;

        public FaceBeautySetting(float beautyLevel, float whiten, float redden) {
            this.beautyLevel = beautyLevel;
            this.whiten = whiten;
            this.redden = redden;
        }
    }

    private int reqCameraId = CAMERA_FACING_ID.CAMERA_FACING_BACK.ordinal();
    private boolean continuousFocusModeEnabled;
    private boolean recordingHint = true;
    private int resetTouchFocusDelayInMs;
    private String focusMode;
    private PREVIEW_SIZE_LEVEL prvSizeLevel = PREVIEW_SIZE_LEVEL.MEDIUM;
    private PREVIEW_SIZE_RATIO prvSizeRatio = PREVIEW_SIZE_RATIO.RATIO_16_9;
    private boolean previewAdaptToEncodingSize = true;
    private boolean frontCameraPreviewMirror;
    private boolean builtInFaceBeautyEnabled = true;
    private FaceBeautySetting faceBeautySetting;
    private VIDEO_FILTER_TYPE videoFilter = VIDEO_FILTER_TYPE.VIDEO_FILTER_NONE;

    /**
     * Two, a phone's back and front (the two the app switches between), whatever Android lists:
     * Robolectric lists none, and the app divides by this count when it flips the camera. Neither
     * can be opened here (see MediaStreamingManager).
     */
    public static int getNumberOfCameras() {
        return 2;
    }

    public CameraStreamingSetting setCameraId(int cameraId) {
        this.reqCameraId = cameraId;
        return this;
    }

    public int getReqCameraId() {
        return reqCameraId;
    }

    public CameraStreamingSetting setContinuousFocusModeEnabled(boolean enabled) {
        this.continuousFocusModeEnabled = enabled;
        return this;
    }

    public boolean isContinuousFocusModeEnabled() {
        return continuousFocusModeEnabled;
    }

    public CameraStreamingSetting setRecordingHint(boolean recordingHint) {
        this.recordingHint = recordingHint;
        return this;
    }

    public boolean isRecordingHint() {
        return recordingHint;
    }

    public CameraStreamingSetting setResetTouchFocusDelayInMs(int delayInMs) {
        this.resetTouchFocusDelayInMs = delayInMs;
        return this;
    }

    public int getResetTouchFocusDelayInMs() {
        return resetTouchFocusDelayInMs;
    }

    public CameraStreamingSetting setFocusMode(String focusMode) {
        this.focusMode = focusMode;
        return this;
    }

    public String getFocusMode() {
        return focusMode;
    }

    public CameraStreamingSetting setCameraPrvSizeLevel(PREVIEW_SIZE_LEVEL level) {
        this.prvSizeLevel = level;
        return this;
    }

    public PREVIEW_SIZE_LEVEL getPrvSizeLevel() {
        return prvSizeLevel;
    }

    public CameraStreamingSetting setCameraPrvSizeRatio(PREVIEW_SIZE_RATIO ratio) {
        this.prvSizeRatio = ratio;
        return this;
    }

    public PREVIEW_SIZE_RATIO getPrvSizeRatio() {
        return prvSizeRatio;
    }

    public CameraStreamingSetting setPreviewAdaptToEncodingSize(boolean adapt) {
        this.previewAdaptToEncodingSize = adapt;
        return this;
    }

    public boolean isPreviewAdaptToEncodingSize() {
        return previewAdaptToEncodingSize;
    }

    public CameraStreamingSetting setFrontCameraPreviewMirror(boolean mirror) {
        this.frontCameraPreviewMirror = mirror;
        return this;
    }

    public boolean isFrontCameraPreviewMirror() {
        return frontCameraPreviewMirror;
    }

    public CameraStreamingSetting setBuiltInFaceBeautyEnabled(boolean enabled) {
        this.builtInFaceBeautyEnabled = enabled;
        return this;
    }

    public boolean isBuiltInFaceBeautyEnabled() {
        return builtInFaceBeautyEnabled;
    }

    public CameraStreamingSetting setFaceBeautySetting(FaceBeautySetting setting) {
        this.faceBeautySetting = setting;
        return this;
    }

    public FaceBeautySetting getFaceBeautySetting() {
        return faceBeautySetting;
    }

    public CameraStreamingSetting setVideoFilter(VIDEO_FILTER_TYPE filter) {
        this.videoFilter = filter;
        return this;
    }

    public VIDEO_FILTER_TYPE getVideoFilter() {
        return videoFilter;
    }
}
