/*
 * Binds the view_user_grade layout: a LinearLayout root holding a RecyclerView, a TextView and a
 * plain View named view1. inflate builds the tree and passes it to bind. bind checks the three ids
 * in order and throws for the first one it cannot find.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;

public final class ViewUserGradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView gradeRecycle;

  @NonNull
  public final TextView taView;

  @NonNull
  public final View view1;

  private ViewUserGradeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView gradeRecycle,
      @NonNull TextView taView, @NonNull View view1) {
    this.rootView = rootView;
    this.gradeRecycle = gradeRecycle;
    this.taView = taView;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's root view, which bind casts to LinearLayout. parent
    // only supplies layout params, and the attach step below needs a non-null parent.
    View root = inflater.inflate(R.layout.view_user_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserGradeBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.grade_recycle;
      // The lookup covers rootView and all its descendants. A view with this id but a different
      // class makes the cast throw ClassCastException.
      RecyclerView gradeRecycle = (RecyclerView) rootView.findViewById(id);
      if (gradeRecycle == null) {
        break missingId;
      }

      id = R.id.ta_view;
      TextView taView = (TextView) rootView.findViewById(id);
      if (taView == null) {
        break missingId;
      }

      id = R.id.view1;
      // view1 is kept as a plain View, so there is no cast and a view of any type with this id is
      // accepted.
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      return new ViewUserGradeBinding((LinearLayout) rootView, gradeRecycle, taView, view1);
    }
    // Reached only through a break, so id is the first child id that was not found, e.g.
    // R.id.ta_view when the RecyclerView exists but the TextView does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
