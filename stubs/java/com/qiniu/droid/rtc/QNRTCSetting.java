package com.qiniu.droid.rtc;

/** Stand-in for Qiniu RTC (not served; real-time video needs a device and a server): the SDK-wide settings QNRTC.init keeps. */
public class QNRTCSetting {
    private boolean hwCodecEnabled = true;
    private QNAudioScene audioScene = QNAudioScene.DEFAULT;

    public QNRTCSetting setHWCodecEnabled(boolean enabled) {
        this.hwCodecEnabled = enabled;
        return this;
    }

    public boolean isHWCodecEnabled() {
        return hwCodecEnabled;
    }

    public QNRTCSetting setAudioScene(QNAudioScene scene) {
        this.audioScene = scene;
        return this;
    }

    public QNAudioScene getAudioScene() {
        return audioScene;
    }
}
