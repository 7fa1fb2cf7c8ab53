/*
 * Binds the view_user_room layout, which has a ConstraintLayout root with an ImageView, an
 * owner-grade TextView, a nested ConstraintLayout, a second TextView and a plain View. inflate
 * builds the tree and passes it to bind. bind resolves the five children in field order, and the
 * first lookup that returns null decides which id the exception names.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;

public final class ViewUserRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView leftView;

  @NonNull
  public final TextView ownerGrade;

  @NonNull
  public final ConstraintLayout roomLayout;

  @NonNull
  public final TextView taView;

  @NonNull
  public final View view1;

  private ViewUserRoomBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView leftView,
      @NonNull TextView ownerGrade, @NonNull ConstraintLayout roomLayout,
      @NonNull TextView taView, @NonNull View view1) {
    this.rootView = rootView;
    this.leftView = leftView;
    this.ownerGrade = ownerGrade;
    this.roomLayout = roomLayout;
    this.taView = taView;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root its layout params without attaching it, and inflate
    // returns the root itself for bind to cast. Attachment is then done by addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_user_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserRoomBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.left_view;
      ImageView leftView = (ImageView) rootView.findViewById(id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.owner_grade;
      TextView ownerGrade = (TextView) rootView.findViewById(id);
      if (ownerGrade == null) {
        break missingId;
      }

      id = R.id.room_layout;
      // roomLayout is found by its own id and is a separate reference from rootView, unless the
      // root itself carries room_layout. A non-ConstraintLayout view with this id makes the cast
      // throw.
      ConstraintLayout roomLayout = (ConstraintLayout) rootView.findViewById(id);
      if (roomLayout == null) {
        break missingId;
      }

      id = R.id.ta_view;
      TextView taView = (TextView) rootView.findViewById(id);
      if (taView == null) {
        break missingId;
      }

      id = R.id.view1;
      // Kept as a plain View, so no cast is applied and a view of any class with this id is
      // accepted.
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      return new ViewUserRoomBinding((ConstraintLayout) rootView, leftView, ownerGrade, roomLayout,
          taView, view1);
    }
    // Example: if owner_grade is missing, id is R.id.owner_grade when the break runs, and
    // room_layout, ta_view and view1 are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
