/*
 * Inflates view_agora_surface directly into a required parent and binds the one ImageView it must
 * contain. The parent itself becomes the binding root. Lookups in bind therefore cover everything
 * already inside parent as well as the newly added content.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;

import java.util.Objects;

public final class ViewAgoraSurfaceBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView headImage;

  private ViewAgoraSurfaceBinding(@NonNull View rootView, @NonNull ImageView headImage) {
    this.rootView = rootView;
    this.headImage = headImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAgoraSurfaceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // This attaches to parent because the root argument is non-null and no attach flag is given.
    inflater.inflate(R.layout.view_agora_surface, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewAgoraSurfaceBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.head_image;
      ImageView headImage = rootView.findViewById(id);
      if (headImage == null) {
        break missingId;
      }

      // rootView is stored uncast, so any parent type works.
      return new ViewAgoraSurfaceBinding(rootView, headImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
