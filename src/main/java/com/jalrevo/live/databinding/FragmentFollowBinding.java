/*
 * Binds the fragment_follow layout to a FrameLayout root, a RecyclerView, a SmartRefreshLayout and
 * a plain View. inflate creates the hierarchy, optionally adds it to a parent and hands it to
 * bind. bind resolves the three children by id and throws NullPointerException with the resource
 * name of the first one it cannot find.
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

public final class FragmentFollowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshview;

  /**
   * Typed as a plain View, so bind does no cast on it and accepts a widget of any type that
   * carries the top_view id.
   */
  @NonNull
  public final View topView;

  private FragmentFollowBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refreshview, @NonNull View topView) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.refreshview = refreshview;
    this.topView = topView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If attachToParent was true, the root is already a child of parent when bind runs; bind only
    // reads from the tree.
    return bind(root);
  }

  @NonNull
  public static FragmentFollowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The recycler and refreshview ids come from com.xinghai.live.R, while top_view comes from
      // this package's R.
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

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      // Every lookup succeeded to reach this point; the cast requires the root to be a
      // FrameLayout.
      return new FragmentFollowBinding((FrameLayout) rootView, recycler, refreshview, topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
