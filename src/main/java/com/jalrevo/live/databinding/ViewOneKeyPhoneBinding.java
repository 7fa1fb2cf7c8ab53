/*
 * Wraps the view_one_key_phone layout, whose root must be a RelativeLayout. Only that root is
 * exposed, because no child views are looked up. `inflate` builds the view and hands it to `bind`,
 * which rejects null and casts the view to RelativeLayout.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;

public final class ViewOneKeyPhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ViewOneKeyPhoneBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOneKeyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOneKeyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params that
    // suit parent, while adding it is done separately below. So attachToParent true needs a
    // non-null parent, or `addView` throws.
    View root = inflater.inflate(R.layout.view_one_key_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOneKeyPhoneBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout fails here with a ClassCastException.
    return new ViewOneKeyPhoneBinding((RelativeLayout) rootView);
  }
}
