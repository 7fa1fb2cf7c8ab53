/*
 * Wraps the FrameLayout root of the view_footer_follow layout; no child views are bound. The
 * inflate overloads and direct callers all reach the binding through bind.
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

public final class ViewFooterFollowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ViewFooterFollowBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFooterFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFooterFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false gives the root the parent's layout parameters without attaching it;
    // addView then attaches on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_footer_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFooterFollowBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type than FrameLayout makes this cast throw ClassCastException.
    return new ViewFooterFollowBinding((FrameLayout) rootView);
  }
}
