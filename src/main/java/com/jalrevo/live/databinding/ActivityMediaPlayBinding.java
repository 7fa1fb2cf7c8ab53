/*
 * Binds the activity_media_play layout: a FrameLayout root holding a close ImageView and a JzvdStd
 * video player. Callers either inflate the layout through one of the inflate overloads or pass an
 * already inflated root to bind. Both paths end in bind, which looks up each child by id and
 * returns a holder whose final public fields point at those views.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.jzvd.JzvdStd;

import com.jalrevo.live.R;

public final class ActivityMediaPlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final JzvdStd videoPlayerStandard;

  private ActivityMediaPlayBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeImage,
      @NonNull JzvdStd videoPlayerStandard) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.videoPlayerStandard = videoPlayerStandard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMediaPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from parent
    // without adding the view. The add happens below only when requested, and in that case parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_media_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMediaPlayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before calling findViewById, so when a break leaves the block, id
    // still names the first absent view. close_image is checked before video_player_standard, so
    // if both are absent only close_image is reported.
    missingId: {
      id = R.id.close_image;
      ImageView closeImage = (ImageView) rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.video_player_standard;
      JzvdStd videoPlayerStandard = (JzvdStd) rootView.findViewById(id);
      if (videoPlayerStandard == null) {
        break missingId;
      }

      // The root must be a FrameLayout. Any other root type makes this cast throw
      // ClassCastException instead of the missing-view error.
      return new ActivityMediaPlayBinding((FrameLayout) rootView, closeImage, videoPlayerStandard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
