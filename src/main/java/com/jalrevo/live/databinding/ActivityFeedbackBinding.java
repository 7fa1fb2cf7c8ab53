/*
 * Exposes the five required views of the activity_feedback layout as final fields of one object,
 * created only through inflate or bind. inflate inflates the layout, optionally attaches it to a
 * parent, and passes the root to bind. bind looks up each view by id and either builds the binding
 * or throws, naming the first missing id.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView customerService;

  @NonNull
  public final EditText nickEd;

  @NonNull
  public final TextView nickNumberTv;

  @NonNull
  public final View topBar;

  @NonNull
  public final TextView update;

  private ActivityFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull TextView customerService, @NonNull EditText nickEd, @NonNull TextView nickNumberTv,
      @NonNull View topBar, @NonNull TextView update) {
    this.rootView = rootView;
    this.customerService = customerService;
    this.nickEd = nickEd;
    this.nickNumberTv = nickNumberTv;
    this.topBar = topBar;
    this.update = update;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below so that the returned view is the layout's
    // own root. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Lookups run in declaration order, so if both nick_ed and update were missing, only nick_ed
    // is reported.
    missingId: {
      id = R.id.customer_service;
      TextView customerService = rootView.findViewById(R.id.customer_service);
      if (customerService == null) {
        break missingId;
      }

      id = R.id.nick_ed;
      EditText nickEd = rootView.findViewById(R.id.nick_ed);
      if (nickEd == null) {
        break missingId;
      }

      id = R.id.nick_number_tv;
      TextView nickNumberTv = rootView.findViewById(R.id.nick_number_tv);
      if (nickNumberTv == null) {
        break missingId;
      }

      // top_bar is resolved from com.xinghai.live.R, and the other ids come from this module's R.
      id = com.xinghai.live.R.id.top_bar;
      View topBar = rootView.findViewById(com.xinghai.live.R.id.top_bar);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.update;
      TextView update = rootView.findViewById(R.id.update);
      if (update == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ActivityFeedbackBinding((LinearLayout) rootView, customerService, nickEd,
          nickNumberTv, topBar, update);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
