/*
 * Binds the rocket gift layout to typed fields: a FrameLayout root holding two UserHead avatars
 * and an SVGA animation view. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up each child by id and returns a filled binding, or throws naming the first id
 * it could not find.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.common.view.UserHead;
import com.jalrevo.live.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class ViewRoomRocketGiftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final UserHead accepterUserHead;

  @NonNull
  public final UserHead sendUserHead;

  @NonNull
  public final SVGAImageView svgaView;

  private ViewRoomRocketGiftBinding(@NonNull FrameLayout rootView,
      @NonNull UserHead accepterUserHead, @NonNull UserHead sendUserHead,
      @NonNull SVGAImageView svgaView) {
    this.rootView = rootView;
    this.accepterUserHead = accepterUserHead;
    this.sendUserHead = sendUserHead;
    this.svgaView = svgaView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomRocketGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomRocketGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater give the root layout params from
    // parent while still returning the inflated root itself, so bind receives the layout's own top
    // view. When attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.view_room_rocket_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomRocketGiftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.accepter_userHead;
      UserHead accepterUserHead = rootView.findViewById(id);
      if (accepterUserHead == null) {
        break missingId;
      }

      id = R.id.send_userHead;
      UserHead sendUserHead = rootView.findViewById(id);
      if (sendUserHead == null) {
        break missingId;
      }

      id = R.id.svga_view;
      SVGAImageView svgaView = rootView.findViewById(id);
      if (svgaView == null) {
        break missingId;
      }

      return new ViewRoomRocketGiftBinding((FrameLayout) rootView, accepterUserHead, sendUserHead,
          svgaView);
    }
    // id still holds the value of the lookup that returned null, so the message names the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
