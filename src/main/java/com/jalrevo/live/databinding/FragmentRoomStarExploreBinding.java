/*
 * Binds the fragment_room_star_explore layout, rooted at a LinearLayout, to three ImageViews and a
 * TabMainViewPager. inflate builds the view tree without letting the inflater attach it, then
 * hands the root to bind. bind finds the four children in field order and constructs the binding
 * only if none is missing. Otherwise it throws a NullPointerException carrying the missing view's
 * resource name.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;
import com.jalrevo.live.custom.TabMainViewPager;

public final class FragmentRoomStarExploreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView dispatchRecordLeftIv;

  @NonNull
  public final ImageView dispatchRecordRightIv;

  @NonNull
  public final TabMainViewPager viewPager;

  private FragmentRoomStarExploreBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull ImageView dispatchRecordLeftIv, @NonNull ImageView dispatchRecordRightIv,
      @NonNull TabMainViewPager viewPager) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.dispatchRecordLeftIv = dispatchRecordLeftIv;
    this.dispatchRecordRightIv = dispatchRecordRightIv;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomStarExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomStarExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which is what bind needs.
    // Attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_room_star_explore, parent, false);
    // When this is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomStarExploreBinding bind(@NonNull View rootView) {
    int id;
    // A null result breaks to the throw below, with id still set to the lookup that failed.
    missingId: {
      // back_iv is resolved through com.xinghai.live.R rather than this package's R class.
      id = com.xinghai.live.R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.dispatch_record_left_iv;
      ImageView dispatchRecordLeftIv = rootView.findViewById(id);
      if (dispatchRecordLeftIv == null) {
        break missingId;
      }

      id = R.id.dispatch_record_right_iv;
      ImageView dispatchRecordRightIv = rootView.findViewById(id);
      if (dispatchRecordRightIv == null) {
        break missingId;
      }

      id = R.id.viewPager;
      TabMainViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout.
      return new FragmentRoomStarExploreBinding((LinearLayout) rootView, backIv,
          dispatchRecordLeftIv, dispatchRecordRightIv, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
