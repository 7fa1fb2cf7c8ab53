/*
 * Wraps the root FrameLayout of the view_empty_record layout, which has no child views bound from
 * code. Every path, inflate or direct, goes through bind, so getRoot hands back the view bind
 * cast.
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

public final class ViewEmptyRecordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ViewEmptyRecordBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the parent only lends layout parameters; the root is added by addView below,
    // which fails on a null parent.
    View root = inflater.inflate(R.layout.view_empty_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyRecordBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the given root is not a FrameLayout.
    return new ViewEmptyRecordBinding((FrameLayout) rootView);
  }
}
