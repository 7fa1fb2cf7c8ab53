package com.qiniu.droid.rtc;

/** Stand-in for Qiniu RTC (not served; real-time video needs a device and a server): what a camera track is made with; kept, as no camera is opened with it. */
public class QNCameraVideoTrackConfig {
    private final String tag;
    private QNVideoCaptureConfig captureConfig = QNVideoCaptureConfigPreset.CAPTURE_1920x1080;
    private QNVideoEncoderConfig encoderConfig;
    private QNCameraFacing cameraFacing = QNCameraFacing.FRONT;
    private boolean multiProfileEnabled;

    public QNCameraVideoTrackConfig(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public QNCameraVideoTrackConfig setVideoCaptureConfig(QNVideoCaptureConfig config) {
        this.captureConfig = config;
        return this;
    }

    public QNVideoCaptureConfig getVideoCaptureConfig() {
        return captureConfig;
    }

    public QNCameraVideoTrackConfig setVideoEncoderConfig(QNVideoEncoderConfig config) {
        this.encoderConfig = config;
        return this;
    }

    public QNVideoEncoderConfig getVideoEncoderConfig() {
        return encoderConfig;
    }

    public QNCameraVideoTrackConfig setCameraFacing(QNCameraFacing facing) {
        this.cameraFacing = facing;
        return this;
    }

    public QNCameraFacing getCameraFacing() {
        return cameraFacing;
    }

    public QNCameraVideoTrackConfig setMultiProfileEnabled(boolean enabled) {
        this.multiProfileEnabled = enabled;
        return this;
    }

    public boolean isMultiProfileEnabled() {
        return multiProfileEnabled;
    }
}
