package com.qiniu.droid.rtc;

/** Stand-in for Qiniu RTC (not served; real-time video needs a device and a server): each captured frame; never told here, as no camera is opened. */
public interface QNVideoFrameListener {
    void onYUVFrameAvailable(byte[] data, QNVideoFrameType type, int width, int height, int rotation,
                             long timestampNs);

    int onTextureFrameAvailable(int textureId, QNVideoFrameType type, int width, int height, int rotation,
                                long timestampNs, float[] transformMatrix);
}
