/*
 * Inflates view_avatar, a RelativeLayout holding a frame ImageView and a RoundedImageView, and
 * keeps typed references to both. The no-parent inflate delegates to the three-argument form. That
 * form inflates against parent without attaching, adds the root only on request, then calls bind.
 * bind resolves iv_avatar_frame before riv_avatar and throws naming whichever is absent first.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jalrevo.live.R;

public final class ViewAvatarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAvatarFrame;

  @NonNull
  public final RoundedImageView rivAvatar;

  private ViewAvatarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAvatarFrame,
      @NonNull RoundedImageView rivAvatar) {
    this.rootView = rootView;
    this.ivAvatarFrame = ivAvatarFrame;
    this.rivAvatar = rivAvatar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with attachToParent false, so the addView branch is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAvatarBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // If both views are absent, only iv_avatar_frame is reported, because the check order stops
      // at the first failure.
      id = R.id.iv_avatar_frame;
      ImageView ivAvatarFrame = rootView.findViewById(id);
      if (ivAvatarFrame == null) {
        break missingId;
      }

      id = R.id.riv_avatar;
      RoundedImageView rivAvatar = rootView.findViewById(id);
      if (rivAvatar == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a RelativeLayout.
      return new ViewAvatarBinding((RelativeLayout) rootView, ivAvatarFrame, rivAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
