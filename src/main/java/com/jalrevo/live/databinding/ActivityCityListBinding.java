/*
 * Binds the activity_city_list layout to a city RecyclerView, a top bar, and the root LinearLayout
 * exposed a second time as main. bind needs only two lookups because main is the root itself. Any
 * missing view ends in a NullPointerException naming its ID.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;

public final class ActivityCityListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView cityListRecycler;

  /**
   * Same object as rootView, so getRoot() and main refer to one view.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final View topBar;

  private ActivityCityListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView cityListRecycler, @NonNull LinearLayout main, @NonNull View topBar) {
    this.rootView = rootView;
    this.cityListRecycler = cityListRecycler;
    this.main = main;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_city_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCityListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.city_list_recycler;
      RecyclerView cityListRecycler = rootView.findViewById(id);
      if (cityListRecycler == null) {
        break missingId;
      }

      // The root layout itself is the "main" view
      LinearLayout main = (LinearLayout) rootView;

      // Because main needed no lookup, id still holds R.id.city_list_recycler until here, and only
      // two IDs can ever appear in the exception.
      id = com.xinghai.live.R.id.top_bar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      // The root was already cast for main before the top bar lookup, so a root that is not a
      // LinearLayout fails there, ahead of any missing top_bar.
      return new ActivityCityListBinding((LinearLayout) rootView, cityListRecycler, main, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
