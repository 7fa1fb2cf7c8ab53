/*
 * Gives typed access to the views of the layout_moment_custom_tab layout: a RelativeLayout root
 * holding one TextView. Both inflate overloads end in bind, and callers with an already inflated
 * view can call bind directly. bind looks the child up by ID and either returns a binding holding
 * root and child or throws naming the missing ID.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;

public final class LayoutMomentCustomTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTab;

  private LayoutMomentCustomTabBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvTab) {
    this.rootView = rootView;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMomentCustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMomentCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own root, because LayoutInflater returns the parent
    // instead when it attaches. bind needs that inner root to cast it.
    View root = inflater.inflate(R.layout.layout_moment_custom_tab, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null. The one-argument overload passes
      // null with false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMomentCustomTabBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.tv_tab;
      TextView tvTab = rootView.findViewById(id);
      if (tvTab == null) {
        break missingId;
      }

      return new LayoutMomentCustomTabBinding((RelativeLayout) rootView, tvTab);
    }
    // id still holds the ID of the failed lookup, so getResourceName turns it into the
    // package:type/entry name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
