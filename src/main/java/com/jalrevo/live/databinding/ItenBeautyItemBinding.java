/*
 * Binds the iten_beauty_item layout, a LinearLayout root holding a plain View and a TextView. The
 * inflate overloads create the root and call bind. bind finds both children by id in order and
 * throws a NullPointerException naming the first one it cannot find.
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

public final class ItenBeautyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class carrying the line_view id is accepted without a cast
   * failure.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView titleTv;

  private ItenBeautyItemBinding(@NonNull LinearLayout rootView, @NonNull View lineView,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItenBeautyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItenBeautyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so parent contributes only layout params. The manual addView
    // below does the attaching, and it throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.iten_beauty_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItenBeautyItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.line_view;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      // This id is read from a different R class than line_view. If the lookup fails, the message
      // names whatever resource that id resolves to.
      id = com.xinghai.live.R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both children have
      // been found.
      return new ItenBeautyItemBinding((LinearLayout) rootView, lineView, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
