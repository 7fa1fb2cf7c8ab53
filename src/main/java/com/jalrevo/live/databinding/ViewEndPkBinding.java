/*
 * Binds the view_end_pk layout: a FrameLayout root holding five ImageViews that bind looks up by
 * ID and stores as public fields. The inflate overloads build the view tree and then call bind, so
 * the same lookups and checks run whether the layout is inflated here or elsewhere; a binding
 * exists only once all five views are found.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;

public final class ViewEndPkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bgLeft;

  @NonNull
  public final ImageView bgRight;

  @NonNull
  public final ImageView leftIv;

  @NonNull
  public final ImageView rightIv;

  @NonNull
  public final ImageView timeIv;

  private ViewEndPkBinding(@NonNull FrameLayout rootView, @NonNull ImageView bgLeft,
      @NonNull ImageView bgRight, @NonNull ImageView leftIv, @NonNull ImageView rightIv,
      @NonNull ImageView timeIv) {
    this.rootView = rootView;
    this.bgLeft = bgLeft;
    this.bgRight = bgRight;
    this.leftIv = leftIv;
    this.rightIv = rightIv;
    this.timeIv = timeIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEndPkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEndPkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout parameters only; attaching happens in addView, so a true
    // attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.view_end_pk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEndPkBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so when a lookup fails and breaks out of the labeled
    // block it still names the missing view.
    int id;
    missingId: {
      id = R.id.bg_left;
      ImageView bgLeft = (ImageView) rootView.findViewById(id);
      if (bgLeft == null) {
        break missingId;
      }

      id = R.id.bg_right;
      ImageView bgRight = (ImageView) rootView.findViewById(id);
      if (bgRight == null) {
        break missingId;
      }

      id = R.id.left_iv;
      ImageView leftIv = (ImageView) rootView.findViewById(id);
      if (leftIv == null) {
        break missingId;
      }

      id = R.id.right_iv;
      ImageView rightIv = (ImageView) rootView.findViewById(id);
      if (rightIv == null) {
        break missingId;
      }

      id = R.id.time_iv;
      ImageView timeIv = (ImageView) rootView.findViewById(id);
      if (timeIv == null) {
        break missingId;
      }

      return new ViewEndPkBinding((FrameLayout) rootView, bgLeft, bgRight, leftIv, rightIv, timeIv);
    }
    // Example: if bg_left and bg_right are found but left_iv is not, id is still R.id.left_iv
    // here, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
