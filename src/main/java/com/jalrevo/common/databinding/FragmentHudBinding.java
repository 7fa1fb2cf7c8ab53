/*
 * Binds the fragment_hud layout: a LinearLayout holding a content text, a ProgressBar and an icon
 * image. Callers create it through inflate or pass an existing view to bind. bind resolves the
 * three children in a fixed order and throws NullPointerException naming the first one absent, so
 * a returned instance always has all three.
 */
package com.jalrevo.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.common.R;

public final class FragmentHudBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hudContent;

  @NonNull
  public final ProgressBar hudFlower;

  @NonNull
  public final ImageView hudIcon;

  private FragmentHudBinding(@NonNull LinearLayout rootView, @NonNull TextView hudContent,
      @NonNull ProgressBar hudFlower, @NonNull ImageView hudIcon) {
    this.rootView = rootView;
    this.hudContent = hudContent;
    this.hudFlower = hudFlower;
    this.hudIcon = hudIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the inflated root itself; the optional
    // addView then attaches it, and bind searches that root.
    View root = inflater.inflate(R.layout.fragment_hud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHudBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order content, flower, icon; when several are missing, only the first
    // one in this order is reported.
    missingId: {
      id = R.id.hud_content;
      TextView hudContent = rootView.findViewById(id);
      if (hudContent == null) {
        break missingId;
      }

      id = R.id.hud_flower;
      ProgressBar hudFlower = rootView.findViewById(id);
      if (hudFlower == null) {
        break missingId;
      }

      id = R.id.hud_icon;
      ImageView hudIcon = rootView.findViewById(id);
      if (hudIcon == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view whose top element is another type
      // fails with ClassCastException rather than the missing-view message.
      return new FragmentHudBinding((LinearLayout) rootView, hudContent, hudFlower, hudIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
