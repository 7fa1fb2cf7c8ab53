/*
 * Binds the item_comment_second layout, rooted in a ConstraintLayout, to typed fields for its
 * eight looked-up children plus the root itself. The inflate overloads inflate without attaching,
 * add to a parent only when asked, then call bind, which finds each child in turn and builds the
 * instance through the private constructor. A missing child stops bind with a NullPointerException
 * naming its id; otherwise the root is exposed twice, through getRoot and through the public
 * rootView field.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.common.view.UserHead;
import com.jalrevo.live.R;
import com.jalrevo.live.custom.SexOrAgeView;
import com.opensource.svgaplayer.SVGAImageView;

public final class ItemCommentSecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView nickTv;

  @NonNull
  public final ImageView praiseIv;

  @NonNull
  public final TextView praiseTv;

  /**
   * Public handle on the root ConstraintLayout, set from the same cast of the bound view as root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SexOrAgeView sexView;

  @NonNull
  public final SVGAImageView svgaView;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final UserHead userHead;

  private ItemCommentSecondBinding(@NonNull ConstraintLayout root, @NonNull TextView contentTv,
      @NonNull TextView nickTv, @NonNull ImageView praiseIv, @NonNull TextView praiseTv,
      @NonNull ConstraintLayout rootView, @NonNull SexOrAgeView sexView,
      @NonNull SVGAImageView svgaView, @NonNull TextView timeTv, @NonNull UserHead userHead) {
    this.root = root;
    this.contentTv = contentTv;
    this.nickTv = nickTv;
    this.praiseIv = praiseIv;
    this.praiseTv = praiseTv;
    this.rootView = rootView;
    this.sexView = sexView;
    this.svgaView = svgaView;
    this.timeTv = timeTv;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCommentSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns this layout's own root; attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.item_comment_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentSecondBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = com.xinghai.live.R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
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

      // The root is cast here, before the remaining lookups, and reused for the rootView field; a
      // root that is not a ConstraintLayout throws ClassCastException at this point even if all
      // children exist.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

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

      // Both the first argument and rootView1 are the same bound view, so root and rootView end up
      // identical.
      return new ItemCommentSecondBinding((ConstraintLayout) rootView, contentTv, nickTv, praiseIv,
          praiseTv, rootView1, sexView, svgaView, timeTv, userHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
