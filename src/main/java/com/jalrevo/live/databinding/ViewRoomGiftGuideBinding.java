/*
 * Binds the view_room_gift_guide layout, whose root is a GuideTouchLayout holding two ImageViews,
 * and exposes them as final fields. Callers get an instance from either inflate overload or from
 * bind on an existing root. Construction happens only in bind, after both children are found.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;
import com.jalrevo.live.custom.GuideTouchLayout;

public final class ViewRoomGiftGuideBinding implements ViewBinding {
  @NonNull
  private final GuideTouchLayout rootView;

  @NonNull
  public final ImageView giftIv;

  @NonNull
  public final ImageView giftSkipIv;

  private ViewRoomGiftGuideBinding(@NonNull GuideTouchLayout rootView, @NonNull ImageView giftIv,
      @NonNull ImageView giftSkipIv) {
    this.rootView = rootView;
    this.giftIv = giftIv;
    this.giftSkipIv = giftSkipIv;
  }

  @Override
  @NonNull
  public GuideTouchLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomGiftGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomGiftGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root, which bind needs.
    // parent still supplies layout params, and addView below attaches the root when requested.
    View root = inflater.inflate(R.layout.view_room_gift_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomGiftGuideBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in order, gift_iv then gift_skip_iv. If both are missing, only gift_iv
    // is reported, since the first break ends the block.
    missingId: {
      id = R.id.gift_iv;
      ImageView giftIv = rootView.findViewById(R.id.gift_iv);
      if (giftIv == null) {
        break missingId;
      }

      id = R.id.gift_skip_iv;
      ImageView giftSkipIv = rootView.findViewById(R.id.gift_skip_iv);
      if (giftSkipIv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a GuideTouchLayout.
      return new ViewRoomGiftGuideBinding((GuideTouchLayout) rootView, giftIv, giftSkipIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
