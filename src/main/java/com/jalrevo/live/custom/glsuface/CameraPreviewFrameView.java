package com.jalrevo.live.custom.glsuface;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

/**
 * GL surface of the camera preview. The streaming manager (MediaStreamingManager) takes it as its
 * preview view and sets its renderer; beauty work is queued onto its GL thread with queueEvent.
 */
public class CameraPreviewFrameView extends GLSurfaceView {

    public CameraPreviewFrameView(Context context) {
        super(context);
    }

    public CameraPreviewFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
