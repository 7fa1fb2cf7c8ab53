/*
 * Binds item_gift, a gift cell with a FrameLayout root. It exposes the gift image, name and price
 * text, a lock overlay with its label, a money row, a number label, a corner image and a
 * LinearLayout under the ID view. bind checks nine child IDs in order and throws with the name of
 * the first one absent. bgView is not looked up but is the root itself, so bgView and getRoot()
 * return the same FrameLayout.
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

public final class ItemGiftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, set by casting the root in bind.
   */
  @NonNull
  public final FrameLayout bgView;

  @NonNull
  public final AnimScaleImageView giftIv;

  @NonNull
  public final TextView giftNameTv;

  @NonNull
  public final TextView goldTv;

  @NonNull
  public final FrameLayout lockLayout;

  @NonNull
  public final TextView lockTv;

  @NonNull
  public final LinearLayout moneyLayout;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final ImageView rightIv;

  /**
   * Holds the LinearLayout found under R.id.view.
   */
  @NonNull
  public final LinearLayout view;

  private ItemGiftBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout bgView,
      @NonNull AnimScaleImageView giftIv, @NonNull TextView giftNameTv, @NonNull TextView goldTv,
      @NonNull FrameLayout lockLayout, @NonNull TextView lockTv,
      @NonNull LinearLayout moneyLayout, @NonNull TextView numberTv, @NonNull ImageView rightIv,
      @NonNull LinearLayout view) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.giftIv = giftIv;
    this.giftNameTv = giftNameTv;
    this.goldTv = goldTv;
    this.lockLayout = lockLayout;
    this.lockTv = lockTv;
    this.moneyLayout = moneyLayout;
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
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException before any missing-ID check. It assigns no id, so it has no part in the
      // error message.
      FrameLayout bgView = (FrameLayout) rootView;

      // From here on, each step stores the ID in id before looking it up. If lock_layout is
      // absent, the three earlier checks pass and the message names lock_layout.
      id = R.id.gift_iv;
      AnimScaleImageView giftIv = rootView.findViewById(id);
      if (giftIv == null) {
        break missingId;
      }

      id = R.id.gift_name_tv;
      TextView giftNameTv = rootView.findViewById(id);
      if (giftNameTv == null) {
        break missingId;
      }

      id = R.id.gold_tv;
      TextView goldTv = rootView.findViewById(id);
      if (goldTv == null) {
        break missingId;
      }

      id = R.id.lock_layout;
      FrameLayout lockLayout = rootView.findViewById(id);
      if (lockLayout == null) {
        break missingId;
      }

      id = R.id.lock_tv;
      TextView lockTv = rootView.findViewById(id);
      if (lockTv == null) {
        break missingId;
      }

      id = R.id.money_layout;
      LinearLayout moneyLayout = rootView.findViewById(id);
      if (moneyLayout == null) {
        break missingId;
      }

      // The only ID in this method read from the other package's R class.
      id = com.xinghai.live.R.id.number_tv;
      TextView numberTv = rootView.findViewById(id);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.right_iv;
      ImageView rightIv = rootView.findViewById(id);
      if (rightIv == null) {
        break missingId;
      }

      id = R.id.view;
      LinearLayout view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // rootView is cast again for the root field, yielding the same object already held in
      // bgView.
      return new ItemGiftBinding((FrameLayout) rootView, bgView, giftIv, giftNameTv, goldTv,
          lockLayout, lockTv, moneyLayout, numberTv, rightIv, view);
    }
    // getResourceName gives the full package:type/name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
