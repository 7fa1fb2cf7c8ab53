/*
 * Binds item_index_empty, a layout whose only bound view is its FrameLayout root, so the object
 * exposes nothing but getRoot. Both inflate overloads end in bind, which only checks the root and
 * casts it.
 */
package com.jalrevo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.chat.R;

public final class ItemIndexEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemIndexEmptyBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndexEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_index_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexEmptyBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only place a null root is rejected.
    // Its message names the parameter rather than a resource ID.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view class throws ClassCastException.
    return new ItemIndexEmptyBinding((FrameLayout) rootView);
  }
}
