/*
 * Gives typed, final access to a RecyclerView, a top bar and a ViewPager in the activity_dress_up
 * layout, whose root is a LinearLayout. inflate builds the view tree and passes it to bind, which
 * finds the three children in order and throws on the first missing id.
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
import androidx.viewpager.widget.ViewPager;

import com.jalrevo.live.R;

public final class ActivityDressUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final View topBar;

  @NonNull
  public final ViewPager viewPager;

  private ActivityDressUpBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recycler,
      @NonNull View topBar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.topBar = topBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDressUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDressUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches through addView only when asked, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_dress_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDressUpBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Setting id before each search means a break leaves the failing id in place for the message
    // below.
    missingId: {
      // recycler and top_bar use another package's R class, while viewPager uses this module's R.
      id = com.xinghai.live.R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.top_bar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityDressUpBinding((LinearLayout) rootView, recycler, topBar, viewPager);
    }
    // If viewPager is missing, id is R.id.viewPager here, so the message gives that resource's
    // full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
