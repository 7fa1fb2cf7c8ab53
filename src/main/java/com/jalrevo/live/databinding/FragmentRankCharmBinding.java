/*
 * Holds typed references to the views of the fragment_rank_charm layout, including three nested
 * ViewRankTopItemBinding objects for the included top-item views. inflate builds the layout and
 * hands its root to bind. bind looks up ten ids in a fixed order and either returns an instance or
 * throws a NullPointerException naming the first missing id. Fields are final and set once, and
 * the root must be a LinearLayout.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentRankCharmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dayTv;

  @NonNull
  public final RecyclerView itemRecycler;

  @NonNull
  public final TextView monthTv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout topMidView;

  @NonNull
  public final ConstraintLayout topTitleView;

  /**
   * Wraps an included layout; its inner views are reached through this nested binding rather than
   * through fields of this class.
   */
  @NonNull
  public final ViewRankTopItemBinding viewRankTop1;

  @NonNull
  public final ViewRankTopItemBinding viewRankTop2;

  @NonNull
  public final ViewRankTopItemBinding viewRankTop3;

  @NonNull
  public final TextView weekTv;

  /**
   * Only bind calls this, after each reference has passed its null check.
   */
  private FragmentRankCharmBinding(@NonNull LinearLayout rootView, @NonNull TextView dayTv,
      @NonNull RecyclerView itemRecycler, @NonNull TextView monthTv,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ConstraintLayout topMidView,
      @NonNull ConstraintLayout topTitleView, @NonNull ViewRankTopItemBinding viewRankTop1,
      @NonNull ViewRankTopItemBinding viewRankTop2, @NonNull ViewRankTopItemBinding viewRankTop3,
      @NonNull TextView weekTv) {
    this.rootView = rootView;
    this.dayTv = dayTv;
    this.itemRecycler = itemRecycler;
    this.monthTv = monthTv;
    this.refreshLayout = refreshLayout;
    this.topMidView = topMidView;
    this.topTitleView = topTitleView;
    this.viewRankTop1 = viewRankTop1;
    this.viewRankTop2 = viewRankTop2;
    this.viewRankTop3 = viewRankTop3;
    this.weekTv = weekTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankCharmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankCharmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout params; attachment happens below, so the value passed to
    // bind is the layout's own root.
    View root = inflater.inflate(R.layout.fragment_rank_charm, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankCharmBinding bind(@NonNull View rootView) {
    // Tracks the id of the latest lookup so the failure path can name the view that was not found.
    int id;
    // Breaking out of this block is the only way to reach the throw below; a complete set of views
    // returns from inside it.
    missingId: {
      id = R.id.day_tv;
      TextView dayTv = rootView.findViewById(R.id.day_tv);
      if (dayTv == null) {
        break missingId;
      }

      id = R.id.item_recycler;
      RecyclerView itemRecycler = rootView.findViewById(R.id.item_recycler);
      if (itemRecycler == null) {
        break missingId;
      }

      id = R.id.month_tv;
      TextView monthTv = rootView.findViewById(R.id.month_tv);
      if (monthTv == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refresh_layout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.top_mid_view;
      ConstraintLayout topMidView = rootView.findViewById(R.id.top_mid_view);
      if (topMidView == null) {
        break missingId;
      }

      id = R.id.top_title_view;
      ConstraintLayout topTitleView = rootView.findViewById(R.id.top_title_view);
      if (topTitleView == null) {
        break missingId;
      }

      id = R.id.view_rank_top_1;
      // Fetched as a plain View because only the include's root is needed here; the nested bind
      // call maps the views inside it.
      View viewRankTop1 = rootView.findViewById(R.id.view_rank_top_1);
      if (viewRankTop1 == null) {
        break missingId;
      }
      // Runs before the week_tv lookup, so the include's children are bound even if week_tv later
      // turns out to be missing and the whole call throws.
      ViewRankTopItemBinding binding_viewRankTop1 = ViewRankTopItemBinding.bind(viewRankTop1);

      id = R.id.view_rank_top_2;
      View viewRankTop2 = rootView.findViewById(R.id.view_rank_top_2);
      if (viewRankTop2 == null) {
        break missingId;
      }
      ViewRankTopItemBinding binding_viewRankTop2 = ViewRankTopItemBinding.bind(viewRankTop2);

      id = R.id.view_rank_top_3;
      View viewRankTop3 = rootView.findViewById(R.id.view_rank_top_3);
      if (viewRankTop3 == null) {
        break missingId;
      }
      ViewRankTopItemBinding binding_viewRankTop3 = ViewRankTopItemBinding.bind(viewRankTop3);

      id = R.id.week_tv;
      TextView weekTv = rootView.findViewById(R.id.week_tv);
      if (weekTv == null) {
        break missingId;
      }

      return new FragmentRankCharmBinding((LinearLayout) rootView, dayTv, itemRecycler, monthTv,
          refreshLayout, topMidView, topTitleView, binding_viewRankTop1, binding_viewRankTop2,
          binding_viewRankTop3, weekTv);
    }
    // Converts the recorded id to a readable name. The first missing view in lookup order is the
    // one reported, for example day_tv ahead of week_tv when both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
