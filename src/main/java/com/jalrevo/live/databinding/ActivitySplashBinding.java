/*
 * Binds the activity_splash layout. inflate creates the ConstraintLayout-rooted tree and hands it
 * to bind, which looks up flSkip, progressBar and tvSkip under the root and passes them to the
 * private constructor. Every field is non-null in a returned instance, because bind throws before
 * constructing if any lookup fails.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flSkip;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvSkip;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flSkip,
      @NonNull ProgressBar progressBar, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.flSkip = flSkip;
    this.progressBar = progressBar;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller receives a detached root and must place it in
    // a window or parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    // Lookups run flSkip, progressBar, tvSkip. If flSkip is found but progressBar is not, the
    // break leaves id at R.id.progressBar, and tvSkip is never searched.
    missingId: {
      id = R.id.flSkip;
      FrameLayout flSkip = rootView.findViewById(id);
      if (flSkip == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views. The root must be a ConstraintLayout,
      // or the cast throws.
      return new ActivitySplashBinding((ConstraintLayout) rootView, flSkip, progressBar, tvSkip);
    }
    // Turns the numeric id into its resource name, so the message names the missing view rather
    // than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
