/*
 * Binds the activity_back_list layout: bind finds four required views under the root and keeps
 * them in public final fields, namely a text view, a RecyclerView, a SmartRefreshLayout and a top
 * bar. The inflate overloads build the tree and pass its root to bind, so a caller that already
 * has a tree calls bind directly. Three of the four IDs come from com.xinghai.live.R and one from
 * this package's R. The lookup stops at the first ID that is missing.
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

public final class ActivityBackListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backListTv;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshview;

  @NonNull
  public final View topBar;

  private ActivityBackListBinding(@NonNull LinearLayout rootView, @NonNull TextView backListTv,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout refreshview,
      @NonNull View topBar) {
    this.rootView = rootView;
    this.backListTv = backListTv;
    this.recycler = recycler;
    this.refreshview = refreshview;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the return value; attaching to parent, when
    // requested, is done separately by addView.
    View root = inflater.inflate(R.layout.activity_back_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_list_tv;
      TextView backListTv = rootView.findViewById(id);
      if (backListTv == null) {
        break missingId;
      }

      // This lookup and the two after it use com.xinghai.live.R IDs. findViewById matches only the
      // integer, so the layout must carry those same ID values.
      id = com.xinghai.live.R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.refreshview;
      SmartRefreshLayout refreshview = rootView.findViewById(id);
      if (refreshview == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.top_bar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      return new ActivityBackListBinding((LinearLayout) rootView, backListTv, recycler, refreshview,
          topBar);
    }
    // getResourceName turns the stored integer ID back into its package:type/entry name for the
    // message; this line is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
