/*
 * Wraps the item_user_small_grade layout, whose root is a single ImageView. There are no child
 * lookups: bind only checks the root for null and casts it.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;

public final class ItemUserSmallGradeBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * This is the same object as rootView, so getRoot and iv return one view.
   */
  @NonNull
  public final ImageView iv;

  private ItemUserSmallGradeBinding(@NonNull ImageView rootView, @NonNull ImageView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserSmallGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserSmallGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_small_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserSmallGradeBinding bind(@NonNull View rootView) {
    // Casting null succeeds silently in Java, so without this check a null root would give a
    // binding whose fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    ImageView iv = (ImageView) rootView;

    return new ItemUserSmallGradeBinding((ImageView) rootView, iv);
  }
}
