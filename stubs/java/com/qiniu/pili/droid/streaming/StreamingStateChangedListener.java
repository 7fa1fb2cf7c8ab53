package com.qiniu.pili.droid.streaming;

/** Stand-in for PLDroidMediaStreaming (not served): the manager's states, told on the main thread. */
public interface StreamingStateChangedListener {
    void onStateChanged(StreamingState state, Object extra);
}
