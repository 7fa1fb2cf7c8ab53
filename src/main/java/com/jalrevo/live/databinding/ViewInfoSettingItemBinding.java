/*
 * Binds the view_info_setting_item row: a LinearLayout root with a left TextView, a right
 * ImageView and TextView, and a UserHead. inflate creates the views from the layout and passes the
 * root to bind, which finds the four children by ID in a fixed order and stops at the first one
 * that is absent. The binding object holds only references and keeps no other state.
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

import com.jalrevo.common.view.UserHead;
import com.jalrevo.live.R;

public final class ViewInfoSettingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView leftTv;

  @NonNull
  public final ImageView rightIv;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final UserHead userHead;

  private ViewInfoSettingItemBinding(@NonNull LinearLayout rootView, @NonNull TextView leftTv,
      @NonNull ImageView rightIv, @NonNull TextView rightTv, @NonNull UserHead userHead) {
    this.rootView = rootView;
    this.leftTv = leftTv;
    this.rightIv = rightIv;
    this.rightTv = rightTv;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInfoSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached until
    // the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInfoSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false lets the inflater build layout parameters
    // suited to parent without adding the view. The addView below attaches it only on request and
    // fails if parent is null.
    View root = inflater.inflate(R.layout.view_info_setting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInfoSettingItemBinding bind(@NonNull View rootView) {
    // The labelled block gives every lookup one shared failure path. Each null result breaks out
    // with id still set, and the code after the block turns that ID into its resource name. For
    // example, if only right_tv is absent, the message is "Missing required view with ID: "
    // followed by that name.
    int id;
    missingId: {
      id = R.id.left_tv;
      TextView leftTv = rootView.findViewById(id);
      if (leftTv == null) {
        break missingId;
      }

      id = R.id.right_iv;
      ImageView rightIv = rootView.findViewById(id);
      if (rightIv == null) {
        break missingId;
      }

      id = R.id.right_tv;
      TextView rightTv = rootView.findViewById(id);
      if (rightTv == null) {
        break missingId;
      }

      // This ID comes from a different R class than the other three. The UserHead in the layout
      // must carry this same ID for the lookup to succeed.
      id = com.xinghai.live.R.id.user_head;
      UserHead userHead = rootView.findViewById(id);
      if (userHead == null) {
        break missingId;
      }

      return new ViewInfoSettingItemBinding((LinearLayout) rootView, leftTv, rightIv, rightTv,
          userHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
