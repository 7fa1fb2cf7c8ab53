/*
 * Binds a layout whose root is a SmartRefreshLayout holding a RecyclerView. The inflate overloads
 * produce that root and pass it to bind. bind looks up only the recycler. It reuses the root as
 * refreshview, so the getRoot result and refreshview are one object.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentDynamicItemBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshview;

  private FragmentDynamicItemBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout refreshview) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.refreshview = refreshview;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDynamicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent if one is given; attachment is left to addView, which
    // runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dynamic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDynamicItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // The recycler is the only lookup in the block, so it is the only id a missing-view error can
    // report.
    missingId: {
      id = com.xinghai.live.R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // Not found by id: the root itself becomes refreshview, and a root that is not a
      // SmartRefreshLayout throws ClassCastException here.
      SmartRefreshLayout refreshview = (SmartRefreshLayout) rootView;

      return new FragmentDynamicItemBinding((SmartRefreshLayout) rootView, recycler, refreshview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
