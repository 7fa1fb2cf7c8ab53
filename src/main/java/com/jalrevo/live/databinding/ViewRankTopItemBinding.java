/*
 * Binds the view_rank_top_item layout, a ConstraintLayout with ten required children, among them a
 * UserHead, an IconRecyclerView, a SexOrAgeView and several TextViews and ImageViews. Their ids
 * come from two resource classes, com.jalrevo.live.R and com.xinghai.live.R, so the layout must
 * declare each id from the class `bind` reads it from. `inflate` creates the tree and `bind` looks
 * up every child, throwing on the first absent one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.common.view.UserHead;
import com.jalrevo.live.R;
import com.jalrevo.live.custom.IconRecyclerView;
import com.jalrevo.live.custom.SexOrAgeView;

public final class ViewRankTopItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView headTopIv;

  @NonNull
  public final TextView nickTv;

  @NonNull
  public final ImageView nobleIv;

  @NonNull
  public final IconRecyclerView recycler;

  @NonNull
  public final SexOrAgeView sevView;

  @NonNull
  public final ImageView statusIv;

  @NonNull
  public final UserHead userHead;

  /**
   * A FrameLayout separate from `userHead`; `bind` requires both to be present.
   */
  @NonNull
  public final FrameLayout userHeadView;

  /**
   * A LinearLayout child whose id is view; it is not the root, which is held privately in
   * rootView.
   */
  @NonNull
  public final LinearLayout view;

  private ViewRankTopItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView contentTv,
      @NonNull ImageView headTopIv, @NonNull TextView nickTv, @NonNull ImageView nobleIv,
      @NonNull IconRecyclerView recycler, @NonNull SexOrAgeView sevView,
      @NonNull ImageView statusIv, @NonNull UserHead userHead, @NonNull FrameLayout userHeadView,
      @NonNull LinearLayout view) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.headTopIv = headTopIv;
    this.nickTv = nickTv;
    this.nobleIv = nobleIv;
    this.recycler = recycler;
    this.sevView = sevView;
    this.statusIv = statusIv;
    this.userHead = userHead;
    this.userHeadView = userHeadView;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRankTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRankTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens below, so attachToParent
    // true with a null parent throws from `addView`.
    View root = inflater.inflate(R.layout.view_rank_top_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRankTopItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // content_tv, nick_tv, recycler, status_iv and user_head are read from com.xinghai.live.R,
      // while the rest use this module's R. If the layout gives one of these views the other
      // class's id, its lookup returns null and `bind` throws.
      id = com.xinghai.live.R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      // Lookups run in constructor-argument order. If head_top_iv and noble_iv are both absent,
      // for example, the message names head_top_iv, since it is checked first.
      id = R.id.head_top_iv;
      ImageView headTopIv = rootView.findViewById(id);
      if (headTopIv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.nick_tv;
      TextView nickTv = rootView.findViewById(id);
      if (nickTv == null) {
        break missingId;
      }

      id = R.id.noble_iv;
      ImageView nobleIv = rootView.findViewById(id);
      if (nobleIv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.recycler;
      IconRecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.sev_view;
      SexOrAgeView sevView = rootView.findViewById(id);
      if (sevView == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.status_iv;
      ImageView statusIv = rootView.findViewById(id);
      if (statusIv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.user_head;
      UserHead userHead = rootView.findViewById(id);
      if (userHead == null) {
        break missingId;
      }

      id = R.id.user_head_view;
      FrameLayout userHeadView = rootView.findViewById(id);
      if (userHeadView == null) {
        break missingId;
      }

      id = R.id.view;
      LinearLayout view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all ten lookups succeed, and it throws a
      // ClassCastException for any other root type.
      return new ViewRankTopItemBinding((ConstraintLayout) rootView, contentTv, headTopIv, nickTv,
          nobleIv, recycler, sevView, statusIv, userHead, userHeadView, view);
    }
    // id still holds the id of the lookup that broke out. Its resource name makes the exception
    // message identify the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
