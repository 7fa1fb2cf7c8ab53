/*
 * Binds the fragment_group_bureau layout to a FrameLayout root with an ImageView, a RecyclerView
 * and a SmartRefreshLayout. inflate produces the view tree and delegates to bind. bind checks
 * group_bureau_bg_view, then recycler, then refreshview; the first null result stops the chain and
 * becomes a NullPointerException carrying that id's resource name.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentGroupBureauBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView groupBureauBgView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshview;

  private FragmentGroupBureauBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView groupBureauBgView, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refreshview) {
    this.rootView = rootView;
    this.groupBureauBgView = groupBureauBgView;
    this.recycler = recycler;
    this.refreshview = refreshview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupBureauBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params, so the caller must add getRoot()
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupBureauBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_group_bureau, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupBureauBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.group_bureau_bg_view;
      ImageView groupBureauBgView = (ImageView) rootView.findViewById(id);
      if (groupBureauBgView == null) {
        break missingId;
      }

      // recycler and refreshview are looked up with com.xinghai.live.R ids, unlike
      // group_bureau_bg_view.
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

      return new FragmentGroupBureauBinding((FrameLayout) rootView, groupBureauBgView, recycler,
          refreshview);
    }
    // Reached only through a break, so id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
