/*
 * Binds the activity_auth_real_success layout: bind looks up five required views below the root in
 * a fixed order and hands them, with the root cast to LinearLayout, to the private constructor.
 * Both inflate methods finish by calling bind. The first ID not found ends the lookup and is
 * reported by resource name in a NullPointerException.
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

public final class ActivityAuthRealSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final View topBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  private ActivityAuthRealSuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView cardTv,
      @NonNull TextView nameTv, @NonNull View topBar, @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.cardTv = cardTv;
    this.nameTv = nameTv;
    this.topBar = topBar;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthRealSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthRealSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root, then adds it by hand
    // when asked; that step needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_auth_real_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthRealSuccessBinding bind(@NonNull View rootView) {
    int id;
    // If tv1 is absent, id still holds R.id.tv1 when the block is left, so the message ends with
    // tv1's ID name and tv2 is never looked up.
    missingId: {
      id = R.id.card_tv;
      TextView cardTv = rootView.findViewById(id);
      if (cardTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.top_bar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed, so a root of another type fails here
      // with ClassCastException rather than the missing-view error.
      return new ActivityAuthRealSuccessBinding((LinearLayout) rootView, cardTv, nameTv, topBar,
          tv1, tv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
