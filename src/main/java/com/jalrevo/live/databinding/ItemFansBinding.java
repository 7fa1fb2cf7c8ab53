/*
 * Binds the item_fans row: a LinearLayout root holding a follow label, a divider, nickname, sign
 * and time text, a SexOrAgeView and a UserHead. Both inflate overloads end in bind. bind checks
 * seven child IDs in a fixed order and stops at the first absent one, throwing with that ID's
 * resource name. Four of the IDs are read from a second R class in another package, so those
 * values must match IDs present in this layout for the lookups to succeed.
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

import com.jalrevo.common.view.UserHead;
import com.jalrevo.live.R;
import com.jalrevo.live.custom.SexOrAgeView;

public final class ItemFansBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView followTv;

  /**
   * Typed as plain View, so any widget carrying this ID will bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView nickTv;

  @NonNull
  public final SexOrAgeView sexView;

  @NonNull
  public final TextView signTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final UserHead userHead;

  private ItemFansBinding(@NonNull LinearLayout rootView, @NonNull TextView followTv,
      @NonNull View line, @NonNull TextView nickTv, @NonNull SexOrAgeView sexView,
      @NonNull TextView signTv, @NonNull TextView timeTv, @NonNull UserHead userHead) {
    this.rootView = rootView;
    this.followTv = followTv;
    this.line = line;
    this.nickTv = nickTv;
    this.sexView = sexView;
    this.signTv = signTv;
    this.timeTv = timeTv;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it is attached below only when asked, and then
    // it must be non-null.
    View root = inflater.inflate(R.layout.item_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFansBinding bind(@NonNull View rootView) {
    int id;
    // Order example: if follow_tv exists but sex_view is absent, the line and nick_tv checks pass,
    // then id becomes R.id.sex_view and the message names sex_view. The remaining IDs are never
    // looked up.
    missingId: {
      id = R.id.follow_tv;
      TextView followTv = rootView.findViewById(id);
      if (followTv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // This ID comes from the other package's R class, as do sign_tv, time_tv and user_head
      // below.
      id = com.xinghai.live.R.id.nick_tv;
      TextView nickTv = rootView.findViewById(id);
      if (nickTv == null) {
        break missingId;
      }

      id = R.id.sex_view;
      SexOrAgeView sexView = rootView.findViewById(id);
      if (sexView == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.sign_tv;
      TextView signTv = rootView.findViewById(id);
      if (signTv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.user_head;
      UserHead userHead = rootView.findViewById(id);
      if (userHead == null) {
        break missingId;
      }

      return new ItemFansBinding((LinearLayout) rootView, followTv, line, nickTv, sexView, signTv,
          timeTv, userHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
