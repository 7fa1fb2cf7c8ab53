/*
 * Wraps the item_same_city_photo layout, whose root is the only view, an ImageView. Because of
 * that, getRoot and iv are the same object. Inflation delegates to bind, which only rejects null
 * and casts.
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

public final class ItemSameCityPhotoBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView iv;

  private ItemSameCityPhotoBinding(@NonNull ImageView rootView, @NonNull ImageView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSameCityPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSameCityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means the ImageView itself is returned, not the parent. Passing true for
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_same_city_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSameCityPhotoBinding bind(@NonNull View rootView) {
    // Without this check, a null root would survive both casts and give a binding whose fields are
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // One view fills both fields. A root that is not an ImageView throws ClassCastException.
    return new ItemSameCityPhotoBinding((ImageView) rootView, (ImageView) rootView);
  }
}
