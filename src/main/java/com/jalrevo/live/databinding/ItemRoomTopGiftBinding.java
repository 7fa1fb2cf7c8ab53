/*
 * Wraps the item_room_top_gift layout, whose root is itself the single TextView. As a result,
 * getRoot and txtTv return the same object. Inflation delegates to bind, which does no child
 * lookup, only a null check and casts.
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

public final class ItemRoomTopGiftBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txtTv;

  private ItemRoomTopGiftBinding(@NonNull TextView rootView, @NonNull TextView txtTv) {
    this.rootView = rootView;
    this.txtTv = txtTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomTopGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomTopGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the TextView itself rather than the parent. A
    // true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_room_top_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomTopGiftBinding bind(@NonNull View rootView) {
    // A null root would pass both casts and yield a binding that holds nulls, so it is rejected
    // here by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same view fills both fields. A root that is not a TextView throws ClassCastException.
    return new ItemRoomTopGiftBinding((TextView) rootView, (TextView) rootView);
  }
}
