/*
 * Binds a layout that is inflated straight into a caller-supplied parent and has no root of its
 * own. The parent becomes the root, and bind finds a ConstraintLayout, two ImageViews and a
 * RecyclerView beneath it. inflate adds the layout's views to the parent first and then calls bind
 * on the parent, so the lookups only succeed after that inflation.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;

public final class RoomBannerGiftLayoutBinding implements ViewBinding {
  /**
   * Typed as a plain View because it holds whatever parent was passed in or given to bind, not an
   * element declared by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout idLayout;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RecyclerView recycler;

  private RoomBannerGiftLayoutBinding(@NonNull View rootView,
      @NonNull ConstraintLayout idLayout, @NonNull ImageView ivBottom, @NonNull ImageView ivTop,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.idLayout = idLayout;
    this.ivBottom = ivBottom;
    this.ivTop = ivTop;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomBannerGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This overload cannot work without a container to receive the views, so a null parent is
    // rejected with a named exception before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, alongside any children the
    // parent already has. bind therefore searches the whole parent, and a view with the same id
    // elsewhere in that tree could be found instead.
    inflater.inflate(R.layout.room_banner_gift_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static RoomBannerGiftLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order id_layout, iv_bottom, iv_top, recycler. The first one that
      // returns null decides which id the exception names.
      id = R.id.id_layout;
      ConstraintLayout idLayout = (ConstraintLayout) rootView.findViewById(id);
      if (idLayout == null) {
        break missingId;
      }

      id = R.id.iv_bottom;
      ImageView ivBottom = (ImageView) rootView.findViewById(id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = (ImageView) rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      // This id comes from the com.xinghai.live R class rather than this module's R, so the layout
      // must declare that exact id for the RecyclerView to be found.
      id = com.xinghai.live.R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // The holder's root is the view bind was given, here the caller's parent, not the
      // ConstraintLayout found under id_layout.
      return new RoomBannerGiftLayoutBinding(rootView, idLayout, ivBottom, ivTop, recycler);
    }
    // Reached only by a break, so id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
