/*
 * Inflates view_dynamic_detail_head, whose root is itself a TextView, and wraps it in a holder
 * with no child fields. bind has no ids to look up, so it only rejects null and casts the root.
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

import java.util.Objects;

public final class ViewDynamicDetailHeadBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ViewDynamicDetailHeadBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDynamicDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDynamicDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_dynamic_detail_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDynamicDetailHeadBinding bind(@NonNull View rootView) {
    // A null rootView fails here with the message "rootView" rather than later on. A root that is
    // not a TextView fails at the cast with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");
    return new ViewDynamicDetailHeadBinding((TextView) rootView);
  }
}
