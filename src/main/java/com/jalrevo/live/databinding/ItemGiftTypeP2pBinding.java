/*
 * Binds the item_gift_type_p2p layout, whose root is a single TextView with no children. bind
 * performs no id lookups: it takes the root itself as tv, so the binding holds the same view
 * twice, once as rootView and once as tv.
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

public final class ItemGiftTypeP2pBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same TextView as rootView, so changes made through tv show on the root.
   */
  @NonNull
  public final TextView tv;

  private ItemGiftTypeP2pBinding(@NonNull TextView rootView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftTypeP2pBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftTypeP2pBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns the TextView itself, which bind then casts.
    View root = inflater.inflate(R.layout.item_gift_type_p2p, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftTypeP2pBinding bind(@NonNull View rootView) {
    // Gives an explicit NullPointerException naming rootView, instead of failing later at a cast
    // or call on null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a TextView throws ClassCastException here, since there is no lookup whose
    // failure could be reported by id.
    TextView tv = (TextView) rootView;

    return new ItemGiftTypeP2pBinding((TextView) rootView, tv);
  }
}
