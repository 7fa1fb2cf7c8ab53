/*
 * Binds the item_luck_draw layout, which is a lone TextView root. bind rejects a null root, casts
 * it and stores that one view as both the root and the tv field, so no child lookup can fail.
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

import java.util.Objects;

public final class ItemLuckDrawBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the root view itself, not to a child.
   */
  @NonNull
  public final TextView tv;

  private ItemLuckDrawBinding(@NonNull TextView rootView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLuckDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLuckDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the TextView itself; with attachToParent true, the parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.item_luck_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLuckDrawBinding bind(@NonNull View rootView) {
    // Fails fast with a NullPointerException whose message is rootView.
    Objects.requireNonNull(rootView, "rootView");

    // A root of any other view class throws ClassCastException here.
    TextView tv = (TextView) rootView;

    return new ItemLuckDrawBinding((TextView) rootView, tv);
  }
}
