/*
 * Binds the activity_qn_demo layout, a LinearLayout root holding a FrameLayout and a top bar view.
 * inflate builds the view tree and passes it to bind. bind either returns a binding with both
 * children or throws a NullPointerException naming the first id it could not find.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;

public final class ActivityQnDemoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final View topBar;

  private ActivityQnDemoBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout layout,
      @NonNull View topBar) {
    this.rootView = rootView;
    this.layout = layout;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQnDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQnDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps attaching in the caller's hands
    // while still taking layout params from parent.
    View root = inflater.inflate(R.layout.activity_qn_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQnDemoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // layout is checked before topBar, so if both are missing the message names layout.
    missingId: {
      id = R.id.layout;
      FrameLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.top_bar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ActivityQnDemoBinding((LinearLayout) rootView, layout, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
