/*
 * Binds the item_video layout: a ConstraintLayout root holding two ImageViews, a RoundedImageView,
 * a TiktokView, five TextViews and a FrameLayout. Each inflate overload inflates the root
 * detached, attaches it to the parent if asked, and then hands it to bind. bind resolves the ten
 * children by id in a fixed order and constructs the binding only after all of them are found. The
 * first absent child stops the lookups and raises a NullPointerException that names its id.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jalrevo.live.R;
import com.jalrevo.live.view.TiktokView;

public final class ItemVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFocusStatus;

  @NonNull
  public final ImageView ivLikeStatus;

  @NonNull
  public final RoundedImageView rivAvatar;

  @NonNull
  public final TiktokView tiktokView;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final FrameLayout videoContainer;

  private ItemVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFocusStatus,
      @NonNull ImageView ivLikeStatus, @NonNull RoundedImageView rivAvatar,
      @NonNull TiktokView tiktokView, @NonNull TextView tvComment, @NonNull TextView tvContent,
      @NonNull TextView tvLike, @NonNull TextView tvName, @NonNull TextView tvReport,
      @NonNull FrameLayout videoContainer) {
    this.rootView = rootView;
    this.ivFocusStatus = ivFocusStatus;
    this.ivLikeStatus = ivLikeStatus;
    this.rivAvatar = rivAvatar;
    this.tiktokView = tiktokView;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvReport = tvReport;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while attachToRoot is false lets the inflater build layout params that match
    // the parent's type without adding the view. The addView call below then attaches it with
    // those params.
    View root = inflater.inflate(R.layout.item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so when a break leaves the block, id still holds the
    // view that was not found. For example, if tv_like is absent, the six earlier lookups succeed
    // and the message names tv_like.
    missingId: {
      id = R.id.iv_focus_status;
      ImageView ivFocusStatus = rootView.findViewById(id);
      if (ivFocusStatus == null) {
        break missingId;
      }

      id = R.id.iv_like_status;
      ImageView ivLikeStatus = rootView.findViewById(id);
      if (ivLikeStatus == null) {
        break missingId;
      }

      id = R.id.riv_avatar;
      RoundedImageView rivAvatar = rootView.findViewById(id);
      if (rivAvatar == null) {
        break missingId;
      }

      id = R.id.tiktok_view;
      // findViewById is generic and takes its type from the assignment. A view with this id but a
      // different class throws ClassCastException, not the missing-view message.
      TiktokView tiktokView = rootView.findViewById(id);
      if (tiktokView == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = rootView.findViewById(id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.video_container;
      FrameLayout videoContainer = rootView.findViewById(id);
      if (videoContainer == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A root that is not a ConstraintLayout
      // but has all ten children throws ClassCastException here.
      return new ItemVideoBinding((ConstraintLayout) rootView, ivFocusStatus, ivLikeStatus,
          rivAvatar, tiktokView, tvComment, tvContent, tvLike, tvName, tvReport, videoContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
