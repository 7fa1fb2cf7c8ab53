/*
 * Binds fragment_stat_record_audience: a LinearLayout root holding a TextView, a RecyclerView and
 * a SmartRefreshLayout. The inflate overloads create the view tree and delegate to bind, which
 * finds the three views by ID in field order. The first missing view ends the search and raises a
 * NullPointerException carrying its resource name, so no binding with a null field is returned.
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

public final class FragmentStatRecordAudienceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView describeTv;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshview;

  private FragmentStatRecordAudienceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView describeTv, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refreshview) {
    this.rootView = rootView;
    this.describeTv = describeTv;
    this.recycler = recycler;
    this.refreshview = refreshview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatRecordAudienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatRecordAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the new root as the return value while still using the parent for layout
    // params.
    View root = inflater.inflate(R.layout.fragment_stat_record_audience, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatRecordAudienceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from this package's R, while the next two IDs come from com.xinghai.live.R; matching
      // is by integer value either way.
      id = R.id.describe_tv;
      TextView describeTv = rootView.findViewById(id);
      if (describeTv == null) {
        break missingId;
      }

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

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new FragmentStatRecordAudienceBinding((LinearLayout) rootView, describeTv, recycler,
          refreshview);
    }
    // id holds whichever of the three IDs failed last, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
