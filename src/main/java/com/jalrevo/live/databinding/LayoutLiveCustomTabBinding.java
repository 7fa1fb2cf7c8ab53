/*
 * Binds the layout_live_custom_tab layout, a RelativeLayout root with an ImageView and a TextView.
 * Either inflate overload produces the root and passes it to bind. bind looks up the two children
 * by id and builds the binding only if both exist. The first one missing is reported by name in a
 * NullPointerException.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;

public final class LayoutLiveCustomTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final TextView tvTab;

  private LayoutLiveCustomTabBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIndicator, @NonNull TextView tvTab) {
    this.rootView = rootView;
    this.ivIndicator = ivIndicator;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveCustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root is built without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the new root is returned instead of parent. Attaching
    // is done separately below, and it throws NullPointerException when attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.layout_live_custom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveCustomTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The indicator is looked up before the text. When both are missing, the message names
      // iv_indicator.
      id = R.id.iv_indicator;
      ImageView ivIndicator = rootView.findViewById(id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = R.id.tv_tab;
      TextView tvTab = rootView.findViewById(id);
      if (tvTab == null) {
        break missingId;
      }

      // The root cast runs last. A root that is not a RelativeLayout but has both children throws
      // ClassCastException here.
      return new LayoutLiveCustomTabBinding((RelativeLayout) rootView, ivIndicator, tvTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
