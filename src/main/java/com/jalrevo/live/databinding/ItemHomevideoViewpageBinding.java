/*
 * Gives typed access to the views of the item_homevideo_viewpage layout, so callers do not repeat
 * findViewById. Both inflate overloads inflate the layout and pass its root to bind. bind looks up
 * twelve child views by id and stops at the first one that is missing; otherwise it hands them,
 * with the root, to the private constructor. Every field is final and set once, and getRoot
 * returns the ConstraintLayout root for use as the item view.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.common.view.UserHead;
import com.jalrevo.live.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class ItemHomevideoViewpageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView commentIv;

  @NonNull
  public final TextView commentTv;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView itemMainCoverPicture;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llPraise;

  @NonNull
  public final ImageView praiseIv;

  @NonNull
  public final TextView praiseNumberTv;

  @NonNull
  public final SVGAImageView svgaView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWenan;

  @NonNull
  public final UserHead udImg;

  @NonNull
  public final LinearLayout wenan;

  /**
   * The constructor is private so that instances come only from bind, which has already
   * null-checked every argument; it only stores them.
   */
  private ItemHomevideoViewpageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView commentIv, @NonNull TextView commentTv,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView itemMainCoverPicture,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llPraise, @NonNull ImageView praiseIv,
      @NonNull TextView praiseNumberTv, @NonNull SVGAImageView svgaView, @NonNull TextView tvName,
      @NonNull TextView tvWenan, @NonNull UserHead udImg, @NonNull LinearLayout wenan) {
    this.rootView = rootView;
    this.commentIv = commentIv;
    this.commentTv = commentTv;
    this.constraintLayout = constraintLayout;
    this.itemMainCoverPicture = itemMainCoverPicture;
    this.llComment = llComment;
    this.llPraise = llPraise;
    this.praiseIv = praiseIv;
    this.praiseNumberTv = praiseNumberTv;
    this.svgaView = svgaView;
    this.tvName = tvName;
    this.tvWenan = tvWenan;
    this.udImg = udImg;
    this.wenan = wenan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomevideoViewpageBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates with no parent, so the root gets no parent-derived layout params and is
    // not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomevideoViewpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params for the root. Attaching
    // is false here and done by hand below, so the returned view is always the layout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.item_homevideo_viewpage, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise parent.addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomevideoViewpageBinding bind(@NonNull View rootView) {
    // This holds the id of the lookup in progress, so that after a break the error path knows
    // which view was missing.
    int id;
    // Each failed lookup breaks out of this labelled block. Reaching the return means every view
    // was found. Lookups run in this order, so if both comment_tv and tv_name are absent, the
    // error names comment_tv.
    missingId: {
      id = R.id.comment_iv;
      // findViewById searches rootView and its descendants. The cast runs before the null check,
      // which works because casting null succeeds, but a view of another class throws
      // ClassCastException here.
      ImageView commentIv = (ImageView) rootView.findViewById(id);
      if (commentIv == null) {
        break missingId;
      }

      id = R.id.comment_tv;
      TextView commentTv = (TextView) rootView.findViewById(id);
      if (commentTv == null) {
        break missingId;
      }

      // The root doubles as this field without a lookup; if the layout root is not a
      // ConstraintLayout, this cast throws ClassCastException.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.item_main_cover_picture;
      ImageView itemMainCoverPicture = (ImageView) rootView.findViewById(id);
      if (itemMainCoverPicture == null) {
        break missingId;
      }

      id = R.id.llComment;
      LinearLayout llComment = (LinearLayout) rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.llPraise;
      LinearLayout llPraise = (LinearLayout) rootView.findViewById(id);
      if (llPraise == null) {
        break missingId;
      }

      id = R.id.praise_iv;
      ImageView praiseIv = (ImageView) rootView.findViewById(id);
      if (praiseIv == null) {
        break missingId;
      }

      id = R.id.praise_number_tv;
      TextView praiseNumberTv = (TextView) rootView.findViewById(id);
      if (praiseNumberTv == null) {
        break missingId;
      }

      id = R.id.svga_view;
      SVGAImageView svgaView = (SVGAImageView) rootView.findViewById(id);
      if (svgaView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_wenan;
      TextView tvWenan = (TextView) rootView.findViewById(id);
      if (tvWenan == null) {
        break missingId;
      }

      id = R.id.ud_img;
      UserHead udImg = (UserHead) rootView.findViewById(id);
      if (udImg == null) {
        break missingId;
      }

      id = R.id.wenan;
      LinearLayout wenan = (LinearLayout) rootView.findViewById(id);
      if (wenan == null) {
        break missingId;
      }

      return new ItemHomevideoViewpageBinding((ConstraintLayout) rootView, commentIv, commentTv,
          constraintLayout, itemMainCoverPicture, llComment, llPraise, praiseIv, praiseNumberTv,
          svgaView, tvName, tvWenan, udImg, wenan);
    }
    // getResourceName turns the numeric id into a name of the form package:type/entry, such as one
    // ending in id/wenan, so the exception message names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
