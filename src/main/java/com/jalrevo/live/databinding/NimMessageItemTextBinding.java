/*
 * Binds the nim_message_item_text layout, whose root is itself the TextView exposed as conentTv.
 * The inflate overloads inflate unattached, optionally attach, and pass the view to bind. bind
 * rejects null and then casts the same view for both fields.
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

public final class NimMessageItemTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView conentTv;

  private NimMessageItemTextBinding(@NonNull TextView rootView, @NonNull TextView conentTv) {
    this.rootView = rootView;
    this.conentTv = conentTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation makes root the TextView itself, which both fields rely on.
    View root = inflater.inflate(R.layout.nim_message_item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageItemTextBinding bind(@NonNull View rootView) {
    // Without any child lookup, nothing else would reject a null root before the casts, so the
    // check is explicit.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // conentTv is the root cast, not a child found by ID, so it and getRoot return the same
    // TextView. A root of another type throws ClassCastException here.
    TextView conentTv = (TextView) rootView;

    return new NimMessageItemTextBinding((TextView) rootView, conentTv);
  }
}
