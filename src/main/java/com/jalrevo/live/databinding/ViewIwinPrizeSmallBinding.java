/*
 * Binds the view_iwin_prize_small layout, a LinearLayout root with a single TextView. Either
 * inflate overload builds the views and delegates to bind, which requires that one child and
 * otherwise throws a NullPointerException naming its resource.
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

public final class ViewIwinPrizeSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView numberTv;

  private ViewIwinPrizeSmallBinding(@NonNull LinearLayout rootView, @NonNull TextView numberTv) {
    this.rootView = rootView;
    this.numberTv = numberTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIwinPrizeSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIwinPrizeSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind receives its root. The view is added to
    // parent afterwards only on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_iwin_prize_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIwinPrizeSmallBinding bind(@NonNull View rootView) {
    // The labelled block keeps the same failure path as the larger bindings even with one lookup.
    // A missing number_tv breaks out, and its ID is turned into a resource name for the message.
    int id;
    missingId: {
      // number_tv is taken from a different R class than the layout itself, so the TextView in
      // this layout must carry that ID.
      id = com.xinghai.live.R.id.number_tv;
      TextView numberTv = rootView.findViewById(id);
      if (numberTv == null) {
        break missingId;
      }

      return new ViewIwinPrizeSmallBinding((LinearLayout) rootView, numberTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
