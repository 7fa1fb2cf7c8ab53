/*
 * Holds typed references to the views of the fragment_hot layout, whose root is a
 * SmartRefreshLayout. bind checks for the recycler and then the view_empty child, wraps view_empty
 * in its own ViewEmptyBinding, and hands all of them to the private constructor. The inflate
 * methods only create the layout and delegate to bind.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.common.databinding.ViewEmptyBinding;
import com.jalrevo.live.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHotBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  /**
   * The same object as rootView: bind assigns the root itself rather than looking this up by id,
   * so it can never be missing.
   */
  @NonNull
  public final SmartRefreshLayout refreshview;

  /**
   * Wraps the view found under R.id.view_empty; that view's own children are resolved by
   * ViewEmptyBinding.bind.
   */
  @NonNull
  public final ViewEmptyBinding viewEmpty;

  private FragmentHotBinding(@NonNull SmartRefreshLayout rootView, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refreshview, @NonNull ViewEmptyBinding viewEmpty) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.refreshview = refreshview;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHotBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = com.xinghai.live.R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a SmartRefreshLayout throws
      // ClassCastException here, not the missing-view exception.
      SmartRefreshLayout refreshview = (SmartRefreshLayout) rootView;

      id = R.id.view_empty;
      View viewEmpty = rootView.findViewById(id);
      if (viewEmpty == null) {
        break missingId;
      }
      ViewEmptyBinding binding_viewEmpty = ViewEmptyBinding.bind(viewEmpty);

      return new FragmentHotBinding((SmartRefreshLayout) rootView, recycler, refreshview,
          binding_viewEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
