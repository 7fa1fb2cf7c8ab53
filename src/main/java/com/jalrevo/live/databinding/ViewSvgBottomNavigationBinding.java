/*
 * Wraps the view_svg_bottom_navigation layout, rooted in a LinearLayout, in typed references to 27
 * child views. Each of six names (Follow, Home, Message, Mine, Square, Video) has an ImageView, an
 * SVGAImageView, a TextView and a RelativeLayout. Live has only an ImageView and a RelativeLayout,
 * and ivMsgCount stands alone. inflate builds the layout and passes it to bind, which finds every
 * view by ID and calls the private constructor, or throws a NullPointerException naming the first
 * ID that is missing. Fields, constructor parameters and bind's lookups all follow the same order.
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
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class ViewSvgBottomNavigationBinding implements ViewBinding {
  /**
   * Same object bind received, returned by getRoot. The cast in bind requires it to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * ivLive and rlLive have no matching SVGAImageView or TextView field, unlike the six tab groups
   * below.
   */
  @NonNull
  public final ImageView ivLive;

  /**
   * ivMsgCount has no tab counterpart. It is looked up like the others and is required, so the
   * layout must contain iv_msg_count.
   */
  @NonNull
  public final ImageView ivMsgCount;

  @NonNull
  public final ImageView ivTabFollow;

  @NonNull
  public final ImageView ivTabHome;

  @NonNull
  public final ImageView ivTabMessage;

  @NonNull
  public final ImageView ivTabMine;

  @NonNull
  public final ImageView ivTabSquare;

  @NonNull
  public final ImageView ivTabVideo;

  @NonNull
  public final RelativeLayout rlFollow;

  @NonNull
  public final RelativeLayout rlHome;

  @NonNull
  public final RelativeLayout rlLive;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final RelativeLayout rlMine;

  @NonNull
  public final RelativeLayout rlSquare;

  @NonNull
  public final RelativeLayout rlVideo;

  /**
   * There is one SVGAImageView per tab name, matched with the ImageView, TextView and
   * RelativeLayout of the same name.
   */
  @NonNull
  public final SVGAImageView sivTabFollow;

  @NonNull
  public final SVGAImageView sivTabHome;

  @NonNull
  public final SVGAImageView sivTabMessage;

  @NonNull
  public final SVGAImageView sivTabMine;

  @NonNull
  public final SVGAImageView sivTabSquare;

  @NonNull
  public final SVGAImageView sivTabVideo;

  @NonNull
  public final TextView tvTabFollow;

  @NonNull
  public final TextView tvTabHome;

  @NonNull
  public final TextView tvTabMessage;

  @NonNull
  public final TextView tvTabMine;

  @NonNull
  public final TextView tvTabSquare;

  @NonNull
  public final TextView tvTabVideo;

  /**
   * Parameter order must stay in step with the new call at the end of bind. All 27 arguments are
   * positional and most share a type, so swapping two ImageViews still compiles but binds the
   * wrong view.
   */
  private ViewSvgBottomNavigationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLive,
      @NonNull ImageView ivMsgCount, @NonNull ImageView ivTabFollow, @NonNull ImageView ivTabHome,
      @NonNull ImageView ivTabMessage, @NonNull ImageView ivTabMine,
      @NonNull ImageView ivTabSquare, @NonNull ImageView ivTabVideo,
      @NonNull RelativeLayout rlFollow, @NonNull RelativeLayout rlHome,
      @NonNull RelativeLayout rlLive, @NonNull RelativeLayout rlMessage,
      @NonNull RelativeLayout rlMine, @NonNull RelativeLayout rlSquare,
      @NonNull RelativeLayout rlVideo, @NonNull SVGAImageView sivTabFollow,
      @NonNull SVGAImageView sivTabHome, @NonNull SVGAImageView sivTabMessage,
      @NonNull SVGAImageView sivTabMine, @NonNull SVGAImageView sivTabSquare,
      @NonNull SVGAImageView sivTabVideo, @NonNull TextView tvTabFollow,
      @NonNull TextView tvTabHome, @NonNull TextView tvTabMessage, @NonNull TextView tvTabMine,
      @NonNull TextView tvTabSquare, @NonNull TextView tvTabVideo) {
    this.rootView = rootView;
    this.ivLive = ivLive;
    this.ivMsgCount = ivMsgCount;
    this.ivTabFollow = ivTabFollow;
    this.ivTabHome = ivTabHome;
    this.ivTabMessage = ivTabMessage;
    this.ivTabMine = ivTabMine;
    this.ivTabSquare = ivTabSquare;
    this.ivTabVideo = ivTabVideo;
    this.rlFollow = rlFollow;
    this.rlHome = rlHome;
    this.rlLive = rlLive;
    this.rlMessage = rlMessage;
    this.rlMine = rlMine;
    this.rlSquare = rlSquare;
    this.rlVideo = rlVideo;
    this.sivTabFollow = sivTabFollow;
    this.sivTabHome = sivTabHome;
    this.sivTabMessage = sivTabMessage;
    this.sivTabMine = sivTabMine;
    this.sivTabSquare = sivTabSquare;
    this.sivTabVideo = sivTabVideo;
    this.tvTabFollow = tvTabFollow;
    this.tvTabHome = tvTabHome;
    this.tvTabMessage = tvTabMessage;
    this.tvTabMine = tvTabMine;
    this.tvTabSquare = tvTabSquare;
    this.tvTabVideo = tvTabVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSvgBottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the view detached; this is equivalent to
    // inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSvgBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. Passing parent only lets the root get LayoutParams from it,
    // and the optional attach is a separate addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_svg_bottom_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSvgBottomNavigationBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Lookups run in field order and stop at the first miss. break skips the constructor call and
    // jumps to the throw, where id still holds the failing ID. If iv_tab_home and rl_home were
    // both absent, only iv_tab_home would be reported, since it is checked fourth and rl_home
    // tenth.
    missingId: {
      id = R.id.iv_live;
      ImageView ivLive = rootView.findViewById(id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.iv_msg_count;
      ImageView ivMsgCount = rootView.findViewById(id);
      if (ivMsgCount == null) {
        break missingId;
      }

      id = R.id.iv_tab_follow;
      ImageView ivTabFollow = rootView.findViewById(id);
      if (ivTabFollow == null) {
        break missingId;
      }

      id = R.id.iv_tab_home;
      ImageView ivTabHome = rootView.findViewById(id);
      if (ivTabHome == null) {
        break missingId;
      }

      id = R.id.iv_tab_message;
      ImageView ivTabMessage = rootView.findViewById(id);
      if (ivTabMessage == null) {
        break missingId;
      }

      id = R.id.iv_tab_mine;
      ImageView ivTabMine = rootView.findViewById(id);
      if (ivTabMine == null) {
        break missingId;
      }

      id = R.id.iv_tab_square;
      ImageView ivTabSquare = rootView.findViewById(id);
      if (ivTabSquare == null) {
        break missingId;
      }

      id = R.id.iv_tab_video;
      ImageView ivTabVideo = rootView.findViewById(id);
      if (ivTabVideo == null) {
        break missingId;
      }

      // The RelativeLayouts are searched after all eight ImageViews, so a missing RelativeLayout
      // is reported only when every ImageView exists.
      id = R.id.rl_follow;
      RelativeLayout rlFollow = rootView.findViewById(id);
      if (rlFollow == null) {
        break missingId;
      }

      id = R.id.rl_home;
      RelativeLayout rlHome = rootView.findViewById(id);
      if (rlHome == null) {
        break missingId;
      }

      id = R.id.rl_live;
      RelativeLayout rlLive = rootView.findViewById(id);
      if (rlLive == null) {
        break missingId;
      }

      id = R.id.rl_message;
      RelativeLayout rlMessage = rootView.findViewById(id);
      if (rlMessage == null) {
        break missingId;
      }

      id = R.id.rl_mine;
      RelativeLayout rlMine = rootView.findViewById(id);
      if (rlMine == null) {
        break missingId;
      }

      id = R.id.rl_square;
      RelativeLayout rlSquare = rootView.findViewById(id);
      if (rlSquare == null) {
        break missingId;
      }

      id = R.id.rl_video;
      RelativeLayout rlVideo = rootView.findViewById(id);
      if (rlVideo == null) {
        break missingId;
      }

      // findViewById searches rootView and its descendants, so each SVGAImageView can sit at any
      // depth inside the layout.
      id = R.id.siv_tab_follow;
      SVGAImageView sivTabFollow = rootView.findViewById(id);
      if (sivTabFollow == null) {
        break missingId;
      }

      id = R.id.siv_tab_home;
      SVGAImageView sivTabHome = rootView.findViewById(id);
      if (sivTabHome == null) {
        break missingId;
      }

      id = R.id.siv_tab_message;
      SVGAImageView sivTabMessage = rootView.findViewById(id);
      if (sivTabMessage == null) {
        break missingId;
      }

      id = R.id.siv_tab_mine;
      SVGAImageView sivTabMine = rootView.findViewById(id);
      if (sivTabMine == null) {
        break missingId;
      }

      id = R.id.siv_tab_square;
      SVGAImageView sivTabSquare = rootView.findViewById(id);
      if (sivTabSquare == null) {
        break missingId;
      }

      id = R.id.siv_tab_video;
      SVGAImageView sivTabVideo = rootView.findViewById(id);
      if (sivTabVideo == null) {
        break missingId;
      }

      // The TextViews are checked last, so a layout missing one of them fails only after the other
      // 21 lookups have succeeded.
      id = R.id.tv_tab_follow;
      TextView tvTabFollow = rootView.findViewById(id);
      if (tvTabFollow == null) {
        break missingId;
      }

      id = R.id.tv_tab_home;
      TextView tvTabHome = rootView.findViewById(id);
      if (tvTabHome == null) {
        break missingId;
      }

      id = R.id.tv_tab_message;
      TextView tvTabMessage = rootView.findViewById(id);
      if (tvTabMessage == null) {
        break missingId;
      }

      id = R.id.tv_tab_mine;
      TextView tvTabMine = rootView.findViewById(id);
      if (tvTabMine == null) {
        break missingId;
      }

      id = R.id.tv_tab_square;
      TextView tvTabSquare = rootView.findViewById(id);
      if (tvTabSquare == null) {
        break missingId;
      }

      id = R.id.tv_tab_video;
      TextView tvTabVideo = rootView.findViewById(id);
      if (tvTabVideo == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all lookups pass, so a wrong root type
      // surfaces as a ClassCastException here rather than as a missing-view error.
      return new ViewSvgBottomNavigationBinding((LinearLayout) rootView, ivLive, ivMsgCount,
          ivTabFollow, ivTabHome, ivTabMessage, ivTabMine, ivTabSquare, ivTabVideo, rlFollow, rlHome,
          rlLive, rlMessage, rlMine, rlSquare, rlVideo, sivTabFollow, sivTabHome, sivTabMessage,
          sivTabMine, sivTabSquare, sivTabVideo, tvTabFollow, tvTabHome, tvTabMessage, tvTabMine,
          tvTabSquare, tvTabVideo);
    }
    // getResourceName turns the int ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
