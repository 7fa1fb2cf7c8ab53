/*
 * Binds the view_room_guide layout: a FrameLayout root with one required ImageView, determine_iv.
 * inflate creates the view tree and forwards its root to bind, which resolves the child and either
 * builds the instance or throws when the child is absent.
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

import com.jalrevo.live.R;

public final class ViewRoomGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView determineIv;

  private ViewRoomGuideBinding(@NonNull FrameLayout rootView, @NonNull ImageView determineIv) {
    this.rootView = rootView;
    this.determineIv = determineIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent cannot be null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.view_room_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.determine_iv;
      ImageView determineIv = rootView.findViewById(R.id.determine_iv);
      if (determineIv == null) {
        break missingId;
      }

      // rootView is cast after the child lookup, so a missing child is reported before a wrong
      // root type would be.
      return new ViewRoomGuideBinding((FrameLayout) rootView, determineIv);
    }
    // Reached only through break. getResourceName turns the numeric ID into its resource name for
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
