/*
 * Gives typed access to the item_hang_together layout: a ConstraintLayout root with nine children,
 * among them a UserHead, a RoundImageView, a SexOrAgeView, an IconRecyclerView, an ImageView and
 * several TextViews. Both inflate overloads produce the view tree and pass its root to bind. bind
 * looks each child up in the same order as the constructor parameters and builds the binding once
 * all nine are found. A missing child ends the lookup and is reported by resource name in a
 * NullPointerException.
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

import com.jalrevo.common.view.RoundImageView;
import com.jalrevo.common.view.UserHead;
import com.jalrevo.live.R;
import com.jalrevo.live.custom.IconRecyclerView;
import com.jalrevo.live.custom.SexOrAgeView;

public final class ItemHangTogetherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nickTv;

  @NonNull
  public final SexOrAgeView sexView;

  @NonNull
  public final IconRecyclerView smallGradeRecycle;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final ImageView topIv;

  @NonNull
  public final TextView topTv;

  @NonNull
  public final TextView txtTv;

  @NonNull
  public final UserHead userHead;

  @NonNull
  public final RoundImageView userHeadBg;

  /**
   * The private constructor only stores references. bind is its single caller and runs it only
   * after every lookup succeeded, so no field is null.
   */
  private ItemHangTogetherBinding(@NonNull ConstraintLayout rootView, @NonNull TextView nickTv,
      @NonNull SexOrAgeView sexView, @NonNull IconRecyclerView smallGradeRecycle,
      @NonNull TextView timeTv, @NonNull ImageView topIv, @NonNull TextView topTv,
      @NonNull TextView txtTv, @NonNull UserHead userHead, @NonNull RoundImageView userHeadBg) {
    this.rootView = rootView;
    this.nickTv = nickTv;
    this.sexView = sexView;
    this.smallGradeRecycle = smallGradeRecycle;
    this.timeTv = timeTv;
    this.topIv = topIv;
    this.topTv = topTv;
    this.txtTv = txtTv;
    this.userHead = userHead;
    this.userHeadBg = userHeadBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHangTogetherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHangTogetherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to work out layout params, since attachToRoot is false.
    // If attachToParent is true, the root is added here, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_hang_together, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHangTogetherBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its id.
    int id;
    missingId: {
      // nick_tv, time_tv and user_head come from com.xinghai.live.R, and txt_tv from
      // com.jalrevo.chat.R. The rest come from this module's R.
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

      id = R.id.small_grade_recycle;
      // IconRecyclerView is a custom view type. The assignment casts the found view to it, so the
      // view with this id must be that type or a subclass.
      IconRecyclerView smallGradeRecycle = rootView.findViewById(id);
      if (smallGradeRecycle == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.top_iv;
      ImageView topIv = rootView.findViewById(id);
      if (topIv == null) {
        break missingId;
      }

      id = R.id.top_tv;
      TextView topTv = rootView.findViewById(id);
      if (topTv == null) {
        break missingId;
      }

      id = com.jalrevo.chat.R.id.txt_tv;
      TextView txtTv = rootView.findViewById(id);
      if (txtTv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.user_head;
      // user_head is checked after txt_tv, so when both are absent the exception names txt_tv.
      UserHead userHead = rootView.findViewById(id);
      if (userHead == null) {
        break missingId;
      }

      id = R.id.user_head_bg;
      RoundImageView userHeadBg = rootView.findViewById(id);
      if (userHeadBg == null) {
        break missingId;
      }

      return new ItemHangTogetherBinding((ConstraintLayout) rootView, nickTv, sexView,
          smallGradeRecycle, timeTv, topIv, topTv, txtTv, userHead, userHeadBg);
    }
    // Only a break reaches this line, so id is the last one assigned, which is the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
