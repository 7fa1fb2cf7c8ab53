/*
 * Binds the view_user_level layout: two ImageViews, a background and an icon, plus a TextView,
 * under a ConstraintLayout root. Both inflate overloads end in bind. bind searches the three ids
 * in order and either returns the binding or throws naming the first absent id.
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

public final class ViewUserLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLevelBg;

  @NonNull
  public final ImageView ivLevelIcon;

  @NonNull
  public final TextView tvLevel;

  private ViewUserLevelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLevelBg,
      @NonNull ImageView ivLevelIcon, @NonNull TextView tvLevel) {
    this.rootView = rootView;
    this.ivLevelBg = ivLevelBg;
    this.ivLevelIcon = ivLevelIcon;
    this.tvLevel = tvLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no layout params from a container and is not attached.
    // The caller adds getRoot() wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root rather than parent. The manual addView
    // afterwards throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.view_user_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserLevelBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_level_bg;
      ImageView ivLevelBg = (ImageView) rootView.findViewById(id);
      if (ivLevelBg == null) {
        break missingId;
      }

      id = R.id.iv_level_icon;
      ImageView ivLevelIcon = (ImageView) rootView.findViewById(id);
      if (ivLevelIcon == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = (TextView) rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      // rootView is cast only after all three children are found. A root of another class fails
      // with ClassCastException rather than the missing-view exception.
      return new ViewUserLevelBinding((ConstraintLayout) rootView, ivLevelBg, ivLevelIcon, tvLevel);
    }
    // id still holds the last id tried, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
