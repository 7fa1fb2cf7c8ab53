/*
 * Binds the dialog_beauty_xx layout, a ConstraintLayout root holding a FaceUnityView and a
 * FrameLayout, both required. Every inflate goes through bind, which checks face_unity first and
 * fl_container second. When both are absent, the error therefore names face_unity.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.faceunity.nama.ui.FaceUnityView;
import com.jalrevo.live.R;

public final class DialogBeautyXxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the library's FaceUnityView so callers can use its own methods without a cast.
   */
  @NonNull
  public final FaceUnityView faceUnity;

  @NonNull
  public final FrameLayout flContainer;

  private DialogBeautyXxBinding(@NonNull ConstraintLayout rootView,
      @NonNull FaceUnityView faceUnity, @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.faceUnity = faceUnity;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBeautyXxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBeautyXxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_beauty_xx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBeautyXxBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // If the view under face_unity is some other class, the assignment below throws
    // ClassCastException instead of the missing-view error.
    missingId: {
      id = R.id.face_unity;
      FaceUnityView faceUnity = rootView.findViewById(id);
      if (faceUnity == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after both children were found.
      return new DialogBeautyXxBinding((ConstraintLayout) rootView, faceUnity, flContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
