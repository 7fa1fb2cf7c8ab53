/*
 * Binds the view_room_hot_gift layout, whose FrameLayout root contains an SVGAImageView, a text
 * TextView and a UserHead. inflate builds the tree detached, optionally adds it to parent, and
 * hands the root to bind. bind looks up the three children in that order and returns an instance
 * only if all are present; otherwise it throws, naming the first missing ID.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.common.view.UserHead;
import com.jalrevo.live.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class ViewRoomHotGiftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SVGAImageView svgaView;

  @NonNull
  public final TextView textTv;

  @NonNull
  public final UserHead userHead;

  private ViewRoomHotGiftBinding(@NonNull FrameLayout rootView, @NonNull SVGAImageView svgaView,
      @NonNull TextView textTv, @NonNull UserHead userHead) {
    this.rootView = rootView;
    this.svgaView = svgaView;
    this.textTv = textTv;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomHotGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomHotGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout root itself. Inflating attached would return parent,
    // which is not the view bind expects.
    View root = inflater.inflate(R.layout.view_room_hot_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomHotGiftBinding bind(@NonNull View rootView) {
    int id;
    // Example: if svga_view and text_tv exist but user_head does not, id holds user_head's ID at
    // the break, so the exception names user_head.
    missingId: {
      id = R.id.svga_view;
      SVGAImageView svgaView = rootView.findViewById(R.id.svga_view);
      if (svgaView == null) {
        break missingId;
      }

      id = R.id.text_tv;
      TextView textTv = rootView.findViewById(R.id.text_tv);
      if (textTv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.user_head;
      UserHead userHead = rootView.findViewById(com.xinghai.live.R.id.user_head);
      if (userHead == null) {
        break missingId;
      }

      return new ViewRoomHotGiftBinding((FrameLayout) rootView, svgaView, textTv, userHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
