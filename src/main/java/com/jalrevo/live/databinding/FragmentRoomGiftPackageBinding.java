/*
 * Binds the ViewPager2, ImageView and RecyclerView of the fragment_room_gift_package layout to
 * final fields on a LinearLayout root. inflate feeds the inflated root to bind, which looks up the
 * three ids in order. bind returns a binding only when all three are present; otherwise it throws
 * with the first missing id's name.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jalrevo.live.R;

public final class FragmentRoomGiftPackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 giftMainViewpager2;

  @NonNull
  public final ImageView leftIv;

  @NonNull
  public final RecyclerView titleRecycler;

  private FragmentRoomGiftPackageBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 giftMainViewpager2, @NonNull ImageView leftIv,
      @NonNull RecyclerView titleRecycler) {
    this.rootView = rootView;
    this.giftMainViewpager2 = giftMainViewpager2;
    this.leftIv = leftIv;
    this.titleRecycler = titleRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomGiftPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomGiftPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout root that bind expects.
    // Attaching is left to addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_room_gift_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomGiftPackageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed check breaks here with id still set. For example, with gift_main_viewpager2 present
    // but left_iv and title_recycler absent, the message names left_iv.
    missingId: {
      id = R.id.gift_main_viewpager2;
      ViewPager2 giftMainViewpager2 = rootView.findViewById(id);
      if (giftMainViewpager2 == null) {
        break missingId;
      }

      id = R.id.left_iv;
      ImageView leftIv = rootView.findViewById(id);
      if (leftIv == null) {
        break missingId;
      }

      id = R.id.title_recycler;
      RecyclerView titleRecycler = rootView.findViewById(id);
      if (titleRecycler == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException when the tree has a different
      // root class.
      return new FragmentRoomGiftPackageBinding((LinearLayout) rootView, giftMainViewpager2, leftIv,
          titleRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
