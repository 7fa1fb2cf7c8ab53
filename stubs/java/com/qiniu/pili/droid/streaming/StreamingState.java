package com.qiniu.pili.droid.streaming;

/**
 * Stand-in for PLDroidMediaStreaming (not served): a manager's states. The stand-in only ever
 * reports PREPARING then OPEN_CAMERA_FAIL (see MediaStreamingManager.resume); the rest are the
 * states the app handles.
 */
public enum StreamingState {
    UNKNOWN,
    PREPARING,
    READY,
    CONNECTING,
    STREAMING,
    SHUTDOWN,
    IOERROR,
    DISCONNECTED,
    OPEN_CAMERA_FAIL,
    CAMERA_SWITCHED,
    TORCH_INFO,
    SENDING_BUFFER_EMPTY,
    SENDING_BUFFER_FULL,
    AUDIO_RECORDING_FAIL,
    INVALID_STREAMING_URL,
    UNAUTHORIZED_STREAMING_URL,
    UNAUTHORIZED_PACKAGE,
    VIDEO_ENCODER_READY,
    START_VIDEO_ENCODER_FAIL,
    VIDEO_ENCODER_ERROR,
    START_AUDIO_ENCODER_FAIL,
    AUDIO_ENCODER_ERROR
}
