/*
 * Wraps the item_room_onlie layout, whose root is an AvatarView with no children to look up. bind
 * uses that root for both getRoot and userHead.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;
import com.jalrevo.live.view.AvatarView;

public final class ItemRoomOnlieBinding implements ViewBinding {
  @NonNull
  private final AvatarView rootView;

  @NonNull
  public final AvatarView userHead;

  private ItemRoomOnlieBinding(@NonNull AvatarView rootView, @NonNull AvatarView userHead) {
    this.rootView = rootView;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public AvatarView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomOnlieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomOnlieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_room_onlie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomOnlieBinding bind(@NonNull View rootView) {
    // Without this check a null rootView would pass the casts and give a binding with null fields;
    // instead it fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than AvatarView makes this cast throw ClassCastException.
    AvatarView userHead = (AvatarView) rootView;

    return new ItemRoomOnlieBinding((AvatarView) rootView, userHead);
  }
}
