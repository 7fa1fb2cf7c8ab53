/*
 * Holds typed references to the activity_active_center layout's views: a refresh layout, an
 * activity RecyclerView, a top bar and two text views under a LinearLayout root. inflate creates
 * the tree and delegates to bind. bind resolves the five IDs in order and returns a fully
 * populated instance, or throws a NullPointerException naming the first ID the tree lacks.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityActiveCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshview;

  @NonNull
  public final RecyclerView rvActiveList;

  @NonNull
  public final View topBar;

  @NonNull
  public final TextView tvFinished;

  @NonNull
  public final TextView tvInProcess;

  /**
   * Private, so instances exist only after bind has found each view.
   */
  private ActivityActiveCenterBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshview, @NonNull RecyclerView rvActiveList,
      @NonNull View topBar, @NonNull TextView tvFinished, @NonNull TextView tvInProcess) {
    this.rootView = rootView;
    this.refreshview = refreshview;
    this.rvActiveList = rvActiveList;
    this.topBar = topBar;
    this.tvFinished = tvFinished;
    this.tvInProcess = tvInProcess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActiveCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root is not attached and gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActiveCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout parameters here; attaching happens below. A null
    // parent with attachToParent true makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_active_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActiveCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // The first lookup that returns null ends the block, and id still holds that lookup's ID.
    missingId: {
      // refreshview and top_bar resolve through the com.xinghai.live resource class, while the
      // other three use the imported R.
      id = com.xinghai.live.R.id.refreshview;
      SmartRefreshLayout refreshview = rootView.findViewById(id);
      if (refreshview == null) {
        break missingId;
      }

      id = R.id.rv_active_list;
      RecyclerView rvActiveList = rootView.findViewById(id);
      if (rvActiveList == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.top_bar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_finished;
      TextView tvFinished = rootView.findViewById(id);
      if (tvFinished == null) {
        break missingId;
      }

      id = R.id.tv_in_process;
      TextView tvInProcess = rootView.findViewById(id);
      if (tvInProcess == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws a ClassCastException here.
      return new ActivityActiveCenterBinding((LinearLayout) rootView, refreshview, rvActiveList,
          topBar, tvFinished, tvInProcess);
    }
    // For example, if tv_finished is found but tv_in_process is not, id holds tv_in_process's ID
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
