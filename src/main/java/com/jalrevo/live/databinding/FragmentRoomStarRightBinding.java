/*
 * Binds the fragment_room_star_right layout, a FrameLayout root holding one TabMainViewPager with
 * id viewpager. inflate passes the inflated root to bind. bind returns a binding when the pager is
 * found and otherwise throws a NullPointerException naming the id.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;
import com.jalrevo.live.custom.TabMainViewPager;

public final class FragmentRoomStarRightBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TabMainViewPager viewpager;

  private FragmentRoomStarRightBinding(@NonNull FrameLayout rootView,
      @NonNull TabMainViewPager viewpager) {
    this.rootView = rootView;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomStarRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomStarRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root. It returns the layout root, and parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_room_star_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomStarRightBinding bind(@NonNull View rootView) {
    int id;
    // Here id is assigned only on the failure path. That break is the only way out of the block,
    // so id is definitely assigned when the throw reads it.
    missingId: {
      TabMainViewPager viewpager = rootView.findViewById(R.id.viewpager);
      if (viewpager == null) {
        id = R.id.viewpager;
        break missingId;
      }

      // Fails with ClassCastException if the root is not a FrameLayout.
      return new FragmentRoomStarRightBinding((FrameLayout) rootView, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
