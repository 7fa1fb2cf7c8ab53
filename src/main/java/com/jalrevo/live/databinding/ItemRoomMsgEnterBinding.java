/*
 * Gives typed access to the item_room_msg_enter layout, a LinearLayout root with a TextView and an
 * ImageView. inflate creates the tree and calls bind. bind resolves content_tv through
 * com.xinghai.live.R and title_image through this module's R, so the layout has to carry both IDs.
 * A missing one ends in a NullPointerException naming it.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;

public final class ItemRoomMsgEnterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView titleImage;

  private ItemRoomMsgEnterBinding(@NonNull LinearLayout rootView, @NonNull TextView contentTv,
      @NonNull ImageView titleImage) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.titleImage = titleImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomMsgEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomMsgEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_room_msg_enter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomMsgEnterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The layout's view must carry the content_tv resource ID from com.xinghai.live.R, or this
      // lookup returns null.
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

      return new ItemRoomMsgEnterBinding((LinearLayout) rootView, contentTv, titleImage);
    }
    // getResourceName turns the stored ID into its full resource name in package:type/entry form,
    // which becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
