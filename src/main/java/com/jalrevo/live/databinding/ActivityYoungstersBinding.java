/*
 * Binds the activity_youngsters layout: a LinearLayout root with an open TextView, a top bar and a
 * close TextView. inflate builds the tree and passes its root to bind. bind checks the three ids
 * in order and returns a binding only when all of them are found; otherwise it throws a
 * NullPointerException naming the first one missing.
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

public final class ActivityYoungstersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView openYoungsters;

  @NonNull
  public final View topBar;

  @NonNull
  public final TextView youngstersClose;

  private ActivityYoungstersBinding(@NonNull LinearLayout rootView,
      @NonNull TextView openYoungsters, @NonNull View topBar, @NonNull TextView youngstersClose) {
    this.rootView = rootView;
    this.openYoungsters = openYoungsters;
    this.topBar = topBar;
    this.youngstersClose = youngstersClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYoungstersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYoungstersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root comes back. A true attachToParent
    // requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_youngsters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYoungstersBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means a break leaves the failing id in place for the message
    // below.
    missingId: {
      id = R.id.open_youngsters;
      TextView openYoungsters = rootView.findViewById(id);
      if (openYoungsters == null) {
        break missingId;
      }

      // top_bar uses a different R class from the two TextView ids.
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

      // All three views are non-null here; the root must be a LinearLayout for the cast to
      // succeed.
      return new ActivityYoungstersBinding((LinearLayout) rootView, openYoungsters, topBar,
          youngstersClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
