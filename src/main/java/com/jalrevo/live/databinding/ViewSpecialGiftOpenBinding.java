/*
 * Wraps the view_special_gift_open layout, whose root must be a LinearLayout, in typed references
 * to nine child views, three of them SVGAImageViews. inflate builds the layout and hands it to
 * bind, and bind can also be called on a view inflated elsewhere. bind searches rootView and its
 * descendants for each ID in turn. It builds the binding through the private constructor only when
 * every search succeeds; otherwise it throws a NullPointerException naming the first ID not found.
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
import androidx.viewbinding.ViewBinding;

import com.jalrevo.common.view.UserHead;
import com.jalrevo.live.R;
import com.jalrevo.live.custom.IconRecyclerView;
import com.opensource.svgaplayer.SVGAImageView;

public final class ViewSpecialGiftOpenBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SVGAImageView aircraSvga;

  @NonNull
  public final ImageView giftIv;

  @NonNull
  public final FrameLayout giftView;

  @NonNull
  public final IconRecyclerView recycler;

  @NonNull
  public final ImageView starsIv;

  @NonNull
  public final SVGAImageView svgaBg;

  @NonNull
  public final SVGAImageView svgaView;

  @NonNull
  public final TextView txtTv;

  @NonNull
  public final UserHead userHead;

  private ViewSpecialGiftOpenBinding(@NonNull LinearLayout rootView,
      @NonNull SVGAImageView aircraSvga, @NonNull ImageView giftIv, @NonNull FrameLayout giftView,
      @NonNull IconRecyclerView recycler, @NonNull ImageView starsIv, @NonNull SVGAImageView svgaBg,
      @NonNull SVGAImageView svgaView, @NonNull TextView txtTv, @NonNull UserHead userHead) {
    this.rootView = rootView;
    this.aircraSvga = aircraSvga;
    this.giftIv = giftIv;
    this.giftView = giftView;
    this.recycler = recycler;
    this.starsIv = starsIv;
    this.svgaBg = svgaBg;
    this.svgaView = svgaView;
    this.txtTv = txtTv;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSpecialGiftOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSpecialGiftOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation. When attachToParent is true, the root is
    // added with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_special_gift_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSpecialGiftOpenBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // break missingId skips the return and lands on the throw. Because id is set before each
    // lookup, it names the one that failed. For example, a missing svga_bg after five successful
    // lookups leaves id equal to R.id.svga_bg.
    missingId: {
      id = R.id.aircra_svga;
      SVGAImageView aircraSvga = rootView.findViewById(id);
      if (aircraSvga == null) {
        break missingId;
      }

      id = R.id.gift_iv;
      ImageView giftIv = rootView.findViewById(id);
      if (giftIv == null) {
        break missingId;
      }

      id = R.id.gift_view;
      FrameLayout giftView = rootView.findViewById(id);
      if (giftView == null) {
        break missingId;
      }

      // recycler, txt_tv and user_head use IDs from other modules' R classes, and the lookup
      // matches on the integer value alone.
      id = com.xinghai.live.R.id.recycler;
      IconRecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.stars_iv;
      ImageView starsIv = rootView.findViewById(id);
      if (starsIv == null) {
        break missingId;
      }

      id = R.id.svga_bg;
      SVGAImageView svgaBg = rootView.findViewById(id);
      if (svgaBg == null) {
        break missingId;
      }

      id = R.id.svga_view;
      SVGAImageView svgaView = rootView.findViewById(id);
      if (svgaView == null) {
        break missingId;
      }

      id = com.jalrevo.chat.R.id.txt_tv;
      TextView txtTv = rootView.findViewById(id);
      if (txtTv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.user_head;
      UserHead userHead = rootView.findViewById(id);
      if (userHead == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ViewSpecialGiftOpenBinding((LinearLayout) rootView, aircraSvga, giftIv, giftView,
          recycler, starsIv, svgaBg, svgaView, txtTv, userHead);
    }
    // getResourceName returns the package:type/entry form, which is what the exception message
    // shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
