/*
 * Gives typed, non-null references to the icon and name views of the
 * item_user_center_more_function layout, rooted at a LinearLayout. Inflating hands the root to
 * bind, which looks up iv_function_icon, then tv_function_name, and builds the binding only if
 * both exist.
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

public final class ItemUserCenterMoreFunctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFunctionIcon;

  @NonNull
  public final TextView tvFunctionName;

  private ItemUserCenterMoreFunctionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFunctionIcon, @NonNull TextView tvFunctionName) {
    this.rootView = rootView;
    this.ivFunctionIcon = ivFunctionIcon;
    this.tvFunctionName = tvFunctionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserCenterMoreFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserCenterMoreFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView below so bind gets the
    // inflated root.
    View root = inflater.inflate(R.layout.item_user_center_more_function, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserCenterMoreFunctionBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // If both views are absent, the error names iv_function_icon because it is checked first.
    missingId: {
      id = R.id.iv_function_icon;
      ImageView ivFunctionIcon = rootView.findViewById(id);
      if (ivFunctionIcon == null) {
        break missingId;
      }

      id = R.id.tv_function_name;
      TextView tvFunctionName = rootView.findViewById(id);
      if (tvFunctionName == null) {
        break missingId;
      }

      return new ItemUserCenterMoreFunctionBinding((LinearLayout) rootView, ivFunctionIcon,
          tvFunctionName);
    }
    // getResourceName turns the failing integer ID into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
