/*
 * Wraps the view_special_gift layout, whose root must be a ConstraintLayout, in typed references
 * to nine of its child views. Both inflate overloads inflate the layout and pass the result to
 * bind, which finds each child by ID in a fixed order and gives them to the private constructor,
 * so the public fields are set once and none is null. The first lookup that finds nothing stops
 * bind with a NullPointerException naming that ID.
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

import com.jalrevo.common.view.UserHead;
import com.jalrevo.live.R;
import com.jalrevo.live.custom.IconRecyclerView;
import com.opensource.svgaplayer.SVGAImageView;

public final class ViewSpecialGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView aircraftIv;

  @NonNull
  public final ImageView giftIv;

  @NonNull
  public final FrameLayout giftView;

  @NonNull
  public final View maskView;

  @NonNull
  public final IconRecyclerView recycler;

  @NonNull
  public final ImageView starsIv;

  @NonNull
  public final SVGAImageView svgaView;

  @NonNull
  public final TextView txtTv;

  @NonNull
  public final UserHead userHead;

  /**
   * Private, so instances come only from bind after all nine lookups have succeeded.
   */
  private ViewSpecialGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView aircraftIv, @NonNull ImageView giftIv, @NonNull FrameLayout giftView,
      @NonNull View maskView, @NonNull IconRecyclerView recycler, @NonNull ImageView starsIv,
      @NonNull SVGAImageView svgaView, @NonNull TextView txtTv, @NonNull UserHead userHead) {
    this.rootView = rootView;
    this.aircraftIv = aircraftIv;
    this.giftIv = giftIv;
    this.giftView = giftView;
    this.maskView = maskView;
    this.recycler = recycler;
    this.starsIv = starsIv;
    this.svgaView = svgaView;
    this.txtTv = txtTv;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSpecialGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no parent to build LayoutParams from, and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSpecialGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false here. When a parent is given, it only supplies LayoutParams
    // for the root, and attaching happens below. The parent must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_special_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSpecialGiftBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block, past the return, and reaches the throw with id
    // still holding the ID that was not found. For example, if aircraft_iv exists but gift_iv does
    // not, id equals R.id.gift_iv at the break.
    missingId: {
      id = R.id.aircraft_iv;
      ImageView aircraftIv = rootView.findViewById(id);
      if (aircraftIv == null) {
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

      id = R.id.mask_view;
      View maskView = rootView.findViewById(id);
      if (maskView == null) {
        break missingId;
      }

      // This ID comes from another module's R class, and findViewById compares only the integer,
      // so the layout must use that same ID value.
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

      // Throws ClassCastException if rootView is not a ConstraintLayout, even when all nine views
      // were found.
      return new ViewSpecialGiftBinding((ConstraintLayout) rootView, aircraftIv, giftIv, giftView,
          maskView, recycler, starsIv, svgaView, txtTv, userHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
