package com.qiniu.droid.rtc;

/**
 * Stand-in for Qiniu RTC (not served; real-time video needs a device and a server): a microphone track. It keeps its mute flag and listener; the microphone is opened only for a
 * published track, and no track is ever published here, so no error is ever told.
 */
public class QNMicrophoneAudioTrack extends QNLocalAudioTrack {
    private final QNMicrophoneAudioTrackConfig config;
    private QNMicrophoneEventListener microphoneEventListener;

    QNMicrophoneAudioTrack(QNMicrophoneAudioTrackConfig config) {
        super(config.getTag());
        this.config = config;
    }

    public QNMicrophoneAudioTrackConfig getConfig() {
        return config;
    }

    public void setMicrophoneEventListener(QNMicrophoneEventListener listener) {
        this.microphoneEventListener = listener;
    }

    @Override
    public void destroy() {
        microphoneEventListener = null;
    }
}
