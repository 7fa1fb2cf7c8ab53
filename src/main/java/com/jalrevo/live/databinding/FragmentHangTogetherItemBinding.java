/*
 * Binds the fragment_hang_together_item layout to a FrameLayout root, a RecyclerView and a
 * SmartRefreshLayout. The inflate overloads inflate the tree, optionally attach it and then call
 * bind, which also works alone on an existing view. bind looks up recycler and refreshview, both
 * by com.xinghai.live.R ids, and throws NullPointerException with the resource name of the first
 * one missing.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHangTogetherItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshview;

  private FragmentHangTogetherItemBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout refreshview) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.refreshview = refreshview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHangTogetherItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the three-argument form with no parent and no attaching, so the caller places
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHangTogetherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_hang_together_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHangTogetherItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.xinghai.live.R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.refreshview;
      SmartRefreshLayout refreshview = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshview == null) {
        break missingId;
      }

      // Both lookups have returned views by this point, and the root must be a FrameLayout for the
      // cast to succeed.
      return new FragmentHangTogetherItemBinding((FrameLayout) rootView, recycler, refreshview);
    }
    // id holds the last id tried, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
