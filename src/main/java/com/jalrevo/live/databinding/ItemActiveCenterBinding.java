/*
 * Wraps the item_active_center layout, whose root is a FrameLayout, and keeps typed references to
 * its RoundImageView and TextView children so callers need not look them up again. Both inflate
 * overloads build the view tree and hand it to bind. The constructor is private, so bind is the
 * only place the fields are filled in.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.common.view.RoundImageView;
import com.jalrevo.live.R;

public final class ItemActiveCenterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final TextView tvStatus;

  private ItemActiveCenterBinding(@NonNull FrameLayout rootView, @NonNull RoundImageView ivCover,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActiveCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only to supply layout params. The root is then added by
   * hand when attachToParent is true, so a true flag needs a non-null parent or addView throws.
   */
  @NonNull
  public static ItemActiveCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_active_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActiveCenterBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported in the exception.
    int id;
    // The lookups run in field order, and the first null leaves the block, so the exception names
    // only the first view that was not found.
    missingId: {
      id = R.id.iv_cover;
      RoundImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemActiveCenterBinding((FrameLayout) rootView, ivCover, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
