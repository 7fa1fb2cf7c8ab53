/*
 * Binds the item_close_live layout, a ConstraintLayout root, to typed final fields for its six
 * children. The inflate overloads inflate detached, attach to the parent only when attachToParent
 * is true, and pass the root to bind; bind looks each child up in turn and builds the instance
 * only when all are found. Ids come partly from this module's R and partly from
 * com.xinghai.live.R, and a missing one ends bind with a NullPointerException naming its resource.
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

import com.jalrevo.live.R;
import com.jalrevo.live.custom.IconRecyclerView;
import com.jalrevo.live.custom.SexOrAgeView;

public final class ItemCloseLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nickTv;

  @NonNull
  public final IconRecyclerView recycler;

  @NonNull
  public final SexOrAgeView sexView;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final ImageView userHeadIv;

  private ItemCloseLiveBinding(@NonNull ConstraintLayout rootView, @NonNull TextView nickTv,
      @NonNull IconRecyclerView recycler, @NonNull SexOrAgeView sexView,
      @NonNull TextView timeTv, @NonNull TextView tv, @NonNull ImageView userHeadIv) {
    this.rootView = rootView;
    this.nickTv = nickTv;
    this.recycler = recycler;
    this.sexView = sexView;
    this.timeTv = timeTv;
    this.tv = tv;
    this.userHeadIv = userHeadIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCloseLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and returned unattached;
    // callers attach it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCloseLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_close_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCloseLiveBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = com.xinghai.live.R.id.nick_tv;
      TextView nickTv = rootView.findViewById(id);
      if (nickTv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.recycler;
      IconRecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // This SexOrAgeView is looked up by the id sexView, not sex_view as in the charm and comment
      // item bindings, so the two names are not interchangeable.
      id = R.id.sexView;
      SexOrAgeView sexView = rootView.findViewById(id);
      if (sexView == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.user_head_iv;
      ImageView userHeadIv = rootView.findViewById(id);
      if (userHeadIv == null) {
        break missingId;
      }

      // Reaching here means every lookup returned non-null; the root must also be a
      // ConstraintLayout or the cast throws.
      return new ItemCloseLiveBinding((ConstraintLayout) rootView, nickTv, recycler, sexView,
          timeTv, tv, userHeadIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
