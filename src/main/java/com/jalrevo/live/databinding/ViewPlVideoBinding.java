/*
 * Binds the view_pl_video layout: a FrameLayout root that must contain a QTexturePlayerView with
 * id pl_video_view. Callers either inflate a fresh tree, optionally adding it to a parent, or pass
 * an existing tree to `bind`. Both paths end in the same single lookup, and the player view is
 * then reachable through `plVideoView`.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;
import com.qiniu.qmedia.ui.QTexturePlayerView;

public final class ViewPlVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final QTexturePlayerView plVideoView;

  private ViewPlVideoBinding(@NonNull FrameLayout rootView,
      @NonNull QTexturePlayerView plVideoView) {
    this.rootView = rootView;
    this.plVideoView = plVideoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching sizes the root for that parent. The separate
    // `addView` below means attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_pl_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With only one required child, the block either returns the binding or falls through to the
    // exception with id still set to pl_video_view.
    missingId: {
      id = R.id.pl_video_view;
      QTexturePlayerView plVideoView = rootView.findViewById(id);
      if (plVideoView == null) {
        break missingId;
      }

      // The FrameLayout cast throws a ClassCastException for any other root type, even though the
      // player view was found.
      return new ViewPlVideoBinding((FrameLayout) rootView, plVideoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
