/*
 * Holds typed references to the views of the fragment_rank_family layout, with three nested
 * ViewFamilyTopBinding objects for its included top views. bind resolves nine ids in a fixed
 * order, creating each nested binding as its root is found. It throws a NullPointerException
 * naming the first id that is absent. inflate builds the layout and delegates to bind, and the
 * root must be a LinearLayout for the final cast to succeed.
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

public final class FragmentRankFamilyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dayTv;

  @NonNull
  public final RecyclerView familyRecycler;

  @NonNull
  public final TextView generalTv;

  @NonNull
  public final TextView monthTv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Nested binding for an included view; its children are accessed through it, not through this
   * class.
   */
  @NonNull
  public final ViewFamilyTopBinding viewFamilyTop1;

  @NonNull
  public final ViewFamilyTopBinding viewFamilyTop2;

  @NonNull
  public final ViewFamilyTopBinding viewFamilyTop3;

  @NonNull
  public final TextView weekTv;

  /**
   * Private, so every instance comes from bind with all references already checked as non-null.
   */
  private FragmentRankFamilyBinding(@NonNull LinearLayout rootView, @NonNull TextView dayTv,
      @NonNull RecyclerView familyRecycler, @NonNull TextView generalTv, @NonNull TextView monthTv,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ViewFamilyTopBinding viewFamilyTop1,
      @NonNull ViewFamilyTopBinding viewFamilyTop2, @NonNull ViewFamilyTopBinding viewFamilyTop3,
      @NonNull TextView weekTv) {
    this.rootView = rootView;
    this.dayTv = dayTv;
    this.familyRecycler = familyRecycler;
    this.generalTv = generalTv;
    this.monthTv = monthTv;
    this.refreshLayout = refreshLayout;
    this.viewFamilyTop1 = viewFamilyTop1;
    this.viewFamilyTop2 = viewFamilyTop2;
    this.viewFamilyTop3 = viewFamilyTop3;
    this.weekTv = weekTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which is what
    // bind expects, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_rank_family, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankFamilyBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still names the view whose lookup failed.
    int id;
    // A failed lookup breaks out of this block to reach the throw; only a complete set of views
    // reaches the return inside it.
    missingId: {
      id = R.id.day_tv;
      TextView dayTv = rootView.findViewById(R.id.day_tv);
      if (dayTv == null) {
        break missingId;
      }

      id = R.id.family_recycler;
      RecyclerView familyRecycler = rootView.findViewById(R.id.family_recycler);
      if (familyRecycler == null) {
        break missingId;
      }

      id = R.id.general_tv;
      TextView generalTv = rootView.findViewById(R.id.general_tv);
      if (generalTv == null) {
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

      // Only the include's root is fetched here; ViewFamilyTopBinding.bind resolves the views
      // inside it.
      id = R.id.view_family_top1;
      View viewFamilyTop1 = rootView.findViewById(R.id.view_family_top1);
      if (viewFamilyTop1 == null) {
        break missingId;
      }
      ViewFamilyTopBinding binding_viewFamilyTop1 = ViewFamilyTopBinding.bind(viewFamilyTop1);

      id = R.id.view_family_top2;
      View viewFamilyTop2 = rootView.findViewById(R.id.view_family_top2);
      if (viewFamilyTop2 == null) {
        break missingId;
      }
      ViewFamilyTopBinding binding_viewFamilyTop2 = ViewFamilyTopBinding.bind(viewFamilyTop2);

      id = R.id.view_family_top3;
      View viewFamilyTop3 = rootView.findViewById(R.id.view_family_top3);
      if (viewFamilyTop3 == null) {
        break missingId;
      }
      ViewFamilyTopBinding binding_viewFamilyTop3 = ViewFamilyTopBinding.bind(viewFamilyTop3);

      id = R.id.week_tv;
      TextView weekTv = rootView.findViewById(R.id.week_tv);
      if (weekTv == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is a different layout type, even after all nine
      // lookups succeed.
      return new FragmentRankFamilyBinding((LinearLayout) rootView, dayTv, familyRecycler, generalTv,
          monthTv, refreshLayout, binding_viewFamilyTop1, binding_viewFamilyTop2,
          binding_viewFamilyTop3, weekTv);
    }
    // If week_tv is the only missing view, this yields week_tv's full resource name, because id
    // was set to R.id.week_tv just before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
