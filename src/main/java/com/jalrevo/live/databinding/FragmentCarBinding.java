/*
 * Binds the fragment_car layout, whose root is a SmartRefreshLayout wrapping a RecyclerView.
 * inflate creates the tree and calls bind. bind looks up only the RecyclerView by id and treats
 * the root itself as the refresh layout, so both rootView and refreshview point to the same
 * object.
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

public final class FragmentCarBinding implements ViewBinding {
  /**
   * Same object as refreshview; getRoot returns it.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshview;

  private FragmentCarBinding(@NonNull SmartRefreshLayout rootView, @NonNull RecyclerView recycler,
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
  public static FragmentCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is done by the addView below and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // The recycler id comes from com.xinghai.live.R, and it is the only lookup here, so it is the
    // only id the error can ever name.
    missingId: {
      id = com.xinghai.live.R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // No lookup is needed for the refresh layout because it is the root; a root of another type
      // fails this cast with a ClassCastException rather than the missing-view error.
      SmartRefreshLayout refreshview = (SmartRefreshLayout) rootView;

      return new FragmentCarBinding((SmartRefreshLayout) rootView, recycler, refreshview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
