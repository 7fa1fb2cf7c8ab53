/*
 * Holds typed references to the views of item_back_list: a ConstraintLayout root with two
 * TextViews and a UserHead. inflate builds the view tree and passes it to bind. bind looks up each
 * child by id and either returns a filled binding or throws an exception that names the first id
 * it could not find.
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

public final class ItemBackListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nickTv;

  @NonNull
  public final TextView remove;

  @NonNull
  public final UserHead userHead;

  private ItemBackListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView nickTv,
      @NonNull TextView remove, @NonNull UserHead userHead) {
    this.rootView = rootView;
    this.nickTv = nickTv;
    this.remove = remove;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. When attachToParent is true the root is added by
    // hand afterwards, so the flag must not be true with a null parent.
    View root = inflater.inflate(R.layout.item_back_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBackListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported in the exception.
    int id;
    missingId: {
      // nick_tv and user_head come from com.xinghai.live.R, while remove comes from
      // com.jalrevo.live.R. The inflated layout must use ids equal to those values.
      id = com.xinghai.live.R.id.nick_tv;
      TextView nickTv = rootView.findViewById(id);
      if (nickTv == null) {
        break missingId;
      }

      id = R.id.remove;
      TextView remove = rootView.findViewById(id);
      if (remove == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.user_head;
      UserHead userHead = rootView.findViewById(id);
      if (userHead == null) {
        break missingId;
      }

      // The root cast assumes the view passed to bind is a ConstraintLayout. Any other root type
      // throws ClassCastException, even after all three children were found.
      return new ItemBackListBinding((ConstraintLayout) rootView, nickTv, remove, userHead);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    // For example, when only the last lookup fails, the message ends in id/user_head.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
