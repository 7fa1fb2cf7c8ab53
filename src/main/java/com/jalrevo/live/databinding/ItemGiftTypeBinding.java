/*
 * Wraps the item_gift_type layout: a LinearLayout root with an indicator view and a TextView.
 * inflate produces the tree and calls bind, which finds both children by id, in that order, and
 * throws on the first one absent. The indicator is typed as a plain View, so any view class with
 * that id satisfies the lookup.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;

public final class ItemGiftTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as View, so callers can only use base View methods on it without a cast.
   */
  @NonNull
  public final View indicator;

  @NonNull
  public final TextView tv;

  private ItemGiftTypeBinding(@NonNull LinearLayout rootView, @NonNull View indicator,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes inflate return this layout's root, which bind requires, rather than
    // the parent.
    View root = inflater.inflate(R.layout.item_gift_type, parent, false);
    // parent must not be null here, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both views are missing, the exception names indicator, since it is checked first.
      id = R.id.indicator;
      View indicator = rootView.findViewById(R.id.indicator);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(R.id.tv);
      if (tv == null) {
        break missingId;
      }

      // The LinearLayout cast runs after both lookups, so a root of another type fails here with
      // ClassCastException.
      return new ItemGiftTypeBinding((LinearLayout) rootView, indicator, tv);
    }
    // id still holds the value set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
