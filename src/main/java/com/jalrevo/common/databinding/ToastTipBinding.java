/*
 * Gives typed access to the toast_tip layout, a RelativeLayout root containing an icon image and a
 * message text. The inflate overloads build the view hierarchy and pass its root to bind. bind
 * finds the icon and then the text, returning a holder with both set or throwing
 * NullPointerException with the name of the first missing one.
 */
package com.jalrevo.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.common.R;

public final class ToastTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView toastTipIcon;

  @NonNull
  public final TextView toastTipText;

  private ToastTipBinding(@NonNull RelativeLayout rootView, @NonNull ImageView toastTipIcon,
      @NonNull TextView toastTipText) {
    this.rootView = rootView;
    this.toastTipIcon = toastTipIcon;
    this.toastTipText = toastTipText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the toast root itself, so bind searches the right
    // view; the caller's flag decides whether addView runs.
    View root = inflater.inflate(R.layout.toast_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastTipBinding bind(@NonNull View rootView) {
    int id;
    // If the icon is missing, the text is never looked up and the message names toast_tip_icon;
    // the text is reported only when the icon was found.
    missingId: {
      id = R.id.toast_tip_icon;
      ImageView toastTipIcon = rootView.findViewById(id);
      if (toastTipIcon == null) {
        break missingId;
      }

      id = R.id.toast_tip_text;
      TextView toastTipText = rootView.findViewById(id);
      if (toastTipText == null) {
        break missingId;
      }

      // Unlike the LinearLayout-rooted bindings, this one requires a RelativeLayout root; any
      // other root type throws ClassCastException.
      return new ToastTipBinding((RelativeLayout) rootView, toastTipIcon, toastTipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
