/*
 * Binds the item_live_room layout, a FrameLayout root with a FrameLayout child and an ImageView
 * child, to typed fields. inflate builds the root and passes it to bind, which looks up
 * add_view_layout and then room_bg and throws a NullPointerException naming whichever is missing
 * first.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;

public final class ItemLiveRoomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout addViewLayout;

  @NonNull
  public final ImageView roomBg;

  private ItemLiveRoomBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout addViewLayout, @NonNull ImageView roomBg) {
    this.rootView = rootView;
    this.addViewLayout = addViewLayout;
    this.roomBg = roomBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the return value as this layout's root; a non-null parent is still
    // needed when attachToParent is true.
    View root = inflater.inflate(R.layout.item_live_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveRoomBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // id is assigned before each lookup so the throw after this block can name the view that was
    // not found.
    missingId: {
      id = R.id.add_view_layout;
      FrameLayout addViewLayout = rootView.findViewById(R.id.add_view_layout);
      if (addViewLayout == null) {
        break missingId;
      }

      id = R.id.room_bg;
      ImageView roomBg = rootView.findViewById(R.id.room_bg);
      if (roomBg == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ItemLiveRoomBinding((FrameLayout) rootView, addViewLayout, roomBg);
    }
    // If add_view_layout is missing, room_bg is never looked up and add_view_layout's name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
