/*
 * Binds a layout whose root element is itself a SmartRefreshLayout and which contains a
 * RecyclerView. Both inflate overloads pass the inflated root to bind. There the recycler is the
 * only view looked up by id. The refresh view is taken from the root itself, so getRoot and
 * refreshview refer to the same object.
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

public final class FragmentContributionListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshview;

  private FragmentContributionListBinding(@NonNull SmartRefreshLayout rootView,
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
  public static FragmentContributionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContributionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent when one is given, while attaching is left to the addView
    // call below.
    View root = inflater.inflate(R.layout.fragment_contribution_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContributionListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Only the recycler lookup can break out of this block, so any missing-view error from this
    // class names that id.
    missingId: {
      id = com.xinghai.live.R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // No lookup is made: the root is reused as the refresh view, and a root of any other type
      // throws ClassCastException here.
      SmartRefreshLayout refreshview = (SmartRefreshLayout) rootView;

      // rootView and refreshview are the same instance, stored in two fields.
      return new FragmentContributionListBinding((SmartRefreshLayout) rootView, recycler,
          refreshview);
    }
    // Only the recycler id can reach this point, since it is the sole lookup that breaks out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
