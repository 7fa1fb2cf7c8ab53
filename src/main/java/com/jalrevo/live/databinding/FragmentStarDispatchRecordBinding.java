/*
 * Binds fragment_star_dispatch_record, a LinearLayout root with a RecyclerView and a
 * SmartRefreshLayout, using the same two ID lookups as FragmentStarAllDispatchRecordBinding.
 * inflate builds the view tree and passes it to bind; bind accepts any already inflated tree. If
 * either view is absent, bind throws a NullPointerException naming it instead of returning a
 * binding.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentStarDispatchRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshview;

  private FragmentStarDispatchRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout refreshview) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.refreshview = refreshview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStarDispatchRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStarDispatchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so root is the layout's own top view and can be handed to
    // bind.
    View root = inflater.inflate(R.layout.fragment_star_dispatch_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStarDispatchRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Read from com.xinghai.live.R; findViewById matches on the integer ID anywhere in the
      // subtree.
      id = com.xinghai.live.R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // Checked only after recycler is found, so with both views absent the error names recycler.
      id = com.xinghai.live.R.id.refreshview;
      SmartRefreshLayout refreshview = rootView.findViewById(id);
      if (refreshview == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout.
      return new FragmentStarDispatchRecordBinding((LinearLayout) rootView, recycler, refreshview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
