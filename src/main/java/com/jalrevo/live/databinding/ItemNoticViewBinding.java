/*
 * Binds the item_notic_view layout to a holder for an avatar, nickname, content text, time and
 * unread count under a LinearLayout root. inflate creates the views and passes them to bind, which
 * resolves five children by id. The contentLayout field is not looked up; it refers to the root
 * itself.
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

import com.jalrevo.common.view.RoundImageView;
import com.jalrevo.live.R;

public final class ItemNoticViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView nickTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView unReadCountTv;

  @NonNull
  public final RoundImageView userHead;

  private ItemNoticViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView contentTv, @NonNull TextView nickTv,
      @NonNull TextView timeTv, @NonNull TextView unReadCountTv, @NonNull RoundImageView userHead) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.contentTv = contentTv;
    this.nickTv = nickTv;
    this.timeTv = timeTv;
    this.unReadCountTv = unReadCountTv;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent helps create layout params, but attaching is done by the branch below, only when
    // requested and only with a non-null parent.
    View root = inflater.inflate(R.layout.item_notic_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // contentLayout is not looked up but is the root cast to LinearLayout, so contentLayout and
      // getRoot() are the same view. The cast runs before id is assigned, so a wrong root type
      // throws ClassCastException, not the missing-view error.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // Four of the five ids (content_tv, nick_tv, time_tv and user_head) come from the
      // com.xinghai.live R class. Only unReadCount_tv uses this module's R.
      id = com.xinghai.live.R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.nick_tv;
      TextView nickTv = rootView.findViewById(id);
      if (nickTv == null) {
        break missingId;
      }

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

      // The root is passed as both rootView and contentLayout. All five looked-up children are
      // non-null here.
      return new ItemNoticViewBinding((LinearLayout) rootView, contentLayout, contentTv, nickTv,
          timeTv, unReadCountTv, userHead);
    }
    // id holds the first child that was not found. For example, if time_tv is absent, the message
    // ends with a name of the form package:id/time_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
