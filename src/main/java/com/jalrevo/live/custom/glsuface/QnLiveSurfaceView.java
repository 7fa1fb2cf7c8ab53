package com.jalrevo.live.custom.glsuface;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.jalrevo.live.databinding.ViewQnSufaceviewBinding;

/**
 * Container of the anchor's camera preview (view_qn_sufaceview). The live model creates it once,
 * hands its CameraPreviewFrameView to the streaming manager, and gives the container to whichever
 * screen shows the preview.
 */
public class QnLiveSurfaceView extends FrameLayout {

    private CameraPreviewFrameView cameraPreviewFrameView;

    public QnLiveSurfaceView(Context context) {
        this(context, null);
    }

    public QnLiveSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewQnSufaceviewBinding binding = ViewQnSufaceviewBinding.inflate(LayoutInflater.from(context), this);
        cameraPreviewFrameView = binding.cameraPreviewSurfaceView;
    }

    public CameraPreviewFrameView getCameraPreviewFrameView() {
        return cameraPreviewFrameView;
    }
}
