/*
 * Builds a typed holder for the item_room_pk layout, covering six required children, among them
 * the UserHead and SexOrAgeView custom views. Both inflate overloads inflate the layout and
 * delegate to bind. bind looks up each child in a fixed order and calls the private constructor
 * only when all six are present. Otherwise it throws, naming the first ID it could not find.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.common.view.UserHead;
import com.jalrevo.live.R;
import com.jalrevo.live.custom.SexOrAgeView;

public final class ItemRoomPkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView invitationTv;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView nickTv;

  @NonNull
  public final TextView onlineTv;

  @NonNull
  public final SexOrAgeView sexLayout;

  @NonNull
  public final UserHead userHead;

  private ItemRoomPkBinding(@NonNull ConstraintLayout rootView, @NonNull TextView invitationTv,
      @NonNull ImageView iv, @NonNull TextView nickTv, @NonNull TextView onlineTv,
      @NonNull SexOrAgeView sexLayout, @NonNull UserHead userHead) {
    this.rootView = rootView;
    this.invitationTv = invitationTv;
    this.iv = iv;
    this.nickTv = nickTv;
    this.onlineTv = onlineTv;
    this.sexLayout = sexLayout;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomPkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the inflater returns the layout root rather than the
    // parent. Attaching happens through addView, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_room_pk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomPkBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.invitation_tv;
      TextView invitationTv = rootView.findViewById(id);
      if (invitationTv == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      // The integer IDs for nick_tv and user_head are read from an R class in another package, not
      // from this module's R. The search still runs over this view tree, so the layout must carry
      // children with those exact IDs.
      id = com.xinghai.live.R.id.nick_tv;
      TextView nickTv = rootView.findViewById(id);
      if (nickTv == null) {
        break missingId;
      }

      id = R.id.online_tv;
      TextView onlineTv = rootView.findViewById(id);
      if (onlineTv == null) {
        break missingId;
      }

      id = R.id.sex_layout;
      SexOrAgeView sexLayout = rootView.findViewById(id);
      if (sexLayout == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.user_head;
      UserHead userHead = rootView.findViewById(id);
      if (userHead == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ItemRoomPkBinding((ConstraintLayout) rootView, invitationTv, iv, nickTv, onlineTv,
          sexLayout, userHead);
    }
    // If invitation_tv and iv are found but nick_tv is missing, the message reports nick_tv's full
    // resource name. That name comes from whichever package defines the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
