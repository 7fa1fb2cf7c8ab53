/*
 * Binds the item_barrage_room layout, a FrameLayout root with two TextViews and a UserHead.
 * inflate builds the tree and passes it to bind, which finds each child by id. bind then returns
 * the binding, or throws with the resource name of the first id it did not find.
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

public final class ItemBarrageRoomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView nickTv;

  @NonNull
  public final UserHead userHead;

  private ItemBarrageRoomBinding(@NonNull FrameLayout rootView, @NonNull TextView contentTv,
      @NonNull TextView nickTv, @NonNull UserHead userHead) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.nickTv = nickTv;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBarrageRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBarrageRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The root is attached by hand when attachToParent is
    // true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_barrage_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBarrageRoomBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported in the exception.
    int id;
    missingId: {
      // All three ids here come from com.xinghai.live.R rather than this module's R. The
      // item_barrage_room layout must use ids with those values, or the first lookup already
      // fails.
      id = com.xinghai.live.R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.nick_tv;
      TextView nickTv = rootView.findViewById(id);
      if (nickTv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.user_head;
      UserHead userHead = rootView.findViewById(id);
      if (userHead == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a FrameLayout.
      return new ItemBarrageRoomBinding((FrameLayout) rootView, contentTv, nickTv, userHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
