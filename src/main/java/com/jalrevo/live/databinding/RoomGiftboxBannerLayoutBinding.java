/*
 * Inflates the room_giftbox_banner_layout content straight into a caller-supplied parent and
 * exposes five views from it: a LinearLayout, two ImageViews, a RecyclerView and a TextView.
 * inflate binds against parent itself, so getRoot returns that parent rather than a newly inflated
 * view. bind checks the ids in order and throws with the resource name of the first one it cannot
 * find.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;

import java.util.Objects;

public final class RoomGiftboxBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout bgView;

  @NonNull
  public final ImageView gifImageView;

  @NonNull
  public final ImageView ivBgBox;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView txtTv;

  private RoomGiftboxBannerLayoutBinding(@NonNull View rootView, @NonNull LinearLayout bgView,
      @NonNull ImageView gifImageView, @NonNull ImageView ivBgBox, @NonNull RecyclerView recycler,
      @NonNull TextView txtTv) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.gifImageView = gifImageView;
    this.ivBgBox = ivBgBox;
    this.recycler = recycler;
    this.txtTv = txtTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomGiftboxBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", because inflation attaches into parent
    // and bind then reads from it.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, the inflater adds the content to parent. The
    // returned view is not kept, because bind searches parent's whole tree.
    inflater.inflate(R.layout.room_giftbox_banner_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static RoomGiftboxBannerLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.bgView;
      LinearLayout bgView = rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.gifImageView;
      ImageView gifImageView = rootView.findViewById(id);
      if (gifImageView == null) {
        break missingId;
      }

      id = R.id.iv_bg_box;
      ImageView ivBgBox = rootView.findViewById(id);
      if (ivBgBox == null) {
        break missingId;
      }

      // This id and the next come from R classes in other packages. findViewById only needs the
      // integer to match a view's id in the tree.
      id = com.xinghai.live.R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = com.jalrevo.chat.R.id.txt_tv;
      TextView txtTv = rootView.findViewById(id);
      if (txtTv == null) {
        break missingId;
      }

      // rootView is stored as a plain View with no cast, so any parent type is accepted.
      return new RoomGiftboxBannerLayoutBinding(rootView, bgView, gifImageView, ivBgBox, recycler,
          txtTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
