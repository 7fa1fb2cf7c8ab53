/*
 * Inflates the room_gift_layout resource and keeps typed references to its ConstraintLayout root
 * and three RoomGiftView children. Both inflate overloads end in bind. bind looks each child up by
 * id in order and builds the holder only when all three are found. Otherwise it throws a
 * NullPointerException with the resource name of the first id it could not find.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;
import com.jalrevo.live.custom.room_gift.RoomGiftView;

public final class RoomGiftLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoomGiftView giftLayout1;

  @NonNull
  public final RoomGiftView giftLayout2;

  @NonNull
  public final RoomGiftView giftLayout3;

  private RoomGiftLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoomGiftView giftLayout1, @NonNull RoomGiftView giftLayout2,
      @NonNull RoomGiftView giftLayout3) {
    this.rootView = rootView;
    this.giftLayout1 = giftLayout1;
    this.giftLayout2 = giftLayout2;
    this.giftLayout3 = giftLayout3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomGiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding it, so the returned view is still the layout's own root. If
    // attachToParent is true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.room_gift_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomGiftLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was not found.
    // For example, if gift_layout1 resolves and gift_layout2 does not, id holds R.id.gift_layout2
    // and gift_layout3 is never searched.
    missingId: {
      id = R.id.gift_layout1;
      RoomGiftView giftLayout1 = rootView.findViewById(id);
      if (giftLayout1 == null) {
        break missingId;
      }

      id = R.id.gift_layout2;
      RoomGiftView giftLayout2 = rootView.findViewById(id);
      if (giftLayout2 == null) {
        break missingId;
      }

      id = R.id.gift_layout3;
      RoomGiftView giftLayout3 = rootView.findViewById(id);
      if (giftLayout3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a ConstraintLayout.
      return new RoomGiftLayoutBinding((ConstraintLayout) rootView, giftLayout1, giftLayout2,
          giftLayout3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
