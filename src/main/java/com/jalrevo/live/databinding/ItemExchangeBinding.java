/*
 * Wraps the item_exchange layout, whose root is a LinearLayout, and exposes two text views.
 * inflate builds the tree and forwards the root to bind. bind resolves exchange_tv and then
 * item_exchange_tv by ID. It returns a binding with both set, or throws a NullPointerException
 * naming the first ID it could not find.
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

public final class ItemExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView exchangeTv;

  @NonNull
  public final TextView itemExchangeTv;

  private ItemExchangeBinding(@NonNull LinearLayout rootView, @NonNull TextView exchangeTv,
      @NonNull TextView itemExchangeTv) {
    this.rootView = rootView;
    this.exchangeTv = exchangeTv;
    this.itemExchangeTv = itemExchangeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent set, parent must be non-null. The root is appended after parent's
    // existing children.
    View root = inflater.inflate(R.layout.item_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeBinding bind(@NonNull View rootView) {
    int id;
    // If exchange_tv is missing, the lookup of item_exchange_tv never happens and the message
    // names exchange_tv.
    missingId: {
      id = R.id.exchange_tv;
      TextView exchangeTv = rootView.findViewById(id);
      if (exchangeTv == null) {
        break missingId;
      }

      id = R.id.item_exchange_tv;
      TextView itemExchangeTv = rootView.findViewById(id);
      if (itemExchangeTv == null) {
        break missingId;
      }

      // A root of any other type than LinearLayout fails this cast with ClassCastException, even
      // when both children were found.
      return new ItemExchangeBinding((LinearLayout) rootView, exchangeTv, itemExchangeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
