/*
 * Gives typed access to the views of the item_gift_p2p layout, so callers can use them without
 * repeated lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up each required child by id, casts it to its widget type and passes the results to the
 * private constructor, so a binding exists only when every view was found. The FrameLayout root
 * serves both as bgView and as the value getRoot returns.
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

public final class ItemGiftP2pBinding implements ViewBinding {
  /**
   * Same object as bgView, because bind passes the root for both constructor arguments.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout bgView;

  @NonNull
  public final TextView contentTv;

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
  public final ImageView rightIv;

  @NonNull
  public final LinearLayout view;

  private ItemGiftP2pBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout bgView,
      @NonNull TextView contentTv, @NonNull AnimScaleImageView giftIv,
      @NonNull TextView giftNameTv, @NonNull TextView goldTv, @NonNull FrameLayout lockLayout,
      @NonNull TextView lockTv, @NonNull LinearLayout moneyLayout, @NonNull ImageView rightIv,
      @NonNull LinearLayout view) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.contentTv = contentTv;
    this.giftIv = giftIv;
    this.giftNameTv = giftNameTv;
    this.goldTv = goldTv;
    this.lockLayout = lockLayout;
    this.lockTv = lockTv;
    this.moneyLayout = moneyLayout;
    this.rightIv = rightIv;
    this.view = view;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftP2pBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's layout_ attributes
    // against, so the root gets no layout params from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftP2pBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself rather than
    // the parent. The parent, when given, still supplies the layout params, and attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.item_gift_p2p, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftP2pBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it holds the id of the first view that was not
    // found.
    int id;
    missingId: {
      // The root is reused as bgView. A root that is not a FrameLayout fails here with
      // ClassCastException, before any child lookup.
      FrameLayout bgView = (FrameLayout) rootView;

      // Lookups run in this fixed order and stop at the first absent view. For example, if both
      // gift_iv and gold_tv are missing, only gift_iv is reported.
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

      id = R.id.gift_name_tv;
      TextView giftNameTv = rootView.findViewById(R.id.gift_name_tv);
      if (giftNameTv == null) {
        break missingId;
      }

      id = R.id.gold_tv;
      TextView goldTv = rootView.findViewById(R.id.gold_tv);
      if (goldTv == null) {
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

      id = R.id.money_layout;
      LinearLayout moneyLayout = rootView.findViewById(R.id.money_layout);
      if (moneyLayout == null) {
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

      return new ItemGiftP2pBinding((FrameLayout) rootView, bgView, contentTv, giftIv, giftNameTv,
          goldTv, lockLayout, lockTv, moneyLayout, rightIv, view);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
