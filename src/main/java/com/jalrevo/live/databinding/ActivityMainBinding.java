/*
 * Binds the activity_main layout, a LinearLayout root with a SvgBottomNavigationView and a
 * TabMainViewPager, into two final fields. inflate hands the new root to bind, which finds both by
 * id. If either is missing, bind throws a NullPointerException with that id's resource name.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;
import com.jalrevo.live.custom.TabMainViewPager;
import com.jalrevo.live.view.SvgBottomNavigationView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SvgBottomNavigationView svgBottom;

  @NonNull
  public final TabMainViewPager viewPager;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull SvgBottomNavigationView svgBottom, @NonNull TabMainViewPager viewPager) {
    this.rootView = rootView;
    this.svgBottom = svgBottom;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so this call returns the new root rather than the parent; any parent only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A null parent with true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.svg_bottom;
      // findViewById's result is cast to the declared type on assignment, so a view with this id
      // of another class throws ClassCastException instead of breaking out.
      SvgBottomNavigationView svgBottom = rootView.findViewById(id);
      if (svgBottom == null) {
        break missingId;
      }

      id = R.id.view_pager;
      TabMainViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Requires a LinearLayout root; otherwise this cast throws.
      return new ActivityMainBinding((LinearLayout) rootView, svgBottom, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
