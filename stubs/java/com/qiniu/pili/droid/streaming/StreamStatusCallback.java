package com.qiniu.pili.droid.streaming;

/** Stand-in for PLDroidMediaStreaming (not served): the push's figures; never called here, as nothing is pushed. */
public interface StreamStatusCallback {
    void notifyStreamStatusChanged(StreamingProfile.StreamStatus streamStatus);
}
