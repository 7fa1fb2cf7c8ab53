/*
 * Wraps an inflated income layout so callers reach its root view through the binding; the
 * one-argument inflate passes a null parent with no attach, the three-argument inflate builds the
 * view, and bind wraps it.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;

/**
 * Binds R.layout.fragment_income, whose root is a FrameLayout with no bound views.
 */
public final class FragmentIncomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentIncomeBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets that parent's layout params, but it is attached only
    // below, and only when asked.
    View root = inflater.inflate(R.layout.fragment_income, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIncomeBinding bind(@NonNull View rootView) {
    // A root that is not a FrameLayout throws ClassCastException here.
    return new FragmentIncomeBinding((FrameLayout) rootView);
  }
}
