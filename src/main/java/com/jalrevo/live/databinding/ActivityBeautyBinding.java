/*
 * Binds the activity_beauty layout, whose root is a FrameLayout, to a back image, a seat
 * FrameLayout and a panel LinearLayout. bind checks the three in that order and builds the binding
 * only when all are present. The first ID comes from com.xinghai.live.R and the other two from
 * this package's R.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;

public final class ActivityBeautyBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, so getRoot returns that type and bind casts the root to it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final FrameLayout seatLayout;

  @NonNull
  public final LinearLayout tePanelViewLayout;

  private ActivityBeautyBinding(@NonNull FrameLayout rootView, @NonNull ImageView backIv,
      @NonNull FrameLayout seatLayout, @NonNull LinearLayout tePanelViewLayout) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.seatLayout = seatLayout;
    this.tePanelViewLayout = tePanelViewLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the layout root because attach is false here; the optional addView then
    // attaches it.
    View root = inflater.inflate(R.layout.activity_beauty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeautyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.xinghai.live.R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.seat_layout;
      FrameLayout seatLayout = rootView.findViewById(id);
      if (seatLayout == null) {
        break missingId;
      }

      id = R.id.te_panel_view_layout;
      LinearLayout tePanelViewLayout = rootView.findViewById(id);
      if (tePanelViewLayout == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; a root that is not a FrameLayout throws
      // ClassCastException at this cast.
      return new ActivityBeautyBinding((FrameLayout) rootView, backIv, seatLayout,
          tePanelViewLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
