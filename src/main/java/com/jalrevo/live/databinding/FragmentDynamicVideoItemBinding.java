/*
 * Binds the fragment_dynamic_video_item layout to typed references: its root ConstraintLayout, a
 * RecyclerView and a SmartRefreshLayout. Callers either inflate the layout through one of the two
 * inflate overloads, which both end in bind, or pass an already inflated view straight to bind.
 * bind looks up each child by id in a fixed order and either returns a fully populated instance or
 * throws.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentDynamicVideoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rlSp;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentDynamicVideoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rlSp, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.rlSp = rlSp;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDynamicVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater give the root layout params that suit
    // that parent. Attaching is left to the explicit addView below, so when attachToParent is true
    // the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_dynamic_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDynamicVideoItemBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it still holds the id that failed.
    // The exception below then names the first missing view; for example, it reports rl_sp before
    // smartRefreshLayout is even tried.
    missingId: {
      id = R.id.rl_sp;
      RecyclerView rlSp = (RecyclerView) rootView.findViewById(id);
      if (rlSp == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The root is cast unchecked, so a root of another type throws ClassCastException rather
      // than the missing-id error.
      return new FragmentDynamicVideoItemBinding((ConstraintLayout) rootView, rlSp,
          smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
