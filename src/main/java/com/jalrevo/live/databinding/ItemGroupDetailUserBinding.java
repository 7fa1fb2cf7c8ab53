/*
 * Gives typed access to the item_group_detail_user layout: a ConstraintLayout root with two
 * TextViews and a UserHead. inflate builds the view tree and hands its root to bind. bind finds
 * the three children in order and constructs the binding only when all are present; otherwise it
 * throws a NullPointerException naming the missing id.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.common.view.UserHead;
import com.jalrevo.live.R;

public final class ItemGroupDetailUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nickTv;

  @NonNull
  public final TextView signTv;

  @NonNull
  public final UserHead userHead;

  private ItemGroupDetailUserBinding(@NonNull ConstraintLayout rootView, @NonNull TextView nickTv,
      @NonNull TextView signTv, @NonNull UserHead userHead) {
    this.rootView = rootView;
    this.nickTv = nickTv;
    this.signTv = signTv;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupDetailUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupDetailUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout params from that
    // parent. Attachment happens only when asked for, and then the parent must not be null.
    View root = inflater.inflate(R.layout.item_group_detail_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupDetailUserBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its id.
    int id;
    missingId: {
      // All three ids here come from com.xinghai.live.R rather than this module's R. Each lookup
      // searches rootView and its descendants.
      id = com.xinghai.live.R.id.nick_tv;
      TextView nickTv = rootView.findViewById(id);
      if (nickTv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.sign_tv;
      TextView signTv = rootView.findViewById(id);
      if (signTv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.user_head;
      UserHead userHead = rootView.findViewById(id);
      if (userHead == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; otherwise ClassCastException is thrown,
      // even after every child was found.
      return new ItemGroupDetailUserBinding((ConstraintLayout) rootView, nickTv, signTv, userHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
