/*
 * Binds the views of the zzz layout to typed fields. inflate builds the view tree from
 * R.layout.zzz and hands it to bind, which looks up each required child by ID and fails on the
 * first one that is absent. The root must be a FrameLayout, and it holds an app bar, three
 * icon/label/layout groups, ranking and search icons, and a TabMainViewPager. Callers reach the
 * views through the public final fields and the root through getRoot; nothing changes after
 * construction.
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

import com.google.android.material.appbar.AppBarLayout;
import com.jalrevo.live.R;
import com.jalrevo.live.custom.TabMainViewPager;

/**
 * Instances come only from bind, so every field is non-null once an instance exists.
 */
public final class ZzzBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView followIv;

  @NonNull
  public final LinearLayout followLayout;

  @NonNull
  public final TextView followTv;

  @NonNull
  public final ImageView homeRankingIv;

  @NonNull
  public final ImageView homeSearchIv;

  @NonNull
  public final ImageView hotIv;

  @NonNull
  public final LinearLayout hotLayout;

  @NonNull
  public final TextView hotTv;

  @NonNull
  public final ImageView nearbyIv;

  @NonNull
  public final LinearLayout nearbyLayout;

  @NonNull
  public final TextView nearbyTv;

  @NonNull
  public final TabMainViewPager viewpger;

  /**
   * Private so that a binding can only be made by bind after all lookups have succeeded.
   */
  private ZzzBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageView followIv, @NonNull LinearLayout followLayout,
      @NonNull TextView followTv, @NonNull ImageView homeRankingIv,
      @NonNull ImageView homeSearchIv, @NonNull ImageView hotIv,
      @NonNull LinearLayout hotLayout, @NonNull TextView hotTv, @NonNull ImageView nearbyIv,
      @NonNull LinearLayout nearbyLayout, @NonNull TextView nearbyTv,
      @NonNull TabMainViewPager viewpger) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.followIv = followIv;
    this.followLayout = followLayout;
    this.followTv = followTv;
    this.homeRankingIv = homeRankingIv;
    this.homeSearchIv = homeSearchIv;
    this.hotIv = hotIv;
    this.hotLayout = hotLayout;
    this.hotTv = hotTv;
    this.nearbyIv = nearbyIv;
    this.nearbyLayout = nearbyLayout;
    this.nearbyTv = nearbyTv;
    this.viewpger = viewpger;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from any container.
   */
  @NonNull
  public static ZzzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZzzBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes false so the inflater returns the layout root itself rather than the parent;
    // attaching is done below by hand.
    View root = inflater.inflate(R.layout.zzz, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the thirteen child views in field order and returns a binding only if every one is
   * found.
   */
  @NonNull
  public static ZzzBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the constructor and falls
    // through to the throw below.
    missingId: {
      // id is set before every lookup, so after a break it still names the view that was missing.
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.follow_iv;
      ImageView followIv = rootView.findViewById(id);
      if (followIv == null) {
        break missingId;
      }

      id = R.id.follow_layout;
      LinearLayout followLayout = rootView.findViewById(id);
      if (followLayout == null) {
        break missingId;
      }

      id = R.id.follow_tv;
      TextView followTv = rootView.findViewById(id);
      if (followTv == null) {
        break missingId;
      }

      id = R.id.home_ranking_iv;
      ImageView homeRankingIv = rootView.findViewById(id);
      if (homeRankingIv == null) {
        break missingId;
      }

      id = R.id.home_search_iv;
      ImageView homeSearchIv = rootView.findViewById(id);
      if (homeSearchIv == null) {
        break missingId;
      }

      id = R.id.hot_iv;
      ImageView hotIv = rootView.findViewById(id);
      if (hotIv == null) {
        break missingId;
      }

      id = R.id.hot_layout;
      LinearLayout hotLayout = rootView.findViewById(id);
      if (hotLayout == null) {
        break missingId;
      }

      id = R.id.hot_tv;
      TextView hotTv = rootView.findViewById(id);
      if (hotTv == null) {
        break missingId;
      }

      id = R.id.nearby_iv;
      ImageView nearbyIv = rootView.findViewById(id);
      if (nearbyIv == null) {
        break missingId;
      }

      id = R.id.nearby_layout;
      LinearLayout nearbyLayout = rootView.findViewById(id);
      if (nearbyLayout == null) {
        break missingId;
      }

      id = R.id.nearby_tv;
      TextView nearbyTv = rootView.findViewById(id);
      if (nearbyTv == null) {
        break missingId;
      }

      id = R.id.viewpger;
      TabMainViewPager viewpger = rootView.findViewById(id);
      if (viewpger == null) {
        break missingId;
      }

      // rootView is cast without a check, so a root that is not a FrameLayout throws
      // ClassCastException here.
      return new ZzzBinding((FrameLayout) rootView, appbar, followIv, followLayout, followTv,
          homeRankingIv, homeSearchIv, hotIv, hotLayout, hotTv, nearbyIv, nearbyLayout, nearbyTv,
          viewpger);
    }
    // Turns the integer ID into its resource name for the message, so a missing hot_tv is reported
    // as a package:id/hot_tv style name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
