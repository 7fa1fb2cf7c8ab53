/*
 * Binds the activity_live_room layout, whose root is itself the DrawerLayout, to a ViewPager2 and
 * a nested binding for the room side view. bind reuses the root as drawerView, finds the side view
 * and wraps it with ViewRoomSideBinding.bind, then finds the pager. inflate only creates the tree
 * and calls bind.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jalrevo.live.R;

public final class ActivityLiveRoomBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerView;

  @NonNull
  public final ViewRoomSideBinding roomSideView;

  @NonNull
  public final ViewPager2 viewpager2;

  private ActivityLiveRoomBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerView, @NonNull ViewRoomSideBinding roomSideView,
      @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.drawerView = drawerView;
    this.roomSideView = roomSideView;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_live_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveRoomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast rather than looked up, so drawerView and rootView are the same object,
      // and a root that is not a DrawerLayout throws ClassCastException. This step cannot break
      // out of the block.
      DrawerLayout drawerView = (DrawerLayout) rootView;

      id = R.id.room_side_view;
      View roomSideView = rootView.findViewById(id);
      if (roomSideView == null) {
        break missingId;
      }
      // The side view is stored as its own binding, so its children are reached through
      // roomSideView rather than through fields of this class.
      ViewRoomSideBinding binding_roomSideView = ViewRoomSideBinding.bind(roomSideView);

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = (ViewPager2) rootView.findViewById(id);
      if (viewpager2 == null) {
        break missingId;
      }

      return new ActivityLiveRoomBinding((DrawerLayout) rootView, drawerView, binding_roomSideView,
          viewpager2);
    }
    // Here id is either room_side_view or viewpager2, whichever lookup came back null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
