/*
 * Binds the nim_message_item_image layout, whose only bound view is its FrameLayout root. The
 * inflate overloads inflate unattached, add the view to the parent on request, and pass it to
 * bind, which checks for null and casts.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;

public final class NimMessageItemImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private NimMessageItemImageBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nim_message_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageItemImageBinding bind(@NonNull View rootView) {
    // No child lookup runs here that would fail on a null root, so null is rejected explicitly
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated or supplied root is not a FrameLayout.
    return new NimMessageItemImageBinding((FrameLayout) rootView);
  }
}
