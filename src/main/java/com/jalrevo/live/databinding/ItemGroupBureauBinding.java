/*
 * Binds the item_group_bureau layout, a FrameLayout root with thirteen required children: text
 * fields, images, a RecyclerView and two plain layouts. inflate builds the tree and passes it to
 * bind. bind looks up each child in a fixed order and stops at the first one absent, throwing with
 * that view's resource name; only when all are found does it cast the root and call the private
 * constructor. getRoot returns the root for attaching or for use as a list item.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;

public final class ItemGroupBureauBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView adressTv;

  @NonNull
  public final ImageView bgIv;

  /**
   * Typed as plain View, so any view class with this id passes the lookup.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final TextView copyTv;

  @NonNull
  public final LinearLayout emptyUserLayout;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final ImageView shareIv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView userIv;

  /**
   * A nested list inside this item. The binding only holds the reference; an adapter and layout
   * manager are not set anywhere in this class.
   */
  @NonNull
  public final RecyclerView userRecycle;

  @NonNull
  public final LinearLayout view1;

  /**
   * Arguments are in the same order bind passes them, and every one has been null-checked by then.
   */
  private ItemGroupBureauBinding(@NonNull FrameLayout rootView, @NonNull TextView adressTv,
      @NonNull ImageView bgIv, @NonNull View bottomView, @NonNull TextView copyTv,
      @NonNull LinearLayout emptyUserLayout, @NonNull TextView numberTv,
      @NonNull TextView priceTv, @NonNull ImageView shareIv, @NonNull TextView timeTv,
      @NonNull TextView titleTv, @NonNull ImageView userIv, @NonNull RecyclerView userRecycle,
      @NonNull LinearLayout view1) {
    this.rootView = rootView;
    this.adressTv = adressTv;
    this.bgIv = bgIv;
    this.bottomView = bottomView;
    this.copyTv = copyTv;
    this.emptyUserLayout = emptyUserLayout;
    this.numberTv = numberTv;
    this.priceTv = priceTv;
    this.shareIv = shareIv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.userIv = userIv;
    this.userRecycle = userRecycle;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupBureauBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null for the parent means no layout params are generated for the root during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupBureauBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns this layout's root instead of the parent, so bind
    // receives the FrameLayout it expects.
    View root = inflater.inflate(R.layout.item_group_bureau, parent, false);
    // Calling with attachToParent true and a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupBureauBinding bind(@NonNull View rootView) {
    // Overwritten before each of the thirteen lookups, so on a break it names the view that was
    // not found.
    int id;
    missingId: {
      // Most ids here are read from com.xinghai.live.R, and bottom_view and view1 from the app's
      // own R. findViewById compares only the int value, so the source class of each constant does
      // not change how the search runs.
      id = com.xinghai.live.R.id.adress_tv;
      TextView adressTv = rootView.findViewById(com.xinghai.live.R.id.adress_tv);
      if (adressTv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.bg_iv;
      ImageView bgIv = rootView.findViewById(com.xinghai.live.R.id.bg_iv);
      if (bgIv == null) {
        break missingId;
      }

      // Order matters for diagnostics: if adress_tv is present but bottom_view and view1 are both
      // missing, the exception names bottom_view, and view1 is never looked up.
      id = R.id.bottom_view;
      View bottomView = rootView.findViewById(R.id.bottom_view);
      if (bottomView == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.copy_tv;
      TextView copyTv = rootView.findViewById(com.xinghai.live.R.id.copy_tv);
      if (copyTv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.empty_user_layout;
      LinearLayout emptyUserLayout = rootView.findViewById(com.xinghai.live.R.id.empty_user_layout);
      if (emptyUserLayout == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.number_tv;
      TextView numberTv = rootView.findViewById(com.xinghai.live.R.id.number_tv);
      if (numberTv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.price_tv;
      TextView priceTv = rootView.findViewById(com.xinghai.live.R.id.price_tv);
      if (priceTv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.share_iv;
      ImageView shareIv = rootView.findViewById(com.xinghai.live.R.id.share_iv);
      if (shareIv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.time_tv;
      TextView timeTv = rootView.findViewById(com.xinghai.live.R.id.time_tv);
      if (timeTv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.title_tv;
      TextView titleTv = rootView.findViewById(com.xinghai.live.R.id.title_tv);
      if (titleTv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.user_iv;
      ImageView userIv = rootView.findViewById(com.xinghai.live.R.id.user_iv);
      if (userIv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.user_recycle;
      RecyclerView userRecycle = rootView.findViewById(com.xinghai.live.R.id.user_recycle);
      if (userRecycle == null) {
        break missingId;
      }

      id = R.id.view1;
      LinearLayout view1 = rootView.findViewById(R.id.view1);
      if (view1 == null) {
        break missingId;
      }

      // The FrameLayout cast is the last check. A root of another type passes all the lookups and
      // then throws ClassCastException here.
      return new ItemGroupBureauBinding((FrameLayout) rootView, adressTv, bgIv, bottomView, copyTv,
          emptyUserLayout, numberTv, priceTv, shareIv, timeTv, titleTv, userIv, userRecycle, view1);
    }
    // Only reached via a break; getResourceName maps the saved numeric id to its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
