/*
 * Wraps the activity_wx_pay_result layout, whose binding exposes only its LinearLayout root. bind
 * does no child lookups at all, so the only ways it can fail are a null view or a root that is not
 * a LinearLayout.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;

public final class ActivityWxPayResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityWxPayResultBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wx_pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxPayResultBinding bind(@NonNull View rootView) {
    // Unlike the other bind methods, this one has no child ids to check. A null root is the one
    // missing-view case it can detect, and it is reported under the name "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting to LinearLayout throws ClassCastException when the root has any other type.
    return new ActivityWxPayResultBinding((LinearLayout) rootView);
  }
}
