/*
 * Binds view_live_empty: a LinearLayout root with two TextViews, text_tv and to_recommend_iv. Both
 * inflate overloads create the views and pass the root to bind, which requires both children and
 * reports the first missing one by resource name.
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

public final class ViewLiveEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textTv;

  /**
   * This field is typed as TextView. If the layout changed this ID to an ImageView, bind would
   * fail with ClassCastException rather than report a missing view.
   */
  @NonNull
  public final TextView toRecommendIv;

  private ViewLiveEmptyBinding(@NonNull LinearLayout rootView, @NonNull TextView textTv,
      @NonNull TextView toRecommendIv) {
    this.rootView = rootView;
    this.textTv = textTv;
    this.toRecommendIv = toRecommendIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout's own root for bind. parent, when given,
    // shapes the layout parameters and receives the view only if attachToParent is true.
    View root = inflater.inflate(R.layout.view_live_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches only within rootView's subtree, so the same text_tv ID used in other
      // layouts does not interfere with this lookup.
      id = R.id.text_tv;
      TextView textTv = rootView.findViewById(id);
      if (textTv == null) {
        break missingId;
      }

      id = R.id.to_recommend_iv;
      TextView toRecommendIv = rootView.findViewById(id);
      if (toRecommendIv == null) {
        break missingId;
      }

      return new ViewLiveEmptyBinding((LinearLayout) rootView, textTv, toRecommendIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
