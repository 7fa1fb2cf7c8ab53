/*
 * Binds the dialog_group_bureau_report layout, a LinearLayout root with an ImageView, a TextView
 * named dimissTv and a RecyclerView, all required. inflate hands the inflated view to bind. bind
 * finds the three children in the order back_iv, dimiss_tv, recycler and builds the wrapper or
 * throws naming the first one not found.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;

public final class DialogGroupBureauReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView dimissTv;

  /**
   * Only located here; bind attaches nothing to it, so any adapter comes from the caller.
   */
  @NonNull
  public final RecyclerView recycler;

  private DialogGroupBureauReportBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backIv, @NonNull TextView dimissTv, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.dimissTv = dimissTv;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGroupBureauReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGroupBureauReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; a true attachToParent requires a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.dialog_group_bureau_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGroupBureauReportBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // All three ids come from com.xinghai.live.R, not com.jalrevo.live.R. The inflated layout must
    // hold views under those ids, or bind throws naming the first one absent.
    missingId: {
      id = com.xinghai.live.R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.dimiss_tv;
      TextView dimissTv = rootView.findViewById(id);
      if (dimissTv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all three
      // lookups succeeded.
      return new DialogGroupBureauReportBinding((LinearLayout) rootView, backIv, dimissTv,
          recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
