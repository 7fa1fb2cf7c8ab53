/*
 * Wraps item_gift_hit_num, whose root is itself a single TextView. There are no children to look
 * up, so bind only checks for null and casts. hitNumTv and getRoot() return the same view.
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

public final class ItemGiftHitNumBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView hitNumTv;

  private ItemGiftHitNumBinding(@NonNull TextView rootView, @NonNull TextView hitNumTv) {
    this.rootView = rootView;
    this.hitNumTv = hitNumTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftHitNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftHitNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params unless attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_gift_hit_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftHitNumBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java and no lookup touches rootView. Without this check, a null
    // root would give a binding whose fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with ClassCastException.
    TextView hitNumTv = (TextView) rootView;

    return new ItemGiftHitNumBinding((TextView) rootView, hitNumTv);
  }
}
