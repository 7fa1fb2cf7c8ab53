/*
 * Binds the item_room_g_setting layout, a LinearLayout root holding an ImageView and a TextView,
 * to typed fields. Callers use inflate to build and bind in one step, or bind on a view already
 * made from that layout. bind fetches both children by ID and throws a NullPointerException naming
 * the first one it cannot find.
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

public final class ItemRoomGSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSettingImg;

  @NonNull
  public final TextView tvSettingTitle;

  private ItemRoomGSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSettingImg,
      @NonNull TextView tvSettingTitle) {
    this.rootView = rootView;
    this.ivSettingImg = ivSettingImg;
    this.tvSettingTitle = tvSettingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomGSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomGSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attaching happens below. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_room_g_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomGSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump straight to the shared error path. If both
    // IDs were absent, only iv_setting_img would be reported, because it is checked first.
    missingId: {
      id = R.id.iv_setting_img;
      ImageView ivSettingImg = rootView.findViewById(id);
      if (ivSettingImg == null) {
        break missingId;
      }

      id = R.id.tv_setting_title;
      TextView tvSettingTitle = rootView.findViewById(id);
      if (tvSettingTitle == null) {
        break missingId;
      }

      return new ItemRoomGSettingBinding((LinearLayout) rootView, ivSettingImg, tvSettingTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
