/*
 * Binds the layout_user_info_custom_tab layout: a RelativeLayout root with an indicator ImageView
 * and a tab TextView. Inflation always goes through bind. bind checks iv_indicator first and
 * tv_tab second, returns a binding with both children once both are found, and otherwise throws
 * with the resource name of the first absent ID.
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

public final class LayoutUserInfoCustomTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final TextView tvTab;

  private LayoutUserInfoCustomTabBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutUserInfoCustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserInfoCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the layout root, which bind casts to RelativeLayout.
    View root = inflater.inflate(R.layout.layout_user_info_custom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserInfoCustomTabBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its ID is reported.
    int id;
    // Because iv_indicator is looked up before tv_tab, a layout missing both views reports only
    // iv_indicator.
    missingId: {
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

      // The root cast happens only after both lookups succeed. A non-RelativeLayout root with both
      // children present fails with ClassCastException, not the missing-view message.
      return new LayoutUserInfoCustomTabBinding((RelativeLayout) rootView, ivIndicator, tvTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
