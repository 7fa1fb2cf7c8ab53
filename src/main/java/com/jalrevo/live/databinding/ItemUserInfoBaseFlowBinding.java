/*
 * Gives typed, non-null references to the icon and name views of the item_user_info_base_flow
 * layout, rooted at a LinearLayout. The inflate overloads build the layout and pass its root to
 * bind, which finds info_icon_iv, then info_name_tv. bind returns a binding holding both, or
 * throws naming the first missing ID.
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

public final class ItemUserInfoBaseFlowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView infoIconIv;

  @NonNull
  public final TextView infoNameTv;

  /**
   * Private; only bind calls it, after both lookups have succeeded.
   */
  private ItemUserInfoBaseFlowBinding(@NonNull LinearLayout rootView, @NonNull ImageView infoIconIv,
      @NonNull TextView infoNameTv) {
    this.rootView = rootView;
    this.infoIconIv = infoIconIv;
    this.infoNameTv = infoNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserInfoBaseFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserInfoBaseFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToRoot false makes the inflater return the
    // root that bind needs.
    View root = inflater.inflate(R.layout.item_user_info_base_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserInfoBaseFlowBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // If both views are absent, the error names info_icon_iv, since it is checked first.
    missingId: {
      id = R.id.info_icon_iv;
      ImageView infoIconIv = rootView.findViewById(id);
      if (infoIconIv == null) {
        break missingId;
      }

      id = R.id.info_name_tv;
      TextView infoNameTv = rootView.findViewById(id);
      if (infoNameTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemUserInfoBaseFlowBinding((LinearLayout) rootView, infoIconIv, infoNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
