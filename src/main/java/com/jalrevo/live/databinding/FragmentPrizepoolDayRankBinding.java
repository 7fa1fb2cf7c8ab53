/*
 * Gives typed access to the views of the fragment_prizepool_day_rank layout under a
 * ConstraintLayout root. The layout holds three parallel groups, first, second and third, each
 * made of a LinearLayout and two TextViews, plus a LinearLayout with id layout and a
 * WrapContentHeightViewPager. Both inflate overloads inflate the layout detached, attach it when
 * asked, and call bind. bind performs eleven lookups in a fixed order and constructs the binding
 * only if all succeed; the first missing id aborts with a NullPointerException naming it.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;
import com.jalrevo.live.view.room.WrapContentHeightViewPager;

public final class FragmentPrizepoolDayRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First of the three groups; secondLayout/secondTimeTv/secondTv and
   * thirdLayout/thirdTimeTv/thirdTv follow the same pattern of one LinearLayout and two TextViews.
   */
  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final TextView firstTimeTv;

  @NonNull
  public final TextView firstTv;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final TextView secondTimeTv;

  @NonNull
  public final TextView secondTv;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final TextView thirdTimeTv;

  @NonNull
  public final TextView thirdTv;

  /**
   * Typed as the project's own WrapContentHeightViewPager, so the view with this id must be that
   * class or a subclass of it.
   */
  @NonNull
  public final WrapContentHeightViewPager viewpager;

  /**
   * Parameters arrive in alphabetical order of field name, the same order bind looks them up and
   * passes them; a change in order here must be matched in the call at the end of bind.
   */
  private FragmentPrizepoolDayRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout firstLayout, @NonNull TextView firstTimeTv, @NonNull TextView firstTv,
      @NonNull LinearLayout layout, @NonNull LinearLayout secondLayout,
      @NonNull TextView secondTimeTv, @NonNull TextView secondTv, @NonNull LinearLayout thirdLayout,
      @NonNull TextView thirdTimeTv, @NonNull TextView thirdTv,
      @NonNull WrapContentHeightViewPager viewpager) {
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.firstTimeTv = firstTimeTv;
    this.firstTv = firstTv;
    this.layout = layout;
    this.secondLayout = secondLayout;
    this.secondTimeTv = secondTimeTv;
    this.secondTv = secondTv;
    this.thirdLayout = thirdLayout;
    this.thirdTimeTv = thirdTimeTv;
    this.thirdTv = thirdTv;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrizepoolDayRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrizepoolDayRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment off so the parent only supplies layout parameters; the explicit
    // addView below requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_prizepool_day_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrizepoolDayRankBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported after the break.
    int id;
    // Lookups run from first_layout through viewpager; for example, if third_tv and viewpager are
    // both absent, the exception names third_tv, since the block is left at the first null.
    missingId: {
      id = R.id.first_layout;
      LinearLayout firstLayout = rootView.findViewById(id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.first_time_tv;
      TextView firstTimeTv = rootView.findViewById(id);
      if (firstTimeTv == null) {
        break missingId;
      }

      id = R.id.first_tv;
      TextView firstTv = rootView.findViewById(id);
      if (firstTv == null) {
        break missingId;
      }

      // This id is simply named layout; it is resolved from com.jalrevo.live.R like the other ids
      // in this class.
      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.second_layout;
      LinearLayout secondLayout = rootView.findViewById(id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.second_time_tv;
      TextView secondTimeTv = rootView.findViewById(id);
      if (secondTimeTv == null) {
        break missingId;
      }

      id = R.id.second_tv;
      TextView secondTv = rootView.findViewById(id);
      if (secondTv == null) {
        break missingId;
      }

      id = R.id.third_layout;
      LinearLayout thirdLayout = rootView.findViewById(id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.third_time_tv;
      TextView thirdTimeTv = rootView.findViewById(id);
      if (thirdTimeTv == null) {
        break missingId;
      }

      id = R.id.third_tv;
      TextView thirdTv = rootView.findViewById(id);
      if (thirdTv == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all eleven views were found.
      id = R.id.viewpager;
      WrapContentHeightViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here,
      // after every lookup has passed.
      return new FragmentPrizepoolDayRankBinding((ConstraintLayout) rootView, firstLayout,
          firstTimeTv, firstTv, layout, secondLayout, secondTimeTv, secondTv, thirdLayout,
          thirdTimeTv, thirdTv, viewpager);
    }
    // Reached only through a break, with id still holding the id of the first view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
