/*
 * Binds the views of the activity_user_label layout: a LinearLayout root, two FlowLayouts, a
 * SmartRefreshLayout, a count TextView, a TitleView and a top bar. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks up each required child by id and either
 * returns a binding holding all of them or throws, naming the first id it could not find.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;
import com.jalrevo.live.custom.FlowLayout;
import com.jalrevo.live.custom.TitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityUserLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlowLayout flowlayout;

  @NonNull
  public final SmartRefreshLayout refreshview;

  @NonNull
  public final TextView selectNumberTv;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final View topBar;

  @NonNull
  public final FlowLayout topFlowlayout;

  /**
   * Private, so the only way to get an instance is through bind, after every field has been found
   * non-null.
   */
  private ActivityUserLabelBinding(@NonNull LinearLayout rootView, @NonNull FlowLayout flowlayout,
      @NonNull SmartRefreshLayout refreshview, @NonNull TextView selectNumberTv,
      @NonNull TitleView titleView, @NonNull View topBar, @NonNull FlowLayout topFlowlayout) {
    this.rootView = rootView;
    this.flowlayout = flowlayout;
    this.refreshview = refreshview;
    this.selectNumberTv = selectNumberTv;
    this.titleView = titleView;
    this.topBar = topBar;
    this.topFlowlayout = topFlowlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent but never attaches here, so LayoutInflater returns the inflated root
    // itself rather than the parent. The parent still shapes the root's layout params; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_user_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserLabelBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this labelled block leaves id naming the
    // missing view. When several views are absent, the order of the checks decides which one is
    // reported.
    missingId: {
      id = R.id.flowlayout;
      FlowLayout flowlayout = rootView.findViewById(id);
      if (flowlayout == null) {
        break missingId;
      }

      // This id and top_bar's are taken from a different R class than the others, so the lookup
      // succeeds only if the layout uses that same id value.
      id = com.xinghai.live.R.id.refreshview;
      SmartRefreshLayout refreshview = rootView.findViewById(id);
      if (refreshview == null) {
        break missingId;
      }

      id = R.id.select_number_tv;
      TextView selectNumberTv = rootView.findViewById(id);
      if (selectNumberTv == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.top_bar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.top_flowlayout;
      FlowLayout topFlowlayout = rootView.findViewById(id);
      if (topFlowlayout == null) {
        break missingId;
      }

      return new ActivityUserLabelBinding((LinearLayout) rootView, flowlayout, refreshview,
          selectNumberTv, titleView, topBar, topFlowlayout);
    }
    // getResourceName turns the numeric id into its "package:type/name" form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
