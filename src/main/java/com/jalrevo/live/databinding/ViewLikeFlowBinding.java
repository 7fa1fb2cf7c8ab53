/*
 * Wraps view_like_flow, whose root is itself a TextView, so the binding exposes only getRoot() and
 * no child fields. bind checks for null and casts; it looks up no IDs.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;

public final class ViewLikeFlowBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ViewLikeFlowBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLikeFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLikeFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_like_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLikeFlowBinding bind(@NonNull View rootView) {
    // With no child lookup, nothing else would dereference rootView. This check is the only thing
    // that stops a null from being stored as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Passing any view that is not a TextView ends in ClassCastException here.
    return new ViewLikeFlowBinding((TextView) rootView);
  }
}
