/*
 * Binds the view_info_head layout, a ConstraintLayout root whose thirteen child views (images,
 * text, layouts, a RoundedImageView and an IconRecyclerView) become public final fields. bind
 * resolves every ID in a fixed order under the root, stops at the first one that is not found and
 * throws naming it, and only then builds the binding; both inflate overloads end in bind, so the
 * same checks always run.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jalrevo.live.R;
import com.jalrevo.live.custom.IconRecyclerView;

public final class ViewInfoHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAnchorLevelIcon;

  @NonNull
  public final ImageView ivAvatarFrame;

  @NonNull
  public final ImageView ivFollowStatus;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final TextView nickTv;

  @NonNull
  public final RoundedImageView rivAvatar;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final IconRecyclerView smallGradeRecycle;

  @NonNull
  public final TextView tvAnchorLevelName;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvLiving;

  /**
   * Only bind calls this private constructor, after every view has been found, so no field is ever
   * null.
   */
  private ViewInfoHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAnchorLevelIcon, @NonNull ImageView ivAvatarFrame,
      @NonNull ImageView ivFollowStatus, @NonNull ImageView ivSex, @NonNull LinearLayout llFollow,
      @NonNull TextView nickTv, @NonNull RoundedImageView rivAvatar, @NonNull RelativeLayout rlAvatar,
      @NonNull IconRecyclerView smallGradeRecycle, @NonNull TextView tvAnchorLevelName,
      @NonNull TextView tvFans, @NonNull TextView tvFollow, @NonNull TextView tvLiving) {
    this.rootView = rootView;
    this.ivAnchorLevelIcon = ivAnchorLevelIcon;
    this.ivAvatarFrame = ivAvatarFrame;
    this.ivFollowStatus = ivFollowStatus;
    this.ivSex = ivSex;
    this.llFollow = llFollow;
    this.nickTv = nickTv;
    this.rivAvatar = rivAvatar;
    this.rlAvatar = rlAvatar;
    this.smallGradeRecycle = smallGradeRecycle;
    this.tvAnchorLevelName = tvAnchorLevelName;
    this.tvFans = tvFans;
    this.tvFollow = tvFollow;
    this.tvLiving = tvLiving;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInfoHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInfoHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the parent only a source of layout parameters; addView below attaches
    // the root, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_info_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInfoHeadBinding bind(@NonNull View rootView) {
    // id keeps the ID of the lookup in progress; after a break out of the labeled block it is the
    // first ID that was not found.
    int id;
    missingId: {
      id = R.id.iv_anchor_level_icon;
      ImageView ivAnchorLevelIcon = (ImageView) rootView.findViewById(id);
      if (ivAnchorLevelIcon == null) {
        break missingId;
      }

      id = R.id.iv_avatar_frame;
      ImageView ivAvatarFrame = (ImageView) rootView.findViewById(id);
      if (ivAvatarFrame == null) {
        break missingId;
      }

      id = R.id.iv_follow_status;
      ImageView ivFollowStatus = (ImageView) rootView.findViewById(id);
      if (ivFollowStatus == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = (ImageView) rootView.findViewById(id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayout llFollow = (LinearLayout) rootView.findViewById(id);
      if (llFollow == null) {
        break missingId;
      }

      // nick_tv is taken from com.xinghai.live.R, unlike the other IDs here, but is still searched
      // for under this root.
      id = com.xinghai.live.R.id.nick_tv;
      TextView nickTv = (TextView) rootView.findViewById(id);
      if (nickTv == null) {
        break missingId;
      }

      id = R.id.riv_avatar;
      // The found view must be a RoundedImageView or this cast throws ClassCastException instead
      // of the missing-view error.
      RoundedImageView rivAvatar = (RoundedImageView) rootView.findViewById(id);
      if (rivAvatar == null) {
        break missingId;
      }

      id = R.id.rl_avatar;
      RelativeLayout rlAvatar = (RelativeLayout) rootView.findViewById(id);
      if (rlAvatar == null) {
        break missingId;
      }

      id = R.id.small_grade_recycle;
      // Same rule for the IconRecyclerView: a view of another type under this ID makes the cast
      // throw.
      IconRecyclerView smallGradeRecycle = (IconRecyclerView) rootView.findViewById(id);
      if (smallGradeRecycle == null) {
        break missingId;
      }

      id = R.id.tv_anchor_level_name;
      TextView tvAnchorLevelName = (TextView) rootView.findViewById(id);
      if (tvAnchorLevelName == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = (TextView) rootView.findViewById(id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = (TextView) rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_living;
      TextView tvLiving = (TextView) rootView.findViewById(id);
      if (tvLiving == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, since several arguments share
      // a type and a swap would still compile.
      return new ViewInfoHeadBinding((ConstraintLayout) rootView, ivAnchorLevelIcon, ivAvatarFrame,
          ivFollowStatus, ivSex, llFollow, nickTv, rivAvatar, rlAvatar, smallGradeRecycle,
          tvAnchorLevelName, tvFans, tvFollow, tvLiving);
    }
    // Example: if the first eleven lookups succeed and tv_follow is absent, id is R.id.tv_follow
    // here, the message names it, and tv_living is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException, so callers catching it cannot tell a missing view
    // from a null argument by type alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
