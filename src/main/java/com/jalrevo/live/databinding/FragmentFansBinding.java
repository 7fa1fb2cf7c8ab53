/*
 * Binds the fragment_fans layout, whose root is itself a SmartRefreshLayout, to that root and to a
 * RecyclerView found by id. inflate builds the view and passes it to bind, which checks for the
 * recycler and either returns an instance or throws NullPointerException naming the missing id.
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

public final class FragmentFansBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Holds the same object as rootView, so getRoot() and refreshview are interchangeable.
   */
  @NonNull
  public final SmartRefreshLayout refreshview;

  private FragmentFansBinding(@NonNull SmartRefreshLayout rootView, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refreshview) {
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
  public static FragmentFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.fragment_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFansBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The recycler id comes from com.xinghai.live.R rather than this package's R.
      id = com.xinghai.live.R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // The root view itself is the refresh layout.
      SmartRefreshLayout refreshview = (SmartRefreshLayout) rootView;

      // Only one id is checked, so the throw below can only ever report the recycler id.
      return new FragmentFansBinding((SmartRefreshLayout) rootView, recycler, refreshview
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
