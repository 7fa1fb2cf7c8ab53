/*
 * Binds the fragment_follow_new layout to its LinearLayout root, two TextViews and a ViewPager.
 * Either inflate overload ends in bind, which looks up the children in the order tv_living,
 * tv_rest, vp_follow. It returns a populated instance only when all three exist and otherwise
 * throws NullPointerException naming the first missing id.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.jalrevo.live.R;

public final class FragmentFollowNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLiving;

  @NonNull
  public final TextView tvRest;

  @NonNull
  public final ViewPager vpFollow;

  private FragmentFollowNewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLiving,
      @NonNull TextView tvRest, @NonNull ViewPager vpFollow) {
    this.rootView = rootView;
    this.tvLiving = tvLiving;
    this.tvRest = tvRest;
    this.vpFollow = vpFollow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for that parent.
    // With attachToParent true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_follow_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowNewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so breaking out leaves the failing id behind for the
    // message.
    missingId: {
      id = R.id.tv_living;
      TextView tvLiving = (TextView) rootView.findViewById(id);
      if (tvLiving == null) {
        break missingId;
      }

      id = R.id.tv_rest;
      TextView tvRest = (TextView) rootView.findViewById(id);
      if (tvRest == null) {
        break missingId;
      }

      id = R.id.vp_follow;
      ViewPager vpFollow = (ViewPager) rootView.findViewById(id);
      if (vpFollow == null) {
        break missingId;
      }

      // The unchecked cast means a root that is not a LinearLayout fails with ClassCastException
      // here instead.
      return new FragmentFollowNewBinding((LinearLayout) rootView, tvLiving, tvRest, vpFollow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
