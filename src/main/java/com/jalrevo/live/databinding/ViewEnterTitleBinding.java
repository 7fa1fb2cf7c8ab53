/*
 * Binds the view_enter_title layout, whose views are inflated straight into a caller-given parent,
 * so the parent itself becomes the binding's root. bind then finds the title TextView inside that
 * root.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;

public final class ViewEnterTitleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView titleTv;

  private ViewEnterTitleBinding(@NonNull View rootView, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEnterTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload attaches the inflated content to parent, so no separate addView step is
    // needed.
    inflater.inflate(R.layout.view_enter_title, parent);
    // The parent, not a separate inflated view, is bound, because the lookup of title_tv must
    // search the parent that now contains the inflated content.
    return bind(parent);
  }

  @NonNull
  public static ViewEnterTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.xinghai.live.R.id.title_tv;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new ViewEnterTitleBinding(rootView, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
