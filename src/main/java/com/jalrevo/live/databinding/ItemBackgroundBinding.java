/*
 * Binds the item_background layout: a FrameLayout root holding two ImageViews and three TextViews,
 * exposed as public final fields. inflate creates the tree and delegates to bind, which resolves
 * each child by id. bind either returns the binding or throws a NullPointerException that names
 * the first id that was not found.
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

public final class ItemBackgroundBinding implements ViewBinding {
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
  public final TextView timeTv;

  private ItemBackgroundBinding(@NonNull FrameLayout rootView, @NonNull ImageView iv,
      @NonNull TextView nameTv, @NonNull ImageView showPreview, @NonNull TextView statusTv,
      @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.iv = iv;
    this.nameTv = nameTv;
    this.showPreview = showPreview;
    this.statusTv = statusTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The root is attached by hand when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBackgroundBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported in the exception.
    int id;
    // The five lookups run in constructor-argument order. If iv and name_tv exist but show_preview
    // does not, id still holds R.id.show_preview when the block exits.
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

      // time_tv is the only one of the five ids taken from com.xinghai.live.R, so the layout must
      // contain a view whose id equals that value.
      id = com.xinghai.live.R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a FrameLayout; any other type throws
      // ClassCastException.
      return new ItemBackgroundBinding((FrameLayout) rootView, iv, nameTv, showPreview, statusTv,
          timeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
