/*
 * Binds the activity_message layout, whose root is itself the only exposed view: flRoot and
 * getRoot() return the same FrameLayout. inflate builds the layout and hands it to bind, which
 * only checks and casts the root and does no id lookups.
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

public final class ActivityMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flRoot;

  private ActivityMessageBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRoot) {
    this.rootView = rootView;
    this.flRoot = flRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path. The only failures are a null root,
    // reported by parameter name, or a root that is not a FrameLayout, which fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout flRoot = (FrameLayout) rootView;

    return new ActivityMessageBinding((FrameLayout) rootView, flRoot);
  }
}
