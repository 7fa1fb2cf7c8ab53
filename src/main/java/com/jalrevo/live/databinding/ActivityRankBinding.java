/*
 * Binds the activity_rank layout, whose root is a FrameLayout, to eight typed fields. These are a
 * back image, a ViewPager, and a text view and a line view each for charm, family and wealth.
 * inflate creates the tree and hands it to bind. bind resolves each id in order and either calls
 * the private constructor with all eight views or throws a NullPointerException naming the first
 * id not found. An instance does not change once it is built.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.jalrevo.live.R;

public final class ActivityRankBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, unlike the LinearLayout roots of the other bindings here, so getRoot
   * returns a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final View charmLine;

  @NonNull
  public final TextView charmTv;

  @NonNull
  public final View familyLine;

  @NonNull
  public final TextView familyTv;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final View wealthLine;

  @NonNull
  public final TextView wealthTv;

  private ActivityRankBinding(@NonNull FrameLayout rootView, @NonNull ImageView backIv,
      @NonNull View charmLine, @NonNull TextView charmTv, @NonNull View familyLine,
      @NonNull TextView familyTv, @NonNull ViewPager viewpager, @NonNull View wealthLine,
      @NonNull TextView wealthTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.charmLine = charmLine;
    this.charmTv = charmTv;
    this.familyLine = familyLine;
    this.familyTv = familyTv;
    this.viewpager = viewpager;
    this.wealthLine = wealthLine;
    this.wealthTv = wealthTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rank, parent, false);
    // A null parent with attachToParent true fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The order of lookups decides which id is reported. With charm_tv and viewpager both missing,
    // the break occurs at charm_tv, the third lookup, and the exception names it.
    missingId: {
      id = com.xinghai.live.R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.charm_line;
      View charmLine = rootView.findViewById(id);
      if (charmLine == null) {
        break missingId;
      }

      id = R.id.charm_tv;
      TextView charmTv = rootView.findViewById(id);
      if (charmTv == null) {
        break missingId;
      }

      id = R.id.family_line;
      View familyLine = rootView.findViewById(id);
      if (familyLine == null) {
        break missingId;
      }

      id = R.id.family_tv;
      TextView familyTv = rootView.findViewById(id);
      if (familyTv == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // The generic findViewById casts to ViewPager on assignment, so a view with this id of
      // another type throws ClassCastException here rather than yielding null.
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.wealth_line;
      View wealthLine = rootView.findViewById(id);
      if (wealthLine == null) {
        break missingId;
      }

      id = R.id.wealth_tv;
      TextView wealthTv = rootView.findViewById(id);
      if (wealthTv == null) {
        break missingId;
      }

      // Casting to FrameLayout means a root of any other type makes bind throw ClassCastException.
      return new ActivityRankBinding((FrameLayout) rootView, backIv, charmLine, charmTv, familyLine,
          familyTv, viewpager, wealthLine, wealthTv);
    }
    // An id absent from the resources would make getResourceName raise Resources.NotFoundException
    // instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
