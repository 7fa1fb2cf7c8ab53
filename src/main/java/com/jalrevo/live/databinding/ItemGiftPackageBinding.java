/*
 * Binds the item_gift_package layout to typed fields: a FrameLayout root plus nine child views.
 * inflate creates the tree and delegates to bind, which resolves every child by id and builds the
 * binding only when all of them are present. Otherwise bind throws, naming the first id it could
 * not find. The root itself is exposed both as bgView and through getRoot.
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
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;
import com.jalrevo.live.custom.AnimScaleImageView;

public final class ItemGiftPackageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout bgView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final AnimScaleImageView giftIv;

  @NonNull
  public final FrameLayout lockLayout;

  @NonNull
  public final TextView lockTv;

  @NonNull
  public final TextView numberGiftTv;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final ImageView rightIv;

  @NonNull
  public final LinearLayout view;

  /**
   * Private, so the only way to obtain a binding is inflate or bind, and both run the full set of
   * null checks first.
   */
  private ItemGiftPackageBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout bgView,
      @NonNull TextView contentTv, @NonNull AnimScaleImageView giftIv,
      @NonNull FrameLayout lockLayout, @NonNull TextView lockTv, @NonNull TextView numberGiftTv,
      @NonNull TextView numberTv, @NonNull ImageView rightIv, @NonNull LinearLayout view) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.contentTv = contentTv;
    this.giftIv = giftIv;
    this.lockLayout = lockLayout;
    this.lockTv = lockTv;
    this.numberGiftTv = numberGiftTv;
    this.numberTv = numberTv;
    this.rightIv = rightIv;
    this.view = view;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the call return the inflated root, which bind needs, instead of the
    // parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.item_gift_package, parent, false);
    // Throws NullPointerException if attachToParent is true while parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftPackageBinding bind(@NonNull View rootView) {
    // Records the id of the view being looked up, so the failure path can report which one was
    // absent.
    int id;
    missingId: {
      // The cast doubles as a precondition check: a root of any other type throws
      // ClassCastException here.
      FrameLayout bgView = (FrameLayout) rootView;

      // findViewById matches by the int value only, so the class an id constant is read from does
      // not change the search. content_tv and number_tv take theirs from com.xinghai.live.R, the
      // rest from the app's own R.
      id = com.xinghai.live.R.id.content_tv;
      TextView contentTv = rootView.findViewById(com.xinghai.live.R.id.content_tv);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.gift_iv;
      AnimScaleImageView giftIv = rootView.findViewById(R.id.gift_iv);
      if (giftIv == null) {
        break missingId;
      }

      id = R.id.lock_layout;
      FrameLayout lockLayout = rootView.findViewById(R.id.lock_layout);
      if (lockLayout == null) {
        break missingId;
      }

      id = R.id.lock_tv;
      TextView lockTv = rootView.findViewById(R.id.lock_tv);
      if (lockTv == null) {
        break missingId;
      }

      id = R.id.number_gift_tv;
      TextView numberGiftTv = rootView.findViewById(R.id.number_gift_tv);
      if (numberGiftTv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.number_tv;
      TextView numberTv = rootView.findViewById(com.xinghai.live.R.id.number_tv);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.right_iv;
      ImageView rightIv = rootView.findViewById(R.id.right_iv);
      if (rightIv == null) {
        break missingId;
      }

      id = R.id.view;
      LinearLayout view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      return new ItemGiftPackageBinding((FrameLayout) rootView, bgView, contentTv, giftIv,
          lockLayout, lockTv, numberGiftTv, numberTv, rightIv, view);
    }
    // The labelled block is left only by a break, so this runs exactly when some lookup returned
    // null, and id still holds that view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
