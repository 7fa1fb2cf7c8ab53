/*
 * Wraps the item_room_msg_text layout, a RelativeLayout root holding two TextViews and a UserHead,
 * and exposes the root a second time as itemBg. inflate builds the tree and calls bind. bind finds
 * content_tv, name_title_tv and user_head in that order, mixing IDs from com.xinghai.live.R and
 * this module's R. It throws a NullPointerException naming the first absent view.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.common.view.UserHead;
import com.jalrevo.live.R;

public final class ItemRoomMsgTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contentTv;

  /**
   * The same object that getRoot returns; it is not looked up by ID.
   */
  @NonNull
  public final RelativeLayout itemBg;

  @NonNull
  public final TextView nameTitleTv;

  @NonNull
  public final UserHead userHead;

  private ItemRoomMsgTextBinding(@NonNull RelativeLayout rootView, @NonNull TextView contentTv,
      @NonNull RelativeLayout itemBg, @NonNull TextView nameTitleTv, @NonNull UserHead userHead) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.itemBg = itemBg;
    this.nameTitleTv = nameTitleTv;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomMsgTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomMsgTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_room_msg_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomMsgTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = com.xinghai.live.R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      // itemBg needs no lookup because it is the root itself. If the root is not a RelativeLayout,
      // this cast throws ClassCastException before the later lookups run.
      RelativeLayout itemBg = (RelativeLayout) rootView;

      id = R.id.name_title_tv;
      TextView nameTitleTv = rootView.findViewById(id);
      if (nameTitleTv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.user_head;
      UserHead userHead = rootView.findViewById(id);
      if (userHead == null) {
        break missingId;
      }

      return new ItemRoomMsgTextBinding((RelativeLayout) rootView, contentTv, itemBg, nameTitleTv,
          userHead);
    }
    // Reached only by a break. With content_tv present but name_title_tv missing, id holds
    // R.id.name_title_tv here and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
