/*
 * Binds a small LinearLayout holding a time TextView and an indicator View to fields. inflate
 * builds it, and bind fills both fields or throws naming the missing id.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;

public final class ViewSendRedEnvelopeTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewIndicator;

  private ViewSendRedEnvelopeTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTime,
      @NonNull View viewIndicator) {
    this.rootView = rootView;
    this.tvTime = tvTime;
    this.viewIndicator = viewIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSendRedEnvelopeTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSendRedEnvelopeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without attaching, so it takes parent's layout params
    // while bind still gets the layout's own root. With attachToParent true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.view_send_red_envelope_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSendRedEnvelopeTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_indicator;
      // viewIndicator is typed as plain View, so any view class under view_indicator is accepted;
      // only its absence stops the bind.
      View viewIndicator = rootView.findViewById(id);
      if (viewIndicator == null) {
        break missingId;
      }

      return new ViewSendRedEnvelopeTimeBinding((LinearLayout) rootView, tvTime, viewIndicator);
    }
    // This is reached only by a break. id then names tv_time or view_indicator, whichever lookup
    // returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
