/*
 * Binds the item_report layout: a LinearLayout root that contains a TextView named name_tv and an
 * ImageView named select_iv. inflate builds the tree and passes the root to bind. bind reuses the
 * root itself as itemReporeView and looks up the two child views, throwing an exception naming the
 * first missing ID.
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
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;

public final class ItemReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; bind fills both from the one root.
   */
  @NonNull
  public final LinearLayout itemReporeView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView selectIv;

  /**
   * Private; bind is its only caller and passes already-checked views.
   */
  private ItemReportBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemReporeView,
      @NonNull TextView nameTv, @NonNull ImageView selectIv) {
    this.rootView = rootView;
    this.itemReporeView = itemReporeView;
    this.nameTv = nameTv;
    this.selectIv = selectIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false; parent, when given, only supplies layout params until the
    // addView below.
    View root = inflater.inflate(R.layout.item_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken by a cast, not a lookup, so no ID is checked; a root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout itemReporeView = (LinearLayout) rootView;

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      // Checked after name_tv, so it is reported only when name_tv was found.
      id = R.id.select_iv;
      ImageView selectIv = rootView.findViewById(id);
      if (selectIv == null) {
        break missingId;
      }

      return new ItemReportBinding((LinearLayout) rootView, itemReporeView, nameTv, selectIv);
    }
    // Converts the failing int ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
