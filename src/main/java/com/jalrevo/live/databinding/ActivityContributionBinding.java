/*
 * Gives typed, final access to eleven child views of the activity_contribution layout plus its
 * root FrameLayout. An instance comes either from inflate, which builds the tree and forwards it
 * to bind, or from bind on a tree that already exists. bind checks each child in a fixed order and
 * throws on the first one it cannot find, so a returned binding never has a null child field.
 * Nothing here changes after construction.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;
import com.jalrevo.live.custom.TabMainViewPager;

public final class ActivityContributionBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to FrameLayout and returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout dayLayout;

  @NonNull
  public final ImageView dayLine;

  @NonNull
  public final TextView dayTv;

  @NonNull
  public final LinearLayout monthLayout;

  @NonNull
  public final ImageView monthLine;

  @NonNull
  public final TextView monthTv;

  @NonNull
  public final View topBar;

  /**
   * Uses the project's TabMainViewPager type, so the layout must declare this id on that class or
   * a subclass, or the assignment in bind fails.
   */
  @NonNull
  public final TabMainViewPager viewpger;

  @NonNull
  public final LinearLayout weekLayout;

  @NonNull
  public final ImageView weekLine;

  @NonNull
  public final TextView weekTv;

  /**
   * Reachable only from bind, which passes only non-null lookup results.
   */
  private ActivityContributionBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout dayLayout, @NonNull ImageView dayLine, @NonNull TextView dayTv,
      @NonNull LinearLayout monthLayout, @NonNull ImageView monthLine, @NonNull TextView monthTv,
      @NonNull View topBar, @NonNull TabMainViewPager viewpger, @NonNull LinearLayout weekLayout,
      @NonNull ImageView weekLine, @NonNull TextView weekTv) {
    this.rootView = rootView;
    this.dayLayout = dayLayout;
    this.dayLine = dayLine;
    this.dayTv = dayTv;
    this.monthLayout = monthLayout;
    this.monthLine = monthLine;
    this.monthTv = monthTv;
    this.topBar = topBar;
    this.viewpger = viewpger;
    this.weekLayout = weekLayout;
    this.weekLine = weekLine;
    this.weekTv = weekTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContributionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attachToParent is true; the parent only shapes the layout
    // params, and the addView below performs the attach, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_contribution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContributionBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Breaking out of this block carries the last-assigned id past the return, so the error below
    // always names the lookup that failed.
    missingId: {
      id = R.id.day_layout;
      LinearLayout dayLayout = rootView.findViewById(id);
      if (dayLayout == null) {
        break missingId;
      }

      id = R.id.day_line;
      ImageView dayLine = rootView.findViewById(id);
      if (dayLine == null) {
        break missingId;
      }

      id = R.id.day_tv;
      TextView dayTv = rootView.findViewById(id);
      if (dayTv == null) {
        break missingId;
      }

      id = R.id.month_layout;
      LinearLayout monthLayout = rootView.findViewById(id);
      if (monthLayout == null) {
        break missingId;
      }

      id = R.id.month_line;
      ImageView monthLine = rootView.findViewById(id);
      if (monthLine == null) {
        break missingId;
      }

      id = R.id.month_tv;
      TextView monthTv = rootView.findViewById(id);
      if (monthTv == null) {
        break missingId;
      }

      // Only top_bar is resolved through another package's R class; the other ids in this method
      // come from this module's R.
      id = com.xinghai.live.R.id.top_bar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.viewpger;
      TabMainViewPager viewpger = rootView.findViewById(id);
      if (viewpger == null) {
        break missingId;
      }

      id = R.id.week_layout;
      LinearLayout weekLayout = rootView.findViewById(id);
      if (weekLayout == null) {
        break missingId;
      }

      id = R.id.week_line;
      ImageView weekLine = rootView.findViewById(id);
      if (weekLine == null) {
        break missingId;
      }

      id = R.id.week_tv;
      TextView weekTv = rootView.findViewById(id);
      if (weekTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout, checked only after all eleven
      // lookups succeed.
      return new ActivityContributionBinding((FrameLayout) rootView, dayLayout, dayLine, dayTv,
          monthLayout, monthLine, monthTv, topBar, viewpger, weekLayout, weekLine, weekTv);
    }
    // Example: with month_line missing, id is R.id.month_line here, so the message ends in that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
