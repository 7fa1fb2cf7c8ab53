/*
 * Holds typed references to the views of the home fragment layout, so callers can reach them
 * without repeated lookups. The two inflate methods create the layout from R.layout.fragment_home
 * and pass its root to bind. bind looks up each required child by id in a fixed order and stops at
 * the first one missing; if all are found, it builds the holder through the private constructor. A
 * binding therefore exists only when all fourteen child views were found and the root is a
 * FrameLayout.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.jalrevo.live.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot and kept private, so callers reach it only
   * through that method.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView followIv;

  @NonNull
  public final LinearLayout followLayout;

  @NonNull
  public final TextView followTv;

  @NonNull
  public final ImageView hotIv;

  @NonNull
  public final LinearLayout hotLayout;

  @NonNull
  public final TextView hotTv;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ImageView nearbyIv;

  @NonNull
  public final LinearLayout nearbyLayout;

  @NonNull
  public final TextView nearbyTv;

  @NonNull
  public final TextView openRoom;

  /**
   * Typed only as View, so bind takes it without a cast and accepts any view class with this id.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull ImageView followIv,
      @NonNull LinearLayout followLayout, @NonNull TextView followTv, @NonNull ImageView hotIv,
      @NonNull LinearLayout hotLayout, @NonNull TextView hotTv, @NonNull MagicIndicator magicIndicator,
      @NonNull ImageView nearbyIv, @NonNull LinearLayout nearbyLayout, @NonNull TextView nearbyTv,
      @NonNull TextView openRoom, @NonNull View topView, @NonNull TextView tvSearch,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.followIv = followIv;
    this.followLayout = followLayout;
    this.followTv = followTv;
    this.hotIv = hotIv;
    this.hotLayout = hotLayout;
    this.hotTv = hotTv;
    this.magicIndicator = magicIndicator;
    this.nearbyIv = nearbyIv;
    this.nearbyLayout = nearbyLayout;
    this.nearbyTv = nearbyTv;
    this.openRoom = openRoom;
    this.topView = topView;
    this.tvSearch = tvSearch;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container until a caller
   * adds it to one.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and then adds the root to the parent by hand, so bind
   * receives the inflated root rather than the parent; a non-null parent still supplies layout
   * params during inflation. Passing attachToParent true with a null parent throws a
   * NullPointerException at addView.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the whole tree under rootView, so a view need not be a direct child. A
   * view that has the right id but another class fails its cast with ClassCastException instead of
   * producing the missing-view message.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.follow_iv;
      ImageView followIv = (ImageView) rootView.findViewById(id);
      if (followIv == null) {
        break missingId;
      }

      id = R.id.follow_layout;
      LinearLayout followLayout = (LinearLayout) rootView.findViewById(id);
      if (followLayout == null) {
        break missingId;
      }

      id = R.id.follow_tv;
      TextView followTv = (TextView) rootView.findViewById(id);
      if (followTv == null) {
        break missingId;
      }

      id = R.id.hot_iv;
      ImageView hotIv = (ImageView) rootView.findViewById(id);
      if (hotIv == null) {
        break missingId;
      }

      id = R.id.hot_layout;
      LinearLayout hotLayout = (LinearLayout) rootView.findViewById(id);
      if (hotLayout == null) {
        break missingId;
      }

      id = R.id.hot_tv;
      TextView hotTv = (TextView) rootView.findViewById(id);
      if (hotTv == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = (MagicIndicator) rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.nearby_iv;
      ImageView nearbyIv = (ImageView) rootView.findViewById(id);
      if (nearbyIv == null) {
        break missingId;
      }

      id = R.id.nearby_layout;
      LinearLayout nearbyLayout = (LinearLayout) rootView.findViewById(id);
      if (nearbyLayout == null) {
        break missingId;
      }

      id = R.id.nearby_tv;
      TextView nearbyTv = (TextView) rootView.findViewById(id);
      if (nearbyTv == null) {
        break missingId;
      }

      id = R.id.open_room;
      TextView openRoom = (TextView) rootView.findViewById(id);
      if (openRoom == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = (TextView) rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is first cast here, so a root that is not a FrameLayout throws ClassCastException
      // even when every child was found.
      return new FragmentHomeBinding((FrameLayout) rootView, followIv, followLayout, followTv,
          hotIv, hotLayout, hotTv, magicIndicator, nearbyIv, nearbyLayout, nearbyTv, openRoom,
          topView, tvSearch, viewPager);
    }
    // Reached only through a break, so id names the missing view. For example, if follow_iv and
    // follow_layout exist but follow_tv does not, id holds R.id.follow_tv and the message ends
    // with its full package:id/follow_tv resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
