/*
 * Binds the activity_youngsters_close layout: a LinearLayout root with a top bar and a close
 * TextView. inflate creates the tree and bind looks up both children in order. bind returns a
 * binding holding both, or throws a NullPointerException naming whichever id was found missing
 * first.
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

public final class ActivityYoungstersCloseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View topBar;

  @NonNull
  public final TextView youngstersClose;

  private ActivityYoungstersCloseBinding(@NonNull LinearLayout rootView, @NonNull View topBar,
      @NonNull TextView youngstersClose) {
    this.rootView = rootView;
    this.topBar = topBar;
    this.youngstersClose = youngstersClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYoungstersCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYoungstersCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_youngsters_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYoungstersCloseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // top_bar is checked first and comes from a different R class. If both views are absent,
      // top_bar is the one reported.
      id = com.xinghai.live.R.id.top_bar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.youngsters_close;
      TextView youngstersClose = rootView.findViewById(id);
      if (youngstersClose == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityYoungstersCloseBinding((LinearLayout) rootView, topBar, youngstersClose);
    }
    // The exception message carries the resource name of the missing id rather than its raw
    // integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
