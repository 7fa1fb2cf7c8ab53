/*
 * Binds the view_user_detail layout: a ConstraintLayout root with a FlowLayout and three TextViews
 * named person, label and sign. inflate creates the tree and passes it to bind. bind resolves the
 * four children in order, and the first null stops the search and becomes an exception naming that
 * id.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;
import com.jalrevo.live.custom.FlowLayout;

public final class ViewUserDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlowLayout flowlayout;

  @NonNull
  public final TextView personTv;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvSign;

  private ViewUserDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlowLayout flowlayout, @NonNull TextView personTv, @NonNull TextView tvLabel,
      @NonNull TextView tvSign) {
    this.rootView = rootView;
    this.flowlayout = flowlayout;
    this.personTv = personTv;
    this.tvLabel = tvLabel;
    this.tvSign = tvSign;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the returned view is the layout root, not parent.
    // parent, when present, still gives the root its layout params. The root is attached
    // afterwards only when requested, and that throws if parent is null.
    View root = inflater.inflate(R.layout.view_user_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserDetailBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.flowlayout;
      FlowLayout flowlayout = (FlowLayout) rootView.findViewById(id);
      if (flowlayout == null) {
        break missingId;
      }

      // Example: if person_tv is absent, id already holds R.id.person_tv when the break runs. The
      // message then ends with that resource name, and tv_label and tv_sign are never searched.
      id = R.id.person_tv;
      TextView personTv = (TextView) rootView.findViewById(id);
      if (personTv == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = (TextView) rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = (TextView) rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      // The root is cast only after all four children are found. A root that is not a
      // ConstraintLayout therefore fails here with ClassCastException, not with the missing-view
      // exception.
      return new ViewUserDetailBinding((ConstraintLayout) rootView, flowlayout, personTv, tvLabel,
          tvSign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
