/*
 * Binds the item_comment layout, whose root is a LinearLayout, to eleven typed child views, among
 * them a nested ConstraintLayout, a plain RecyclerView, an IconRecyclerView and an SVGAImageView
 * from the svgaplayer library. Callers either call bind on an existing view or inflate through the
 * overloads, which inflate detached, add to the parent only when asked and hand the root to bind.
 * bind resolves each id from this module's R or com.xinghai.live.R in field order and throws a
 * NullPointerException naming the first child it cannot find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.common.view.UserHead;
import com.jalrevo.live.R;
import com.jalrevo.live.custom.IconRecyclerView;
import com.jalrevo.live.custom.SexOrAgeView;
import com.opensource.svgaplayer.SVGAImageView;

public final class ItemCommentBinding implements ViewBinding {
  /**
   * The outer LinearLayout returned by getRoot; itemView below is a separate ConstraintLayout
   * inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final IconRecyclerView iconRecyclerView;

  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final TextView nickTv;

  @NonNull
  public final ImageView praiseIv;

  @NonNull
  public final TextView praiseTv;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SexOrAgeView sexView;

  @NonNull
  public final SVGAImageView svgaView;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final UserHead userHead;

  private ItemCommentBinding(@NonNull LinearLayout rootView, @NonNull TextView contentTv,
      @NonNull IconRecyclerView iconRecyclerView, @NonNull ConstraintLayout itemView,
      @NonNull TextView nickTv, @NonNull ImageView praiseIv, @NonNull TextView praiseTv,
      @NonNull RecyclerView recycler, @NonNull SexOrAgeView sexView,
      @NonNull SVGAImageView svgaView, @NonNull TextView timeTv, @NonNull UserHead userHead) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.iconRecyclerView = iconRecyclerView;
    this.itemView = itemView;
    this.nickTv = nickTv;
    this.praiseIv = praiseIv;
    this.praiseTv = praiseTv;
    this.recycler = recycler;
    this.sexView = sexView;
    this.svgaView = svgaView;
    this.timeTv = timeTv;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the LinearLayout root, not the parent, comes back; when
    // attachToParent is true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = com.xinghai.live.R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.icon_recyclerView;
      IconRecyclerView iconRecyclerView = rootView.findViewById(id);
      if (iconRecyclerView == null) {
        break missingId;
      }

      // item_view is assigned to a ConstraintLayout local; if that id sits on another view type
      // the assignment throws ClassCastException.
      id = R.id.item_view;
      ConstraintLayout itemView = rootView.findViewById(id);
      if (itemView == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.nick_tv;
      TextView nickTv = rootView.findViewById(id);
      if (nickTv == null) {
        break missingId;
      }

      id = R.id.praise_iv;
      ImageView praiseIv = rootView.findViewById(id);
      if (praiseIv == null) {
        break missingId;
      }

      id = R.id.praise_tv;
      TextView praiseTv = rootView.findViewById(id);
      if (praiseTv == null) {
        break missingId;
      }

      // recycler is typed as a plain RecyclerView here, while icon_recyclerView holds the
      // IconRecyclerView, so the two lookups use different ids and types.
      id = com.xinghai.live.R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.sex_view;
      SexOrAgeView sexView = rootView.findViewById(id);
      if (sexView == null) {
        break missingId;
      }

      id = R.id.svga_view;
      SVGAImageView svgaView = rootView.findViewById(id);
      if (svgaView == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.user_head;
      UserHead userHead = rootView.findViewById(id);
      if (userHead == null) {
        break missingId;
      }

      // All eleven lookups returned non-null by this point; e.g. if only svga_view were absent,
      // the block would have broken out with id set to it and none of the later views would be
      // looked up.
      return new ItemCommentBinding((LinearLayout) rootView, contentTv, iconRecyclerView, itemView,
          nickTv, praiseIv, praiseTv, recycler, sexView, svgaView, timeTv, userHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
