/*
 * Binds the item_dynamic_tab layout, whose root is itself a TextView, so there are no child
 * lookups. inflate creates the view and bind wraps it.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;

public final class ItemDynamicTabBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tv;

  /**
   * rootView and tv are given the same object by bind.
   */
  private ItemDynamicTabBinding(@NonNull TextView rootView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dynamic_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicTabBinding bind(@NonNull View rootView) {
    // A null argument is rejected up front with an exception naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly. Any view that is not a TextView throws ClassCastException here.
    TextView tv = (TextView) rootView;

    return new ItemDynamicTabBinding((TextView) rootView, tv);
  }
}
