/*
 * Wraps the item_room_box_banner_gift layout, whose root is itself the single TextView. inflate
 * builds that view and passes it to bind, which needs no ID lookup.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;

public final class ItemRoomBoxBannerGiftBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txtTv;

  private ItemRoomBoxBannerGiftBinding(@NonNull TextView rootView, @NonNull TextView txtTv) {
    this.rootView = rootView;
    this.txtTv = txtTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomBoxBannerGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomBoxBannerGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_room_box_banner_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomBoxBannerGiftBinding bind(@NonNull View rootView) {
    // Without this check a null rootView would pass both casts and yield a binding with null
    // fields; here it fails at once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // txtTv and the root are the same object because the layout has no child to find. A root that
    // is not a TextView throws ClassCastException.
    TextView txtTv = (TextView) rootView;

    return new ItemRoomBoxBannerGiftBinding((TextView) rootView, txtTv);
  }
}
