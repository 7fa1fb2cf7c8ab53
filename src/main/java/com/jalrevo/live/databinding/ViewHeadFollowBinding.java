/*
 * Binds the view_head_follow layout: a ConstraintLayout root with three TextViews and two
 * ImageViews, stored as public fields. bind finds them in a fixed order and builds the binding
 * only when all five are present, otherwise throwing with the name of the first missing ID; both
 * inflate overloads go through bind.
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

import com.jalrevo.live.R;

public final class ViewHeadFollowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView followTv;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final ImageView rightIv;

  @NonNull
  public final TextView textTv;

  @NonNull
  public final TextView tv;

  private ViewHeadFollowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView followTv,
      @NonNull ImageView logoIv, @NonNull ImageView rightIv, @NonNull TextView textTv,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.followTv = followTv;
    this.logoIv = logoIv;
    this.rightIv = rightIv;
    this.textTv = textTv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeadFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeadFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters; the root is attached by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_head_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeadFollowBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so its last value survives a break and identifies the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.follow_tv;
      TextView followTv = (TextView) rootView.findViewById(id);
      if (followTv == null) {
        break missingId;
      }

      id = R.id.logo_iv;
      ImageView logoIv = (ImageView) rootView.findViewById(id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.right_iv;
      ImageView rightIv = (ImageView) rootView.findViewById(id);
      if (rightIv == null) {
        break missingId;
      }

      id = R.id.text_tv;
      TextView textTv = (TextView) rootView.findViewById(id);
      if (textTv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = (TextView) rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type makes this cast throw
      // ClassCastException.
      return new ViewHeadFollowBinding((ConstraintLayout) rootView, followTv, logoIv, rightIv,
          textTv, tv);
    }
    // Example: if follow_tv and logo_iv resolve but right_iv does not, id is R.id.right_iv here
    // and getResourceName turns it into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
