/*
 * Stores each push option the app sets, and each setter returns this so calls can chain. Only
 * setPublishUrl checks its input: null becomes a URISyntaxException, and java.net.URI rejects a
 * malformed string before the URL is kept, so a failed call leaves the last good URL in place.
 * Nothing here encodes or sends, and the nested classes only carry the numbers they are given.
 */
package com.qiniu.pili.droid.streaming;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * Stand-in for PLDroidMediaStreaming's push profile (not served; RTMP push needs a media server):
 * what the app sets is kept for the manager. The publish URL is parsed as a URI, as the SDK
 * does, so a malformed one throws.
 */
public class StreamingProfile {
    public enum ENCODING_ORIENTATION {
        LAND,
        PORT
    }

    public enum EncoderRCModes {
        QUALITY_PRIORITY,
        BITRATE_PRIORITY
    }

    public enum YuvFilterMode {
        None,
        Linear,
        Bilinear,
        Box
    }

    public enum H264Profile {
        HIGH,
        MAIN,
        BASELINE
    }

    /** Audio encoding: sample rate in Hz, bitrate in bits per second. */
    public static class AudioProfile {
        public final int sampleRate;
        public final int reqBitrate;

        public AudioProfile(int sampleRate, int reqBitrate) {
            this.sampleRate = sampleRate;
            this.reqBitrate = reqBitrate;
        }
    }

    /** Video encoding: frames per second, bitrate in bits per second, the largest key-frame interval in frames. */
    public static class VideoProfile {
        public final int reqFps;
        public final int reqBitrate;
        public final int maxKeyFrameInterval;
        public final H264Profile h264Profile;

        public VideoProfile(int reqFps, int reqBitrate, int maxKeyFrameInterval, H264Profile h264Profile) {
            this.reqFps = reqFps;
            this.reqBitrate = reqBitrate;
            this.maxKeyFrameInterval = maxKeyFrameInterval;
            this.h264Profile = h264Profile;
        }
    }

    public static class AVProfile {
        public final VideoProfile videoProfile;
        public final AudioProfile audioProfile;

        public AVProfile(VideoProfile videoProfile, AudioProfile audioProfile) {
            this.videoProfile = videoProfile;
            this.audioProfile = audioProfile;
        }
    }

    /** How often, in seconds, the stream's figures are told. */
    public static class StreamStatusConfig {
        public final int intervalSec;

        public StreamStatusConfig(int intervalSec) {
            this.intervalSec = intervalSec;
        }
    }

    /** The sending buffer's low and high water marks (0 to 1), its length in seconds, and the low-water timeout in ms. */
    public static class SendingBufferProfile {
        public final float lowThreshold;
        public final float highThreshold;
        public final float durationLimit;
        public final long lowThresholdTimeout;

        public SendingBufferProfile(float lowThreshold, float highThreshold, float durationLimit, long lowThresholdTimeout) {
            this.lowThreshold = lowThreshold;
            this.highThreshold = highThreshold;
            this.durationLimit = durationLimit;
            this.lowThresholdTimeout = lowThresholdTimeout;
        }
    }

    /** The push's figures, as StreamStatusCallback tells them. */
    public static class StreamStatus {
        public int audioFps;
        public int videoFps;
        public int audioBitrate;
        public int videoBitrate;
        public int totalAVBitrate;
    }

    private String publishUrl;
    private boolean quicEnable;
    private AVProfile avProfile;
    private int preferredVideoEncodingWidth;
    private int preferredVideoEncodingHeight;
    private ENCODING_ORIENTATION encodingOrientation = ENCODING_ORIENTATION.PORT;
    private EncoderRCModes encoderRCMode = EncoderRCModes.QUALITY_PRIORITY;
    private boolean fpsControllerEnable;
    private YuvFilterMode yuvFilterMode = YuvFilterMode.None;
    private int minVideoBitrate;
    private int maxVideoBitrate;
    private StreamStatusConfig streamStatusConfig;
    private SendingBufferProfile sendingBufferProfile;

    public StreamingProfile setPublishUrl(String url) throws URISyntaxException {
        if (url == null) {
            throw new URISyntaxException("null", "no publish URL");
        }
        new URI(url);
        this.publishUrl = url;
        return this;
    }

    public String getPublishUrl() {
        return publishUrl;
    }

    public StreamingProfile setQuicEnable(boolean enable) {
        this.quicEnable = enable;
        return this;
    }

    public boolean isQuicEnable() {
        return quicEnable;
    }

    public StreamingProfile setAVProfile(AVProfile avProfile) {
        this.avProfile = avProfile;
        return this;
    }

    public AVProfile getAVProfile() {
        return avProfile;
    }

    public StreamingProfile setPreferredVideoEncodingSize(int width, int height) {
        this.preferredVideoEncodingWidth = width;
        this.preferredVideoEncodingHeight = height;
        return this;
    }

    public int getPreferredVideoEncodingWidth() {
        return preferredVideoEncodingWidth;
    }

    public int getPreferredVideoEncodingHeight() {
        return preferredVideoEncodingHeight;
    }

    public StreamingProfile setEncodingOrientation(ENCODING_ORIENTATION orientation) {
        this.encodingOrientation = orientation;
        return this;
    }

    public ENCODING_ORIENTATION getEncodingOrientation() {
        return encodingOrientation;
    }

    public StreamingProfile setEncoderRCMode(EncoderRCModes mode) {
        this.encoderRCMode = mode;
        return this;
    }

    public EncoderRCModes getEncoderRCMode() {
        return encoderRCMode;
    }

    public StreamingProfile setFpsControllerEnable(boolean enable) {
        this.fpsControllerEnable = enable;
        return this;
    }

    public boolean isFpsControllerEnable() {
        return fpsControllerEnable;
    }

    public StreamingProfile setYuvFilterMode(YuvFilterMode mode) {
        this.yuvFilterMode = mode;
        return this;
    }

    public YuvFilterMode getYuvFilterMode() {
        return yuvFilterMode;
    }

    /** Bits per second. */
    public StreamingProfile setVideoAdaptiveBitrateRange(int minBitrate, int maxBitrate) {
        this.minVideoBitrate = minBitrate;
        this.maxVideoBitrate = maxBitrate;
        return this;
    }

    public int getMinVideoBitrate() {
        return minVideoBitrate;
    }

    public int getMaxVideoBitrate() {
        return maxVideoBitrate;
    }

    public StreamingProfile setStreamStatusConfig(StreamStatusConfig config) {
        this.streamStatusConfig = config;
        return this;
    }

    public StreamStatusConfig getStreamStatusConfig() {
        return streamStatusConfig;
    }

    public StreamingProfile setSendingBufferProfile(SendingBufferProfile profile) {
        this.sendingBufferProfile = profile;
        return this;
    }

    public SendingBufferProfile getSendingBufferProfile() {
        return sendingBufferProfile;
    }
}
