package com.qiniu.droid.rtc;

/** Stand-in for Qiniu RTC (not served; real-time video needs a device and a server): a push of one user's tracks to a CDN URL. */
public class QNDirectLiveStreamingConfig {
    private String streamID;
    private String url;
    private QNLocalAudioTrack audioTrack;
    private QNLocalVideoTrack videoTrack;

    public void setStreamID(String streamID) {
        this.streamID = streamID;
    }

    public String getStreamID() {
        return streamID;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setAudioTrack(QNLocalAudioTrack track) {
        this.audioTrack = track;
    }

    public QNLocalAudioTrack getAudioTrack() {
        return audioTrack;
    }

    public void setVideoTrack(QNLocalVideoTrack track) {
        this.videoTrack = track;
    }

    public QNLocalVideoTrack getVideoTrack() {
        return videoTrack;
    }
}
