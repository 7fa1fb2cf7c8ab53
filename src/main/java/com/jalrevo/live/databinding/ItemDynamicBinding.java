/*
 * Gives typed access to the twenty-six required child views of the item_dynamic layout, whose root
 * is a ConstraintLayout. Among them are texts, images, two recyclers, two SVGA image views, nested
 * layouts and a user head. Both inflate overloads produce the view and pass it to bind. bind runs
 * one findViewById per child in a fixed order and, if all succeed, hands the views to a private
 * positional constructor that copies them into final fields. The first child not found stops
 * binding with an exception naming its resource id, so callers never get an instance with a null
 * field.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.common.view.UserHead;
import com.jalrevo.live.R;
import com.jalrevo.live.custom.IconRecyclerView;
import com.opensource.svgaplayer.SVGAImageView;

public final class ItemDynamicBinding implements ViewBinding {
  /**
   * The bound root itself, kept private and returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView examineIv;

  @NonNull
  public final TextView followTv;

  @NonNull
  public final ImageView ivGiveALift;

  @NonNull
  public final ImageView ivLikeIcon;

  @NonNull
  public final ImageView ivSex;

  /**
   * A nested ConstraintLayout looked up by its own id, separate from the root.
   */
  @NonNull
  public final ConstraintLayout llLike;

  @NonNull
  public final ImageView moreIv;

  @NonNull
  public final TextView nickTv;

  @NonNull
  public final RecyclerView photoRecycler;

  @NonNull
  public final FrameLayout pictureLayout;

  /**
   * Declared as IconRecyclerView and looked up by the recycler id. It is separate from
   * photoRecycler, which is a plain RecyclerView.
   */
  @NonNull
  public final IconRecyclerView recycler;

  @NonNull
  public final RelativeLayout rlSexAge;

  @NonNull
  public final ImageView singleIv;

  /**
   * Two SVGAImageView fields are bound from different ids, svgaImageView and svga_view, so they
   * refer to separate views.
   */
  @NonNull
  public final SVGAImageView svgaImageView;

  @NonNull
  public final SVGAImageView svgaView;

  @NonNull
  public final TextView toppingTv;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAnchorType;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvPublishTime;

  @NonNull
  public final UserHead userHead;

  @NonNull
  public final ImageView videoPlayIv;

  /**
   * Many parameters share a type, so swapping two TextView or ImageView arguments would still
   * compile yet bind the wrong view. The call in bind must keep this order.
   */
  private ItemDynamicBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine,
      @NonNull TextView contentTv, @NonNull ImageView examineIv, @NonNull TextView followTv,
      @NonNull ImageView ivGiveALift, @NonNull ImageView ivLikeIcon, @NonNull ImageView ivSex,
      @NonNull ConstraintLayout llLike, @NonNull ImageView moreIv, @NonNull TextView nickTv,
      @NonNull RecyclerView photoRecycler, @NonNull FrameLayout pictureLayout,
      @NonNull IconRecyclerView recycler, @NonNull RelativeLayout rlSexAge,
      @NonNull ImageView singleIv, @NonNull SVGAImageView svgaImageView,
      @NonNull SVGAImageView svgaView, @NonNull TextView toppingTv, @NonNull TextView tvAddress,
      @NonNull TextView tvAge, @NonNull TextView tvAnchorType, @NonNull TextView tvComment,
      @NonNull TextView tvLike, @NonNull TextView tvPublishTime, @NonNull UserHead userHead,
      @NonNull ImageView videoPlayIv) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.contentTv = contentTv;
    this.examineIv = examineIv;
    this.followTv = followTv;
    this.ivGiveALift = ivGiveALift;
    this.ivLikeIcon = ivLikeIcon;
    this.ivSex = ivSex;
    this.llLike = llLike;
    this.moreIv = moreIv;
    this.nickTv = nickTv;
    this.photoRecycler = photoRecycler;
    this.pictureLayout = pictureLayout;
    this.recycler = recycler;
    this.rlSexAge = rlSexAge;
    this.singleIv = singleIv;
    this.svgaImageView = svgaImageView;
    this.svgaView = svgaView;
    this.toppingTv = toppingTv;
    this.tvAddress = tvAddress;
    this.tvAge = tvAge;
    this.tvAnchorType = tvAnchorType;
    this.tvComment = tvComment;
    this.tvLike = tvLike;
    this.tvPublishTime = tvPublishTime;
    this.userHead = userHead;
    this.videoPlayIv = videoPlayIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater only shapes the root's layout params. The view is attached
    // below by addView, so attachToParent true requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not it was attached, the root is bound the same way.
    return bind(root);
  }

  @NonNull
  public static ItemDynamicBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call and
    // leaving id at the id of the missing view.
    missingId: {
      // Lookups follow the order of the ids below. If several views are absent, the exception
      // names the earliest one in this sequence.
      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      // content_tv, nick_tv, recycler and user_head are resolved through com.xinghai.live.R. All
      // other ids use the imported R.
      id = com.xinghai.live.R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.examine_iv;
      ImageView examineIv = rootView.findViewById(id);
      if (examineIv == null) {
        break missingId;
      }

      id = R.id.follow_tv;
      TextView followTv = rootView.findViewById(id);
      if (followTv == null) {
        break missingId;
      }

      id = R.id.iv_give_a_lift;
      ImageView ivGiveALift = rootView.findViewById(id);
      if (ivGiveALift == null) {
        break missingId;
      }

      id = R.id.iv_like_icon;
      ImageView ivLikeIcon = rootView.findViewById(id);
      if (ivLikeIcon == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = rootView.findViewById(id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.ll_like;
      // findViewById searches the whole tree under rootView, so this nested layout is found
      // wherever it sits below the root.
      ConstraintLayout llLike = rootView.findViewById(id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.more_iv;
      ImageView moreIv = rootView.findViewById(id);
      if (moreIv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.nick_tv;
      TextView nickTv = rootView.findViewById(id);
      if (nickTv == null) {
        break missingId;
      }

      id = R.id.photo_recycler;
      RecyclerView photoRecycler = rootView.findViewById(id);
      if (photoRecycler == null) {
        break missingId;
      }

      id = R.id.picture_layout;
      FrameLayout pictureLayout = rootView.findViewById(id);
      if (pictureLayout == null) {
        break missingId;
      }

      // The id is read from com.xinghai.live.R, and the found view must be an IconRecyclerView, or
      // the assignment fails with ClassCastException.
      id = com.xinghai.live.R.id.recycler;
      IconRecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rl_sex_age;
      RelativeLayout rlSexAge = rootView.findViewById(id);
      if (rlSexAge == null) {
        break missingId;
      }

      id = R.id.single_iv;
      ImageView singleIv = rootView.findViewById(id);
      if (singleIv == null) {
        break missingId;
      }

      // This lookup and the next are both SVGAImageView but use different ids, so each field gets
      // its own view.
      id = R.id.svgaImageView;
      SVGAImageView svgaImageView = rootView.findViewById(id);
      if (svgaImageView == null) {
        break missingId;
      }

      id = R.id.svga_view;
      SVGAImageView svgaView = rootView.findViewById(id);
      if (svgaView == null) {
        break missingId;
      }

      id = R.id.topping_tv;
      TextView toppingTv = rootView.findViewById(id);
      if (toppingTv == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_anchor_type;
      TextView tvAnchorType = rootView.findViewById(id);
      if (tvAnchorType == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_publish_time;
      TextView tvPublishTime = rootView.findViewById(id);
      if (tvPublishTime == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.user_head;
      UserHead userHead = rootView.findViewById(id);
      if (userHead == null) {
        break missingId;
      }

      // Last required view. Only when it is found does control reach the constructor call.
      id = R.id.video_play_iv;
      ImageView videoPlayIv = rootView.findViewById(id);
      if (videoPlayIv == null) {
        break missingId;
      }

      // Arguments mirror the constructor's parameter order exactly. The root cast assumes the
      // layout's top element is a ConstraintLayout.
      return new ItemDynamicBinding((ConstraintLayout) rootView, bottomLine, contentTv, examineIv,
          followTv, ivGiveALift, ivLikeIcon, ivSex, llLike, moreIv, nickTv, photoRecycler,
          pictureLayout, recycler, rlSexAge, singleIv, svgaImageView, svgaView, toppingTv,
          tvAddress, tvAge, tvAnchorType, tvComment, tvLike, tvPublishTime, userHead, videoPlayIv);
    }
    // Example: if tv_age alone is absent, all lookups before it succeed, id is set to R.id.tv_age,
    // and the exception message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
