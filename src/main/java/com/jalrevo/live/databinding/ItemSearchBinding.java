/*
 * Builds a typed holder for the item_search layout, binding seven required children to final
 * fields beside the ConstraintLayout root. Both inflate overloads inflate the layout and pass its
 * root to bind. bind looks up the children in a fixed order, constructs the binding only when
 * every one is found, and otherwise throws with the first missing ID's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.common.view.UserHead;
import com.jalrevo.live.R;
import com.jalrevo.live.custom.SexOrAgeView;

public final class ItemSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView idTv;

  @NonNull
  public final TextView nickTv;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SexOrAgeView sexView;

  @NonNull
  public final ImageView statusIv;

  @NonNull
  public final TextView tvFollowStatus;

  @NonNull
  public final UserHead userHead;

  private ItemSearchBinding(@NonNull ConstraintLayout rootView, @NonNull TextView idTv,
      @NonNull TextView nickTv, @NonNull RecyclerView recycler, @NonNull SexOrAgeView sexView,
      @NonNull ImageView statusIv, @NonNull TextView tvFollowStatus, @NonNull UserHead userHead) {
    this.rootView = rootView;
    this.idTv = idTv;
    this.nickTv = nickTv;
    this.recycler = recycler;
    this.sexView = sexView;
    this.statusIv = statusIv;
    this.tvFollowStatus = tvFollowStatus;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater is told not to attach, it returns the layout root that bind expects.
    // Attaching is done here instead, and parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // id_tv, nick_tv, recycler, status_iv and user_head read their IDs from another package's R
      // class. sex_view and tv_follow_status come from this module's R.
      id = com.xinghai.live.R.id.id_tv;
      TextView idTv = rootView.findViewById(id);
      if (idTv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.nick_tv;
      TextView nickTv = rootView.findViewById(id);
      if (nickTv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.sex_view;
      SexOrAgeView sexView = rootView.findViewById(id);
      if (sexView == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.status_iv;
      ImageView statusIv = rootView.findViewById(id);
      if (statusIv == null) {
        break missingId;
      }

      // The view with ID tv_follow_status must be a TextView for this typed assignment to succeed.
      id = R.id.tv_follow_status;
      TextView tvFollowStatus = rootView.findViewById(id);
      if (tvFollowStatus == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.user_head;
      UserHead userHead = rootView.findViewById(id);
      if (userHead == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast throws ClassCastException unless
      // the top element is a ConstraintLayout.
      return new ItemSearchBinding((ConstraintLayout) rootView, idTv, nickTv, recycler, sexView,
          statusIv, tvFollowStatus, userHead);
    }
    // For example, if id_tv, nick_tv and recycler are found but sex_view is missing, the message
    // gives sex_view's full resource name. status_iv, tv_follow_status and user_head are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
