/*
 * Wraps the fragment_room_star_add_dispatch layout, whose root must be a ConstraintLayout, and
 * exposes sixteen of its child views as final fields. Both inflate overloads inflate the layout
 * and pass its root to bind. bind looks up every child by id and calls the private constructor
 * only after all sixteen are found, so a binding never holds a null view. If any view is missing,
 * binding stops with a NullPointerException that names that view's resource id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;

public final class FragmentRoomStarAddDispatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dispatchAddIv;

  @NonNull
  public final ImageView dispatchDeleteIv;

  @NonNull
  public final TextView dispatchTitleTv;

  @NonNull
  public final TextView hasAirTv;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final TextView oneNumberTv;

  @NonNull
  public final ImageView sratDispatchIv;

  @NonNull
  public final LinearLayout starAirshipView;

  @NonNull
  public final ImageView starImageIv;

  @NonNull
  public final ImageView starNameIv;

  @NonNull
  public final TextView starTimesTv;

  @NonNull
  public final LinearLayout starVenusMultipleView;

  @NonNull
  public final TextView threeNumberTv;

  @NonNull
  public final TextView twoNumberTv;

  @NonNull
  public final TextView view1;

  @NonNull
  public final LinearLayout view2;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so none of these
   * arguments is null.
   */
  private FragmentRoomStarAddDispatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dispatchAddIv, @NonNull ImageView dispatchDeleteIv,
      @NonNull TextView dispatchTitleTv, @NonNull TextView hasAirTv, @NonNull TextView numberTv,
      @NonNull TextView oneNumberTv, @NonNull ImageView sratDispatchIv,
      @NonNull LinearLayout starAirshipView, @NonNull ImageView starImageIv,
      @NonNull ImageView starNameIv, @NonNull TextView starTimesTv,
      @NonNull LinearLayout starVenusMultipleView, @NonNull TextView threeNumberTv,
      @NonNull TextView twoNumberTv, @NonNull TextView view1, @NonNull LinearLayout view2) {
    this.rootView = rootView;
    this.dispatchAddIv = dispatchAddIv;
    this.dispatchDeleteIv = dispatchDeleteIv;
    this.dispatchTitleTv = dispatchTitleTv;
    this.hasAirTv = hasAirTv;
    this.numberTv = numberTv;
    this.oneNumberTv = oneNumberTv;
    this.sratDispatchIv = sratDispatchIv;
    this.starAirshipView = starAirshipView;
    this.starImageIv = starImageIv;
    this.starNameIv = starNameIv;
    this.starTimesTv = starTimesTv;
    this.starVenusMultipleView = starVenusMultipleView;
    this.threeNumberTv = threeNumberTv;
    this.twoNumberTv = twoNumberTv;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomStarAddDispatchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater cannot resolve the root's layout_ attributes against a
    // parent, and nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomStarAddDispatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This passes false even when attaching. With true, inflate would return the parent instead of
    // the layout root, and bind needs the layout root. The parent is still supplied so the root
    // gets layout params generated from it.
    View root = inflater.inflate(R.layout.fragment_room_star_add_dispatch, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomStarAddDispatchBinding bind(@NonNull View rootView) {
    // Each lookup assigns id first. When a break leaves the block, id therefore still holds the id
    // of the view that was not found.
    int id;
    // Any lookup that returns null breaks out of this labeled block and reaches the exception
    // below. Only when all sixteen checks pass does control reach the return.
    missingId: {
      id = R.id.dispatch_add_iv;
      ImageView dispatchAddIv = rootView.findViewById(id);
      if (dispatchAddIv == null) {
        break missingId;
      }

      id = R.id.dispatch_delete_iv;
      ImageView dispatchDeleteIv = rootView.findViewById(id);
      if (dispatchDeleteIv == null) {
        break missingId;
      }

      id = R.id.dispatch_title_tv;
      TextView dispatchTitleTv = rootView.findViewById(id);
      if (dispatchTitleTv == null) {
        break missingId;
      }

      id = R.id.has_air_tv;
      TextView hasAirTv = rootView.findViewById(id);
      if (hasAirTv == null) {
        break missingId;
      }

      // This id comes from com.xinghai.live.R, not from this package's R class. The lookup
      // therefore uses that class's value for number_tv.
      id = com.xinghai.live.R.id.number_tv;
      TextView numberTv = rootView.findViewById(id);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.one_number_tv;
      TextView oneNumberTv = rootView.findViewById(id);
      if (oneNumberTv == null) {
        break missingId;
      }

      id = R.id.srat_dispatch_iv;
      ImageView sratDispatchIv = rootView.findViewById(id);
      if (sratDispatchIv == null) {
        break missingId;
      }

      id = R.id.star_airship_view;
      LinearLayout starAirshipView = rootView.findViewById(id);
      if (starAirshipView == null) {
        break missingId;
      }

      id = R.id.star_image_iv;
      ImageView starImageIv = rootView.findViewById(id);
      if (starImageIv == null) {
        break missingId;
      }

      id = R.id.star_name_iv;
      ImageView starNameIv = rootView.findViewById(id);
      if (starNameIv == null) {
        break missingId;
      }

      id = R.id.star_times_tv;
      TextView starTimesTv = rootView.findViewById(id);
      if (starTimesTv == null) {
        break missingId;
      }

      id = R.id.star_venus_multiple_view;
      LinearLayout starVenusMultipleView = rootView.findViewById(id);
      if (starVenusMultipleView == null) {
        break missingId;
      }

      id = R.id.three_number_tv;
      TextView threeNumberTv = rootView.findViewById(id);
      if (threeNumberTv == null) {
        break missingId;
      }

      id = R.id.two_number_tv;
      TextView twoNumberTv = rootView.findViewById(id);
      if (twoNumberTv == null) {
        break missingId;
      }

      id = R.id.view1;
      TextView view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      LinearLayout view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new FragmentRoomStarAddDispatchBinding((ConstraintLayout) rootView, dispatchAddIv,
          dispatchDeleteIv, dispatchTitleTv, hasAirTv, numberTv, oneNumberTv, sratDispatchIv,
          starAirshipView, starImageIv, starNameIv, starTimesTv, starVenusMultipleView,
          threeNumberTv, twoNumberTv, view1, view2);
    }
    // getResourceName returns the qualified package:type/entry name of the id left by the failed
    // lookup. That name is used to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
