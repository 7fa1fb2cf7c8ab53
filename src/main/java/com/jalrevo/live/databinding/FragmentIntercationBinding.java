/*
 * Holds typed references to the views of the fragment_intercation layout, whose root is a
 * SmartRefreshLayout with a RecyclerView in its tree. The inflate methods create the layout and
 * pass its root to bind. bind requires only the recycler id and otherwise throws a
 * NullPointerException naming it; the refresh layout is the root itself, so it needs no lookup.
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

public final class FragmentIntercationBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Refers to the same object as rootView, giving callers public access to the refresh layout that
   * getRoot also returns.
   */
  @NonNull
  public final SmartRefreshLayout refreshview;

  private FragmentIntercationBinding(@NonNull SmartRefreshLayout rootView,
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
  public static FragmentIntercationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentIntercationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_intercation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntercationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = com.xinghai.live.R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // Cast without a check, so a root of another class throws ClassCastException rather than the
      // missing-view exception.
      SmartRefreshLayout refreshview = (SmartRefreshLayout) rootView;

      return new FragmentIntercationBinding((SmartRefreshLayout) rootView, recycler, refreshview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
