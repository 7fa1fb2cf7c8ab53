/*
 * Wraps the view_item_gift layout, whose root is a ConstraintLayout, in a binding with no child
 * fields. inflate builds the view and passes it to bind, which only checks for null and casts the
 * root, so no child IDs are required.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;

public final class ViewItemGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ViewItemGiftBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_item_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemGiftBinding bind(@NonNull View rootView) {
    // The explicit check matters because no findViewById call follows to dereference rootView.
    // Without it, a null root would pass the cast and end up stored in the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewItemGiftBinding((ConstraintLayout) rootView);
  }
}
