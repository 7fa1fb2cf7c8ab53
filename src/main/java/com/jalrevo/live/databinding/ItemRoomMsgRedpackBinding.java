/*
 * Holds typed references into the item_room_msg_redpack layout, a FrameLayout root with a TextView
 * and an ImageView. inflate creates the tree, then calls bind. bind checks content_tv, from
 * com.xinghai.live.R, before title_image, from this module's R. On the first null result it throws
 * a NullPointerException carrying that view's resource name, so no binding with a null field is
 * returned.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;

public final class ItemRoomMsgRedpackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView titleImage;

  private ItemRoomMsgRedpackBinding(@NonNull FrameLayout rootView, @NonNull TextView contentTv,
      @NonNull ImageView titleImage) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.titleImage = titleImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomMsgRedpackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomMsgRedpackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_room_msg_redpack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomMsgRedpackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup. The break exits with the ID that just failed still in
    // it, and that is what the message reports.
    missingId: {
      id = com.xinghai.live.R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.title_image;
      ImageView titleImage = rootView.findViewById(id);
      if (titleImage == null) {
        break missingId;
      }

      // The root must be a FrameLayout; otherwise this cast throws ClassCastException after both
      // lookups succeed.
      return new ItemRoomMsgRedpackBinding((FrameLayout) rootView, contentTv, titleImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
