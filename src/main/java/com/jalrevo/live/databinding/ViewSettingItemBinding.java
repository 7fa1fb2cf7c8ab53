/*
 * Binds a setting row layout to five public fields: a LinearLayout with an icon, left and right
 * TextViews, a right ImageView and a SwitchView. inflate builds the tree, and bind looks up the
 * five ids in order, returning the binding only if every one is present.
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

import com.jalrevo.common.view.SwitchView;
import com.jalrevo.live.R;

public final class ViewSettingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView leftTv;

  @NonNull
  public final ImageView rightIv;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final SwitchView swith;

  private ViewSettingItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull TextView leftTv, @NonNull ImageView rightIv, @NonNull TextView rightTv,
      @NonNull SwitchView swith) {
    this.rootView = rootView;
    this.iv = iv;
    this.leftTv = leftTv;
    this.rightIv = rightIv;
    this.rightTv = rightTv;
    this.swith = swith;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take parent's layout params while
    // bind receives the layout root itself. When attachToParent is true, parent must be non-null
    // for the addView call.
    View root = inflater.inflate(R.layout.view_setting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSettingItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first null. If both right_iv and swith are
    // missing, the exception reports right_iv, and swith is never checked.
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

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

      id = R.id.swith;
      SwitchView swith = rootView.findViewById(id);
      if (swith == null) {
        break missingId;
      }

      // The binding only stores these references and sets nothing on them. The texts, images and
      // switch keep whatever state the inflated layout or later callers gave them.
      return new ViewSettingItemBinding((LinearLayout) rootView, iv, leftTv, rightIv, rightTv,
          swith);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
