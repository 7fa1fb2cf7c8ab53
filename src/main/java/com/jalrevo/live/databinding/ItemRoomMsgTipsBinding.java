/*
 * Binds the item_room_msg_tips layout, a FrameLayout root with one TextView, and exposes the root
 * again as itemBg. inflate builds the tree, then calls bind. bind finds the TextView by content_tv
 * from com.xinghai.live.R and throws a NullPointerException naming it when it is absent.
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

import com.jalrevo.live.R;

public final class ItemRoomMsgTipsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView contentTv;

  /**
   * Refers to the same FrameLayout as rootView; bind sets both fields from the one root.
   */
  @NonNull
  public final FrameLayout itemBg;

  private ItemRoomMsgTipsBinding(@NonNull FrameLayout rootView, @NonNull TextView contentTv,
      @NonNull FrameLayout itemBg) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.itemBg = itemBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomMsgTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomMsgTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root take parent's layout params. addView
    // below attaches it when asked.
    View root = inflater.inflate(R.layout.item_room_msg_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomMsgTipsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = com.xinghai.live.R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      // The root doubles as itemBg, so no ID search is made for it. The cast fails with
      // ClassCastException when the root is not a FrameLayout.
      FrameLayout itemBg = (FrameLayout) rootView;

      return new ItemRoomMsgTipsBinding((FrameLayout) rootView, contentTv, itemBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
