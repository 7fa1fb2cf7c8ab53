/*
 * Binds the item_car layout, a FrameLayout root with two image views and three text views, to
 * typed final fields. Callers either call bind on a view they already hold or use an inflate
 * overload, which inflates detached, attaches only when asked and then delegates to bind. bind
 * looks the children up one by one and throws a NullPointerException carrying the resource name of
 * the first id it cannot find.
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

public final class ItemCarBinding implements ViewBinding {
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

  private ItemCarBinding(@NonNull FrameLayout rootView, @NonNull ImageView iv,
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
  public static ItemCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no parent-derived layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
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

      // time_tv is taken from com.xinghai.live.R, not this module's R, so this lookup needs that
      // id inside item_car.
      id = com.xinghai.live.R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after every child is found; a bound view of another
      // type throws ClassCastException here.
      return new ItemCarBinding((FrameLayout) rootView, iv, nameTv, showPreview, statusTv, timeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
