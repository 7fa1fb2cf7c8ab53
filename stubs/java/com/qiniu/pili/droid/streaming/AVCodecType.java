package com.qiniu.pili.droid.streaming;

/** Stand-in for PLDroidMediaStreaming (not served; camera capture and RTMP push): the encoders a manager is built with. */
public enum AVCodecType {
    SW_VIDEO_WITH_SW_AUDIO_CODEC,
    HW_VIDEO_SURFACE_AS_INPUT_WITH_SW_AUDIO_CODEC
}
