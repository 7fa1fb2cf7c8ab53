/*
 * Wraps a layout whose root is a single TextView and exposes that one view both as the root and as
 * messageItemNotificationLabel. The inflate overloads build the view and hand it to bind, which
 * only casts the root and never searches for children.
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

public final class NimMessageItemTipsBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same instance as rootView, since there is no separate child view.
   */
  @NonNull
  public final TextView messageItemNotificationLabel;

  private NimMessageItemTipsBinding(@NonNull TextView rootView,
      @NonNull TextView messageItemNotificationLabel) {
    this.rootView = rootView;
    this.messageItemNotificationLabel = messageItemNotificationLabel;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageItemTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageItemTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. addView attaches the view when attachToParent is
    // true, and in that case a non-null parent is required.
    View root = inflater.inflate(R.layout.nim_message_item_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageItemTipsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup happens here. A root that is not a TextView fails with ClassCastException
    // rather than the missing-view exception the other bindings throw.
    TextView messageItemNotificationLabel = (TextView) rootView;

    return new NimMessageItemTipsBinding((TextView) rootView, messageItemNotificationLabel);
  }
}
