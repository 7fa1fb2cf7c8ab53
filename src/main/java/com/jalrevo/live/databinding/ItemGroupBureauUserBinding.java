/*
 * Wraps the item_group_bureau_user layout, whose root view is itself a UserHead, so no child
 * lookup is needed. bind checks the root for null and casts it, and the same object serves as both
 * the root and the userHead field.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.common.view.UserHead;
import com.jalrevo.live.R;

public final class ItemGroupBureauUserBinding implements ViewBinding {
  @NonNull
  private final UserHead rootView;

  @NonNull
  public final UserHead userHead;

  private ItemGroupBureauUserBinding(@NonNull UserHead rootView, @NonNull UserHead userHead) {
    this.rootView = rootView;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public UserHead getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupBureauUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupBureauUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. Attaching happens afterwards and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_group_bureau_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupBureauUserBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root passed to bind is not a UserHead, for example
    // a view from another layout.
    UserHead userHead = (UserHead) rootView;

    return new ItemGroupBureauUserBinding((UserHead) rootView, userHead);
  }
}
