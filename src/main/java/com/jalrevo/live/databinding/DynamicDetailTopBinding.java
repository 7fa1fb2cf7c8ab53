/*
 * Binds the dynamic_detail_top layout, a ConstraintLayout root with twenty-two children, to one
 * field per child. Creation goes through inflate, which inflates the layout without attaching it
 * and then calls bind, or through bind directly on an inflated root. bind runs the lookups one
 * after another inside a labeled block, records each ID before trying it, and breaks out on the
 * first null. The code after the block then throws with that view's resource name. The child IDs
 * mix this module's R with the R of the com.xinghai.live package, so both sets must resolve inside
 * the same layout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.common.view.UserHead;
import com.jalrevo.live.R;
import com.jalrevo.live.custom.IconRecyclerView;
import com.jalrevo.live.custom.SexOrAgeView;
import com.opensource.svgaplayer.SVGAImageView;

public final class DynamicDetailTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name is spelled as it stands, matching the adress_tv ID it is read from.
   */
  @NonNull
  public final TextView adressTv;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView commentIv;

  @NonNull
  public final TextView commentTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView examineIv;

  @NonNull
  public final TextView followTv;

  @NonNull
  public final ImageView moreIv;

  @NonNull
  public final TextView nickTv;

  /**
   * A plain RecyclerView, unlike recycler below, which is an IconRecyclerView.
   */
  @NonNull
  public final RecyclerView photoRecycler;

  @NonNull
  public final FrameLayout pictureLayout;

  @NonNull
  public final ImageView praiseIv;

  @NonNull
  public final TextView praiseNumberTv;

  /**
   * Bound to the recycler ID from the com.xinghai.live R class. The view found there must be an
   * IconRecyclerView.
   */
  @NonNull
  public final IconRecyclerView recycler;

  @NonNull
  public final SexOrAgeView sexView;

  @NonNull
  public final ImageView singleIv;

  /**
   * This field and svgaView are both SVGAImageView instances. They are looked up under two
   * distinct IDs, svgaImageView and svga_view.
   */
  @NonNull
  public final SVGAImageView svgaImageView;

  @NonNull
  public final SVGAImageView svgaView;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView toppingTv;

  @NonNull
  public final UserHead userHead;

  @NonNull
  public final ImageView videoPlayIv;

  /**
   * Private, so the only way to get an instance is through bind with every view already found.
   * Argument order follows the field order, which is alphabetical by ID.
   */
  private DynamicDetailTopBinding(@NonNull ConstraintLayout rootView, @NonNull TextView adressTv,
      @NonNull View bottomLine, @NonNull ImageView commentIv, @NonNull TextView commentTv,
      @NonNull TextView contentTv, @NonNull ImageView examineIv, @NonNull TextView followTv,
      @NonNull ImageView moreIv, @NonNull TextView nickTv, @NonNull RecyclerView photoRecycler,
      @NonNull FrameLayout pictureLayout, @NonNull ImageView praiseIv,
      @NonNull TextView praiseNumberTv, @NonNull IconRecyclerView recycler,
      @NonNull SexOrAgeView sexView, @NonNull ImageView singleIv,
      @NonNull SVGAImageView svgaImageView, @NonNull SVGAImageView svgaView,
      @NonNull TextView timeTv, @NonNull TextView toppingTv, @NonNull UserHead userHead,
      @NonNull ImageView videoPlayIv) {
    this.rootView = rootView;
    this.adressTv = adressTv;
    this.bottomLine = bottomLine;
    this.commentIv = commentIv;
    this.commentTv = commentTv;
    this.contentTv = contentTv;
    this.examineIv = examineIv;
    this.followTv = followTv;
    this.moreIv = moreIv;
    this.nickTv = nickTv;
    this.photoRecycler = photoRecycler;
    this.pictureLayout = pictureLayout;
    this.praiseIv = praiseIv;
    this.praiseNumberTv = praiseNumberTv;
    this.recycler = recycler;
    this.sexView = sexView;
    this.singleIv = singleIv;
    this.svgaImageView = svgaImageView;
    this.svgaView = svgaView;
    this.timeTv = timeTv;
    this.toppingTv = toppingTv;
    this.userHead = userHead;
    this.videoPlayIv = videoPlayIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicDetailTopBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created without a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only supplies layout params. Passing false keeps the inflater's return
    // value as the root itself, and attachToParent true with a null parent would call addView on
    // null.
    View root = inflater.inflate(R.layout.dynamic_detail_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicDetailTopBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order. If two views are missing, only the earlier one is
    // reported, because the first break ends the block.
    missingId: {
      // adress_tv, content_tv, nick_tv, recycler, time_tv and user_head are read from the
      // com.xinghai.live R class. Every other ID comes from this module's R.
      id = com.xinghai.live.R.id.adress_tv;
      TextView adressTv = rootView.findViewById(com.xinghai.live.R.id.adress_tv);
      if (adressTv == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(R.id.bottom_line);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.comment_iv;
      ImageView commentIv = rootView.findViewById(R.id.comment_iv);
      if (commentIv == null) {
        break missingId;
      }

      id = R.id.comment_tv;
      TextView commentTv = rootView.findViewById(R.id.comment_tv);
      if (commentTv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.content_tv;
      TextView contentTv = rootView.findViewById(com.xinghai.live.R.id.content_tv);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.examine_iv;
      ImageView examineIv = rootView.findViewById(R.id.examine_iv);
      if (examineIv == null) {
        break missingId;
      }

      id = R.id.follow_tv;
      TextView followTv = rootView.findViewById(R.id.follow_tv);
      if (followTv == null) {
        break missingId;
      }

      id = R.id.more_iv;
      ImageView moreIv = rootView.findViewById(R.id.more_iv);
      if (moreIv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.nick_tv;
      TextView nickTv = rootView.findViewById(com.xinghai.live.R.id.nick_tv);
      if (nickTv == null) {
        break missingId;
      }

      id = R.id.photo_recycler;
      RecyclerView photoRecycler = rootView.findViewById(R.id.photo_recycler);
      if (photoRecycler == null) {
        break missingId;
      }

      id = R.id.picture_layout;
      FrameLayout pictureLayout = rootView.findViewById(R.id.picture_layout);
      if (pictureLayout == null) {
        break missingId;
      }

      id = R.id.praise_iv;
      ImageView praiseIv = rootView.findViewById(R.id.praise_iv);
      if (praiseIv == null) {
        break missingId;
      }

      id = R.id.praise_number_tv;
      TextView praiseNumberTv = rootView.findViewById(R.id.praise_number_tv);
      if (praiseNumberTv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.recycler;
      IconRecyclerView recycler = rootView.findViewById(com.xinghai.live.R.id.recycler);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.sex_view;
      SexOrAgeView sexView = rootView.findViewById(R.id.sex_view);
      if (sexView == null) {
        break missingId;
      }

      id = R.id.single_iv;
      ImageView singleIv = rootView.findViewById(R.id.single_iv);
      if (singleIv == null) {
        break missingId;
      }

      // Look-alike IDs such as svgaImageView and svga_view are separate entries. Renaming one in
      // the layout breaks only its own lookup.
      id = R.id.svgaImageView;
      SVGAImageView svgaImageView = rootView.findViewById(R.id.svgaImageView);
      if (svgaImageView == null) {
        break missingId;
      }

      id = R.id.svga_view;
      SVGAImageView svgaView = rootView.findViewById(R.id.svga_view);
      if (svgaView == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.time_tv;
      TextView timeTv = rootView.findViewById(com.xinghai.live.R.id.time_tv);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.topping_tv;
      TextView toppingTv = rootView.findViewById(R.id.topping_tv);
      if (toppingTv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.user_head;
      UserHead userHead = rootView.findViewById(com.xinghai.live.R.id.user_head);
      if (userHead == null) {
        break missingId;
      }

      id = R.id.video_play_iv;
      ImageView videoPlayIv = rootView.findViewById(R.id.video_play_iv);
      if (videoPlayIv == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups return non-null. The cast requires the layout's
      // root to be a ConstraintLayout, otherwise a ClassCastException is thrown here.
      return new DynamicDetailTopBinding((ConstraintLayout) rootView, adressTv, bottomLine,
          commentIv, commentTv, contentTv, examineIv, followTv, moreIv, nickTv, photoRecycler,
          pictureLayout, praiseIv, praiseNumberTv, recycler, sexView, singleIv, svgaImageView,
          svgaView, timeTv, toppingTv, userHead, videoPlayIv);
    }
    // For example, if the layout had no time_tv, id would still hold time_tv when the block broke.
    // The message would then end with that ID's full resource name, in the form
    // package:id/time_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
