/*
 * Binds view_liang, a LinearLayout root with an ImageView and a TextView. inflate creates the
 * views from the layout and passes the root to bind, which looks up iv_icon and then tv_liang and
 * constructs the binding only when both exist.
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
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;

public final class ViewLiangBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvLiang;

  private ViewLiangBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvLiang) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvLiang = tvLiang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiangBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and is left detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_liang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiangBinding bind(@NonNull View rootView) {
    // If both children are missing, only iv_icon is reported, because the first failed lookup
    // breaks out before tv_liang is tried.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_liang;
      TextView tvLiang = rootView.findViewById(id);
      if (tvLiang == null) {
        break missingId;
      }

      // The cast assumes bind was given the root of this layout. Any other root type ends in
      // ClassCastException.
      return new ViewLiangBinding((LinearLayout) rootView, ivIcon, tvLiang);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
