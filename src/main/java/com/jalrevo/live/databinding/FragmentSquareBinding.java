/*
 * Binds the fragment_square layout, a FrameLayout root holding thirteen required views: five
 * ImageViews, four LinearLayouts, three TextViews and one ViewPager. Both inflate overloads create
 * the view tree and pass it to bind, and bind can also be called directly on a tree inflated
 * elsewhere. bind checks the IDs one after another inside a labeled block and builds the binding
 * only when every lookup succeeded. Otherwise it leaves the block and throws a
 * NullPointerException naming the first missing ID.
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

public final class FragmentSquareBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView dynamicIv;

  @NonNull
  public final LinearLayout dynamicLayout;

  @NonNull
  public final TextView dynamicTv;

  @NonNull
  public final LinearLayout openDynamicLayout;

  @NonNull
  public final ImageView openHangTogetherIv;

  @NonNull
  public final ImageView sameCityIv;

  @NonNull
  public final LinearLayout sameCityLayout;

  @NonNull
  public final TextView sameCityTv;

  @NonNull
  public final ImageView togetherIv;

  @NonNull
  public final LinearLayout togetherLayout;

  @NonNull
  public final TextView togetherTv;

  @NonNull
  public final ImageView userHangTogetherIv;

  @NonNull
  public final ViewPager viewpger;

  /**
   * Private, so bind is the only caller, and it calls this only after all thirteen lookups
   * returned non-null views.
   */
  private FragmentSquareBinding(@NonNull FrameLayout rootView, @NonNull ImageView dynamicIv,
      @NonNull LinearLayout dynamicLayout, @NonNull TextView dynamicTv,
      @NonNull LinearLayout openDynamicLayout, @NonNull ImageView openHangTogetherIv,
      @NonNull ImageView sameCityIv, @NonNull LinearLayout sameCityLayout,
      @NonNull TextView sameCityTv, @NonNull ImageView togetherIv,
      @NonNull LinearLayout togetherLayout, @NonNull TextView togetherTv,
      @NonNull ImageView userHangTogetherIv, @NonNull ViewPager viewpger) {
    this.rootView = rootView;
    this.dynamicIv = dynamicIv;
    this.dynamicLayout = dynamicLayout;
    this.dynamicTv = dynamicTv;
    this.openDynamicLayout = openDynamicLayout;
    this.openHangTogetherIv = openHangTogetherIv;
    this.sameCityIv = sameCityIv;
    this.sameCityLayout = sameCityLayout;
    this.sameCityTv = sameCityTv;
    this.togetherIv = togetherIv;
    this.togetherLayout = togetherLayout;
    this.togetherTv = togetherTv;
    this.userHangTogetherIv = userHangTogetherIv;
    this.viewpger = viewpger;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container, and the caller must add
    // getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the call returns the new root, which bind needs; the parent, if any,
    // is used only to build its layout params.
    View root = inflater.inflate(R.layout.fragment_square, parent, false);
    if (attachToParent) {
      // When attachToParent is true the caller must pass a parent, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSquareBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the error path after it can read the last ID tried.
    int id;
    missingId: {
      // findViewById searches the whole subtree under rootView, so each view may sit at any depth;
      // if two views share an ID, the first one found is used.
      id = R.id.dynamic_iv;
      ImageView dynamicIv = rootView.findViewById(id);
      if (dynamicIv == null) {
        break missingId;
      }

      id = R.id.dynamic_layout;
      LinearLayout dynamicLayout = rootView.findViewById(id);
      if (dynamicLayout == null) {
        break missingId;
      }

      id = R.id.dynamic_tv;
      TextView dynamicTv = rootView.findViewById(id);
      if (dynamicTv == null) {
        break missingId;
      }

      id = R.id.open_dynamic_layout;
      LinearLayout openDynamicLayout = rootView.findViewById(id);
      if (openDynamicLayout == null) {
        break missingId;
      }

      id = R.id.open_hang_together_iv;
      ImageView openHangTogetherIv = rootView.findViewById(id);
      if (openHangTogetherIv == null) {
        break missingId;
      }

      id = R.id.same_city_iv;
      ImageView sameCityIv = rootView.findViewById(id);
      if (sameCityIv == null) {
        break missingId;
      }

      id = R.id.same_city_layout;
      LinearLayout sameCityLayout = rootView.findViewById(id);
      if (sameCityLayout == null) {
        break missingId;
      }

      id = R.id.same_city_tv;
      TextView sameCityTv = rootView.findViewById(id);
      if (sameCityTv == null) {
        break missingId;
      }

      id = R.id.together_iv;
      ImageView togetherIv = rootView.findViewById(id);
      if (togetherIv == null) {
        break missingId;
      }

      id = R.id.together_layout;
      LinearLayout togetherLayout = rootView.findViewById(id);
      if (togetherLayout == null) {
        break missingId;
      }

      id = R.id.together_tv;
      TextView togetherTv = rootView.findViewById(id);
      if (togetherTv == null) {
        break missingId;
      }

      id = R.id.user_hang_together_iv;
      ImageView userHangTogetherIv = rootView.findViewById(id);
      if (userHangTogetherIv == null) {
        break missingId;
      }

      // Last check: once it passes, every constructor argument is known to be non-null.
      id = R.id.viewpger;
      ViewPager viewpger = rootView.findViewById(id);
      if (viewpger == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here even when every child view is found.
      return new FragmentSquareBinding((FrameLayout) rootView, dynamicIv, dynamicLayout, dynamicTv,
          openDynamicLayout, openHangTogetherIv, sameCityIv, sameCityLayout, sameCityTv, togetherIv,
          togetherLayout, togetherTv, userHangTogetherIv, viewpger);
    }
    // Reached only by a break, with id set to the lookup that returned null; later lookups are
    // never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
