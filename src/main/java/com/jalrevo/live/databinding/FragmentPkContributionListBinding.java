/*
 * Binds the fragment_pk_contribution_list layout, whose root is a SmartRefreshLayout wrapping a
 * RecyclerView. inflate builds the tree and hands it to bind. bind does a single lookup for
 * recycler and reuses the root as refreshview, so getRoot() and refreshview refer to the same
 * SmartRefreshLayout object.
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

public final class FragmentPkContributionListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshview;

  private FragmentPkContributionListBinding(@NonNull SmartRefreshLayout rootView,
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
  public static FragmentPkContributionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPkContributionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so attachment happens only through the explicit addView when
    // requested.
    View root = inflater.inflate(R.layout.fragment_pk_contribution_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPkContributionListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported after the break.
    int id;
    missingId: {
      // recycler is the only lookup, so whenever the exception below fires it names this id, which
      // is read from com.xinghai.live.R rather than com.jalrevo.live.R.
      id = com.xinghai.live.R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // refreshview is the root cast to SmartRefreshLayout, not a separate child; a root of
      // another type throws ClassCastException here.
      SmartRefreshLayout refreshview = (SmartRefreshLayout) rootView;

      return new FragmentPkContributionListBinding((SmartRefreshLayout) rootView, recycler,
          refreshview);
    }
    // Reached only when recycler was not found under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
