/*
 * Binds the item_message layout, whose root is an EasySwipeMenuLayout, to typed fields for a
 * message row. inflate builds the views and bind resolves eight child views by id. The swipe-menu
 * field is not looked up; it is the root itself. Any absent child stops binding with a
 * NullPointerException naming its resource.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.jalrevo.common.view.RoundImageView;
import com.jalrevo.live.R;

public final class ItemMessageBinding implements ViewBinding {
  @NonNull
  private final EasySwipeMenuLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView nickTv;

  @NonNull
  public final LinearLayout operateLl;

  @NonNull
  public final EasySwipeMenuLayout swipeMenuLayout;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView unReadCountTv;

  @NonNull
  public final RoundImageView userHead;

  private ItemMessageBinding(@NonNull EasySwipeMenuLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView contentTv,
      @NonNull TextView deleteText, @NonNull TextView nickTv, @NonNull LinearLayout operateLl,
      @NonNull EasySwipeMenuLayout swipeMenuLayout, @NonNull TextView timeTv,
      @NonNull TextView unReadCountTv, @NonNull RoundImageView userHead) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.contentTv = contentTv;
    this.deleteText = deleteText;
    this.nickTv = nickTv;
    this.operateLl = operateLl;
    this.swipeMenuLayout = swipeMenuLayout;
    this.timeTv = timeTv;
    this.unReadCountTv = unReadCountTv;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public EasySwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the optional addView below decides placement. The parent
    // is still used for layout params.
    View root = inflater.inflate(R.layout.item_message, parent, false);
    // With attachToParent true and a null parent, the addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so after a break id names the first child found missing,
    // counting in field order.
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      // The ids for content_tv, nick_tv, time_tv and user_head are read from the com.xinghai.live
      // R class. The others come from this module's R.
      id = com.xinghai.live.R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.delete_text;
      TextView deleteText = rootView.findViewById(id);
      if (deleteText == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.nick_tv;
      TextView nickTv = rootView.findViewById(id);
      if (nickTv == null) {
        break missingId;
      }

      id = R.id.operate_ll;
      LinearLayout operateLl = rootView.findViewById(id);
      if (operateLl == null) {
        break missingId;
      }

      // No lookup is made for the swipe layout. The root is cast directly, so swipeMenuLayout and
      // getRoot() return the same object. A root of another type throws ClassCastException here,
      // before the remaining lookups run.
      EasySwipeMenuLayout swipeMenuLayout = (EasySwipeMenuLayout) rootView;

      id = com.xinghai.live.R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.unReadCount_tv;
      TextView unReadCountTv = rootView.findViewById(id);
      if (unReadCountTv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.user_head;
      RoundImageView userHead = rootView.findViewById(id);
      if (userHead == null) {
        break missingId;
      }

      // The same root is passed twice, as rootView and as swipeMenuLayout. Both casts have already
      // succeeded at this point.
      return new ItemMessageBinding((EasySwipeMenuLayout) rootView, contentLayout, contentTv,
          deleteText, nickTv, operateLl, swipeMenuLayout, timeTv, unReadCountTv, userHead);
    }
    // Converts the leftover id to its resource name. For example, a missing time_tv yields a
    // message ending with a name of the form package:id/time_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
