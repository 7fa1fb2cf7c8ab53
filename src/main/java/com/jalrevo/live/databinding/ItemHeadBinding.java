/*
 * Gives typed access to the item_head layout: a FrameLayout root holding two ImageViews, three
 * TextViews and an SVGAImageView from the svgaplayer library. inflate creates the tree and passes
 * the root to bind, which resolves the six children in a fixed order. The binding is built only
 * when all six are present; otherwise a NullPointerException names the first missing id.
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
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class ItemHeadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView showPreview;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final SVGAImageView svgaView;

  @NonNull
  public final TextView timeTv;

  private ItemHeadBinding(@NonNull FrameLayout rootView, @NonNull ImageView iv,
      @NonNull TextView nameTv, @NonNull ImageView showPreview, @NonNull TextView statusTv,
      @NonNull SVGAImageView svgaView, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.iv = iv;
    this.nameTv = nameTv;
    this.showPreview = showPreview;
    this.statusTv = statusTv;
    this.svgaView = svgaView;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so passing parent only affects the root's layout params. The explicit
    // addView follows when requested and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeadBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.show_preview;
      ImageView showPreview = rootView.findViewById(id);
      if (showPreview == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = rootView.findViewById(id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.svga_view;
      // An SVGAImageView is required. If the layout lacks svga_view, binding fails here before
      // time_tv is checked.
      SVGAImageView svgaView = rootView.findViewById(id);
      if (svgaView == null) {
        break missingId;
      }

      // Unlike the five ids above, time_tv is taken from com.xinghai.live.R.
      id = com.xinghai.live.R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; a different root type throws ClassCastException,
      // even though all children were found.
      return new ItemHeadBinding((FrameLayout) rootView, iv, nameTv, showPreview, statusTv,
          svgaView, timeTv);
    }
    // id is whichever lookup broke out, for example show_preview when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
