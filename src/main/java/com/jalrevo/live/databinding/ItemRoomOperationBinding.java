/*
 * Wraps the item_room_operation layout, a ConstraintLayout root with three TextViews and a
 * UserHead, in typed fields. inflate builds the tree and passes it to bind. bind finds nick_tv,
 * remove_tv, txt_tv and user_head in that order and stops at the first absent one, throwing a
 * NullPointerException with its resource name. A returned binding therefore has every field set.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.common.view.UserHead;
import com.jalrevo.live.R;

public final class ItemRoomOperationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nickTv;

  @NonNull
  public final TextView removeTv;

  @NonNull
  public final TextView txtTv;

  @NonNull
  public final UserHead userHead;

  private ItemRoomOperationBinding(@NonNull ConstraintLayout rootView, @NonNull TextView nickTv,
      @NonNull TextView removeTv, @NonNull TextView txtTv, @NonNull UserHead userHead) {
    this.rootView = rootView;
    this.nickTv = nickTv;
    this.removeTv = removeTv;
    this.txtTv = txtTv;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still uses parent for layout params. When attachToParent
    // is true, addView attaches the root next, so parent must not be null then.
    View root = inflater.inflate(R.layout.item_room_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomOperationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup stores its ID in id before calling findViewById, so a break leaves the failing
    // ID there. If nick_tv and user_head were both absent, only nick_tv would be reported.
    missingId: {
      // nick_tv and user_head resolve from com.xinghai.live.R, txt_tv from com.jalrevo.chat.R, and
      // remove_tv from this module's R.
      id = com.xinghai.live.R.id.nick_tv;
      TextView nickTv = rootView.findViewById(id);
      if (nickTv == null) {
        break missingId;
      }

      id = R.id.remove_tv;
      TextView removeTv = rootView.findViewById(id);
      if (removeTv == null) {
        break missingId;
      }

      id = com.jalrevo.chat.R.id.txt_tv;
      TextView txtTv = rootView.findViewById(id);
      if (txtTv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.user_head;
      UserHead userHead = rootView.findViewById(id);
      if (userHead == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException even
      // after all four lookups succeed.
      return new ItemRoomOperationBinding((ConstraintLayout) rootView, nickTv, removeTv, txtTv,
          userHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
