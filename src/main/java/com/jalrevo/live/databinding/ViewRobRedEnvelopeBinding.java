/*
 * Binds the view_rob_red_envelope layout: a RelativeLayout root holding one TextView,
 * tv_red_envelope_num, which callers reach through `tvRedEnvelopeNum`. `inflate` creates the tree,
 * optionally adds it to a parent, and passes it to `bind`, which finds the TextView or throws. A
 * caller that already has the inflated tree can call `bind` directly and skip inflation.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;

public final class ViewRobRedEnvelopeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvRedEnvelopeNum;

  private ViewRobRedEnvelopeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvRedEnvelopeNum) {
    this.rootView = rootView;
    this.tvRedEnvelopeNum = tvRedEnvelopeNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRobRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRobRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens in the next step. So
    // attachToParent true with a null parent throws a NullPointerException from `addView`.
    View root = inflater.inflate(R.layout.view_rob_red_envelope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRobRedEnvelopeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With a single required child, the block either returns at once or leaves with id set to
    // tv_red_envelope_num. That id's resource name becomes the exception message.
    missingId: {
      id = R.id.tv_red_envelope_num;
      TextView tvRedEnvelopeNum = rootView.findViewById(id);
      if (tvRedEnvelopeNum == null) {
        break missingId;
      }

      // The RelativeLayout cast throws a ClassCastException for any other root type, even though
      // the TextView was found.
      return new ViewRobRedEnvelopeBinding((RelativeLayout) rootView, tvRedEnvelopeNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
