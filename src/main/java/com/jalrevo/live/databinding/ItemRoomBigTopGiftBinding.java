/*
 * Wraps the item_room_big_top_gift layout, a LinearLayout with one ImageView and two TextViews, in
 * an object with a typed field per child. inflate builds the view tree and hands it to bind. bind
 * finds each child by ID in a fixed order, stops at the first one absent and throws with that
 * view's resource name. The IDs come from two R classes, so the layout must use the matching
 * resources.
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

public final class ItemRoomBigTopGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gifImageView;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final TextView txtTv;

  private ItemRoomBigTopGiftBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView gifImageView, @NonNull TextView nicknameTv, @NonNull TextView txtTv) {
    this.rootView = rootView;
    this.gifImageView = gifImageView;
    this.nicknameTv = nicknameTv;
    this.txtTv = txtTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomBigTopGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomBigTopGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. With true, the root is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_room_big_top_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomBigTopGiftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id, so a break leaves id pointing at the missing view,
    // which the code after the block turns into its name.
    missingId: {
      id = R.id.gifImageView;
      ImageView gifImageView = rootView.findViewById(id);
      if (gifImageView == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      TextView nicknameTv = rootView.findViewById(id);
      if (nicknameTv == null) {
        break missingId;
      }

      // This ID is resolved from com.jalrevo.chat.R, so the layout's txt_tv must carry that resource
      // ID.
      id = com.jalrevo.chat.R.id.txt_tv;
      TextView txtTv = rootView.findViewById(id);
      if (txtTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type makes it throw
      // ClassCastException.
      return new ItemRoomBigTopGiftBinding((LinearLayout) rootView, gifImageView, nicknameTv,
          txtTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
