/*
 * Binds the layout_scale_tab layout: a RelativeLayout root holding a MsgView from the flyco tab
 * layout library, a title TextView and an ImageView. inflate always inflates unattached,
 * optionally adds the result to the parent, then calls bind. bind resolves the three children by
 * ID in a fixed order and stops at the first one that is missing.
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

import com.flyco.tablayout.widget.MsgView;
import com.jalrevo.live.R;

public final class LayoutScaleTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MsgView rtvMsgTip;

  @NonNull
  public final TextView tvTabTitle;

  @NonNull
  public final ImageView tvTabTitleDmg;

  private LayoutScaleTabBinding(@NonNull RelativeLayout rootView, @NonNull MsgView rtvMsgTip,
      @NonNull TextView tvTabTitle, @NonNull ImageView tvTabTitleDmg) {
    this.rootView = rootView;
    this.rtvMsgTip = rtvMsgTip;
    this.tvTabTitle = tvTabTitle;
    this.tvTabTitleDmg = tvTabTitleDmg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScaleTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScaleTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attaching, so the returned view is the layout root rather
    // than the parent. The explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_scale_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScaleTabBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its ID is reported.
    int id;
    // Lookups run in the order rtv_msg_tip, tv_tab_title, tv_tab_title_dmg. Suppose the first two
    // exist but the third does not: id is left at R.id.tv_tab_title_dmg, and only that name
    // reaches the exception.
    missingId: {
      id = R.id.rtv_msg_tip;
      MsgView rtvMsgTip = rootView.findViewById(id);
      if (rtvMsgTip == null) {
        break missingId;
      }

      id = R.id.tv_tab_title;
      TextView tvTabTitle = rootView.findViewById(id);
      if (tvTabTitle == null) {
        break missingId;
      }

      id = R.id.tv_tab_title_dmg;
      ImageView tvTabTitleDmg = rootView.findViewById(id);
      if (tvTabTitleDmg == null) {
        break missingId;
      }

      // If the given root is not a RelativeLayout, the cast throws ClassCastException instead of
      // the missing-view error. That happens only after all three lookups have succeeded.
      return new LayoutScaleTabBinding((RelativeLayout) rootView, rtvMsgTip, tvTabTitle,
          tvTabTitleDmg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
