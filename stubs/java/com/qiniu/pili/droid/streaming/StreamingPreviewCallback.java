package com.qiniu.pili.droid.streaming;

/** Stand-in for PLDroidMediaStreaming (not served): each preview frame; never called here, as no camera is opened. */
public interface StreamingPreviewCallback {
    boolean onPreviewFrame(byte[] data, int width, int height, int rotation, int fmt, long tsInNanoTime);
}
