/*
 * Binds the activity_user_search layout under a FrameLayout root: a back label, two delete icons,
 * a FlowLayout, two RecyclerViews, a SmartRefreshLayout, a search field, a LinearLayout, a top bar
 * and an included empty-state view. inflate builds the tree and hands its root to bind. bind
 * checks eleven ids in a fixed order, wraps the included empty view in its own ViewEmptyBinding,
 * and constructs the binding only once every lookup has succeeded. A missing view ends in a
 * NullPointerException that names its resource.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.common.databinding.ViewEmptyBinding;
import com.jalrevo.live.R;
import com.jalrevo.live.custom.FlowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityUserSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView backTv;

  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final ImageView edDeleteIv;

  @NonNull
  public final FlowLayout flowlayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerSearche;

  @NonNull
  public final SmartRefreshLayout refreshview;

  @NonNull
  public final EditText searchEd;

  @NonNull
  public final LinearLayout searchLikeLayout;

  @NonNull
  public final View topBar;

  @NonNull
  public final ViewEmptyBinding viewEmpty;

  private ActivityUserSearchBinding(@NonNull FrameLayout rootView, @NonNull TextView backTv,
      @NonNull ImageView deleteIv, @NonNull ImageView edDeleteIv, @NonNull FlowLayout flowlayout,
      @NonNull RecyclerView recycler, @NonNull RecyclerView recyclerSearche,
      @NonNull SmartRefreshLayout refreshview, @NonNull EditText searchEd,
      @NonNull LinearLayout searchLikeLayout, @NonNull View topBar,
      @NonNull ViewEmptyBinding viewEmpty) {
    this.rootView = rootView;
    this.backTv = backTv;
    this.deleteIv = deleteIv;
    this.edDeleteIv = edDeleteIv;
    this.flowlayout = flowlayout;
    this.recycler = recycler;
    this.recyclerSearche = recyclerSearche;
    this.refreshview = refreshview;
    this.searchEd = searchEd;
    this.searchLikeLayout = searchLikeLayout;
    this.topBar = topBar;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs. The
    // addView that follows requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past the return to the throw below. At that point id still holds the last
    // id tried, which is the one that was not found.
    missingId: {
      id = R.id.back_tv;
      TextView backTv = rootView.findViewById(id);
      if (backTv == null) {
        break missingId;
      }

      id = R.id.delete_iv;
      ImageView deleteIv = rootView.findViewById(id);
      if (deleteIv == null) {
        break missingId;
      }

      id = R.id.ed_delete_iv;
      ImageView edDeleteIv = rootView.findViewById(id);
      if (edDeleteIv == null) {
        break missingId;
      }

      id = R.id.flowlayout;
      FlowLayout flowlayout = rootView.findViewById(id);
      if (flowlayout == null) {
        break missingId;
      }

      // recycler, refreshview and top_bar are resolved through a different R class than the other
      // ids in this method.
      id = com.xinghai.live.R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_searche;
      RecyclerView recyclerSearche = rootView.findViewById(id);
      if (recyclerSearche == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.refreshview;
      SmartRefreshLayout refreshview = rootView.findViewById(id);
      if (refreshview == null) {
        break missingId;
      }

      id = R.id.search_ed;
      EditText searchEd = rootView.findViewById(id);
      if (searchEd == null) {
        break missingId;
      }

      id = R.id.search_like_layout;
      LinearLayout searchLikeLayout = rootView.findViewById(id);
      if (searchLikeLayout == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.top_bar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.view_empty;
      // The included layout is first found as a plain View, because it has to exist before it can
      // be wrapped in its own binding type.
      View viewEmpty = rootView.findViewById(id);
      if (viewEmpty == null) {
        break missingId;
      }
      // The child binding is created here, after the null check, so ViewEmptyBinding.bind is never
      // handed a missing view.
      ViewEmptyBinding binding_viewEmpty = ViewEmptyBinding.bind(viewEmpty);

      // If the inflated root is not a FrameLayout, this cast throws ClassCastException, even
      // though every child was found.
      return new ActivityUserSearchBinding((FrameLayout) rootView, backTv, deleteIv, edDeleteIv,
          flowlayout, recycler, recyclerSearche, refreshview, searchEd, searchLikeLayout, topBar,
          binding_viewEmpty);
    }
    // This runs only after a break, so it always reports a real missing id and never a successful
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
