/*
 * Binds view_qn_sufaceview differently from the other bindings here: the layout is inflated
 * straight into a required parent, and that parent becomes the binding's root. The single field
 * holds the CameraPreviewFrameView found by id inside it.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;
import com.jalrevo.live.custom.glsuface.CameraPreviewFrameView;

public final class ViewQnSufaceviewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CameraPreviewFrameView cameraPreviewSurfaceView;

  private ViewQnSufaceviewBinding(@NonNull View rootView,
      @NonNull CameraPreviewFrameView cameraPreviewSurfaceView) {
    this.rootView = rootView;
    this.cameraPreviewSurfaceView = cameraPreviewSurfaceView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQnSufaceviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // There is no detached mode, because the parent itself is what gets bound, so a null parent is
    // rejected before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument `inflate` attaches the new views to parent. That is why `bind(parent)` can
    // then find cameraPreview_surfaceView among parent's descendants.
    inflater.inflate(R.layout.view_qn_sufaceview, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewQnSufaceviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.cameraPreview_surfaceView;
      CameraPreviewFrameView cameraPreviewSurfaceView = rootView.findViewById(id);
      if (cameraPreviewSurfaceView == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, so any container type can serve as the
      // root.
      return new ViewQnSufaceviewBinding(rootView, cameraPreviewSurfaceView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
