/*
 * Binds the activity_report layout, a LinearLayout root, to eight typed views. Among them are a
 * RecyclerView, a SmartRefreshLayout, an EditText and a TitleView. inflate builds the tree and
 * hands the root to bind, which looks each id up in a fixed order. bind then builds an instance
 * holding all eight views, or throws a NullPointerException naming the first id it did not find.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;
import com.jalrevo.live.custom.TitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final ImageView photoIv;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Required like every other field; bind refuses to build an instance unless a SmartRefreshLayout
   * with this id exists.
   */
  @NonNull
  public final SmartRefreshLayout refreshview;

  @NonNull
  public final EditText reportEd;

  @NonNull
  public final TextView reportTv;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final View topBar;

  private ActivityReportBinding(@NonNull LinearLayout rootView, @NonNull TextView numberTv,
      @NonNull ImageView photoIv, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refreshview, @NonNull EditText reportEd,
      @NonNull TextView reportTv, @NonNull TitleView titleView, @NonNull View topBar) {
    this.rootView = rootView;
    this.numberTv = numberTv;
    this.photoIv = photoIv;
    this.recycler = recycler;
    this.refreshview = refreshview;
    this.reportEd = reportEd;
    this.reportTv = reportTv;
    this.titleView = titleView;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    // Passing true here with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // With photo_iv and report_ed both missing, bind stops at photo_iv, the second lookup, and
    // only that id appears in the message.
    missingId: {
      id = com.xinghai.live.R.id.number_tv;
      TextView numberTv = rootView.findViewById(id);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.photo_iv;
      ImageView photoIv = rootView.findViewById(id);
      if (photoIv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.refreshview;
      // Assigning to SmartRefreshLayout casts the generic result, so a view of another type with
      // this id throws ClassCastException rather than breaking out.
      SmartRefreshLayout refreshview = rootView.findViewById(id);
      if (refreshview == null) {
        break missingId;
      }

      id = R.id.report_ed;
      EditText reportEd = rootView.findViewById(id);
      if (reportEd == null) {
        break missingId;
      }

      id = R.id.report_tv;
      TextView reportTv = rootView.findViewById(id);
      if (reportTv == null) {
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

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ActivityReportBinding((LinearLayout) rootView, numberTv, photoIv, recycler,
          refreshview, reportEd, reportTv, titleView, topBar);
    }
    // The numeric id is turned back into its resource name for the message; an id unknown to the
    // resources raises Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
