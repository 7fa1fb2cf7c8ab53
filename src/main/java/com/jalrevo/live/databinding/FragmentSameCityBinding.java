/*
 * Binds the fragment_same_city layout: a FrameLayout root holding a background view, a
 * RecyclerView and a SmartRefreshLayout. inflate creates the tree and bind looks up the three
 * children in order. bind returns a complete binding, or throws a NullPointerException naming the
 * first ID it could not find.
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

public final class FragmentSameCityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View dynamicBgView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshview;

  private FragmentSameCityBinding(@NonNull FrameLayout rootView, @NonNull View dynamicBgView,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout refreshview) {
    this.rootView = rootView;
    this.dynamicBgView = dynamicBgView;
    this.recycler = recycler;
    this.refreshview = refreshview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSameCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSameCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_same_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSameCityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // dynamic_bg_view is looked up as a plain View, so any view class with this ID satisfies it.
      id = R.id.dynamic_bg_view;
      View dynamicBgView = rootView.findViewById(id);
      if (dynamicBgView == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // Unlike the run-live binding, refreshview here is a child found by ID, read from
      // com.xinghai.live.R, rather than the root itself.
      id = com.xinghai.live.R.id.refreshview;
      SmartRefreshLayout refreshview = rootView.findViewById(id);
      if (refreshview == null) {
        break missingId;
      }

      // The child lookups do not check the root's type. A root that is not a FrameLayout throws
      // ClassCastException here.
      return new FragmentSameCityBinding((FrameLayout) rootView, dynamicBgView, recycler,
          refreshview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
