/*
 * Binds the nim_message_item_gift layout: a LinearLayout root that doubles as giftBg, with
 * content, name and nick TextViews and a gift ImageView. The inflate overloads inflate without
 * attaching, optionally add the view to the parent, then call bind. bind first casts the root,
 * then finds the four children by ID in order, and throws naming the first ID it cannot find.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;

public final class NimMessageItemGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root view itself rather than a child found by ID, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout giftBg;

  @NonNull
  public final TextView giftContentTv;

  @NonNull
  public final ImageView giftIv;

  @NonNull
  public final TextView giftNameTv;

  @NonNull
  public final TextView nickTv;

  private NimMessageItemGiftBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout giftBg,
      @NonNull TextView giftContentTv, @NonNull ImageView giftIv, @NonNull TextView giftNameTv,
      @NonNull TextView nickTv) {
    this.rootView = rootView;
    this.giftBg = giftBg;
    this.giftContentTv = giftContentTv;
    this.giftIv = giftIv;
    this.giftNameTv = giftNameTv;
    this.nickTv = nickTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageItemGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes root the gift layout's LinearLayout, which bind casts to fill both
    // rootView and giftBg.
    View root = inflater.inflate(R.layout.nim_message_item_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageItemGiftBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException at once, even if all children exist. id is not yet set at this point.
      LinearLayout giftBg = (LinearLayout) rootView;

      // Lookups run gift_content_tv, gift_iv, gift_name_tv, nick_tv. For example, a layout lacking
      // only gift_iv reports gift_iv, and gift_name_tv is never checked.
      id = R.id.gift_content_tv;
      TextView giftContentTv = rootView.findViewById(id);
      if (giftContentTv == null) {
        break missingId;
      }

      id = R.id.gift_iv;
      ImageView giftIv = rootView.findViewById(id);
      if (giftIv == null) {
        break missingId;
      }

      id = R.id.gift_name_tv;
      TextView giftNameTv = rootView.findViewById(id);
      if (giftNameTv == null) {
        break missingId;
      }

      // Unlike the other three IDs, nick_tv is read from com.xinghai.live.R.
      id = com.xinghai.live.R.id.nick_tv;
      TextView nickTv = rootView.findViewById(id);
      if (nickTv == null) {
        break missingId;
      }

      return new NimMessageItemGiftBinding((LinearLayout) rootView, giftBg, giftContentTv, giftIv,
          giftNameTv, nickTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
