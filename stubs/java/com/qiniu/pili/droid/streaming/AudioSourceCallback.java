package com.qiniu.pili.droid.streaming;

import java.nio.ByteBuffer;

/** Stand-in for PLDroidMediaStreaming (not served): captured audio; never called here, as no microphone is opened. */
public interface AudioSourceCallback {
    void onAudioSourceAvailable(ByteBuffer srcBuffer, int size, long tsInNanoTime, boolean isEof);
}
