package com.qiniu.pili.droid.streaming;

/** Stand-in for PLDroidMediaStreaming (not served): the preview's GL surface; never called here, as no camera is opened. */
public interface SurfaceTextureCallback {
    void onSurfaceCreated();

    void onSurfaceChanged(int width, int height);

    void onSurfaceDestroyed();

    int onDrawFrame(int texId, int texWidth, int texHeight, float[] transformMatrix);
}
