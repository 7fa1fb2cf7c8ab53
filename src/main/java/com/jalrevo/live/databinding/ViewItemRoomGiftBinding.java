/*
 * Binds the view_item_room_gift layout: a ConstraintLayout root holding a gift image and
 * container, nickname and text labels, a LinNumberView, a user area with a UserHead, and a
 * WinPrizeView and a WinprizeSmallView. inflate builds the view tree from the layout and passes
 * its root to bind. bind finds all nine children by ID before it constructs the binding, so a
 * returned binding never has a null field. The binding sets no content on these views; it only
 * holds references to them.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.common.view.UserHead;
import com.jalrevo.live.R;
import com.jalrevo.live.custom.WinPrizeView;
import com.jalrevo.live.custom.WinprizeSmallView;
import com.jalrevo.live.custom.room_gift.LinNumberView;

public final class ViewItemRoomGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView giftImag;

  @NonNull
  public final LinearLayout giftLayout;

  @NonNull
  public final TextView nickTv;

  @NonNull
  public final LinNumberView numberLayout;

  @NonNull
  public final TextView textTv;

  @NonNull
  public final LinearLayout userGiftView;

  @NonNull
  public final UserHead userHead;

  @NonNull
  public final WinPrizeView winPrizeBig;

  @NonNull
  public final WinprizeSmallView winPrizeSmall;

  /**
   * The constructor is private, so instances come only from bind, which has already confirmed that
   * every argument was found.
   */
  private ViewItemRoomGiftBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView giftImag,
      @NonNull LinearLayout giftLayout, @NonNull TextView nickTv,
      @NonNull LinNumberView numberLayout, @NonNull TextView textTv,
      @NonNull LinearLayout userGiftView, @NonNull UserHead userHead,
      @NonNull WinPrizeView winPrizeBig, @NonNull WinprizeSmallView winPrizeSmall) {
    this.rootView = rootView;
    this.giftImag = giftImag;
    this.giftLayout = giftLayout;
    this.nickTv = nickTv;
    this.numberLayout = numberLayout;
    this.textTv = textTv;
    this.userGiftView = userGiftView;
    this.userHead = userHead;
    this.winPrizeBig = winPrizeBig;
    this.winPrizeSmall = winPrizeSmall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemRoomGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemRoomGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout parameters for that
    // parent without adding the view. The explicit addView then attaches it only when
    // attachToParent is true, and it throws if parent is null in that case.
    View root = inflater.inflate(R.layout.view_item_room_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemRoomGiftBinding bind(@NonNull View rootView) {
    // All nine lookups share one failure path. Each null result breaks out of the labelled block
    // while id still names the view being sought, so the message reports the first missing child
    // in the order gift_imag, gift_layout, nick_tv, number_layout, text_tv, user_gift_view,
    // user_head, win_prize_big, win_prize_small.
    int id;
    missingId: {
      id = R.id.gift_imag;
      ImageView giftImag = rootView.findViewById(id);
      if (giftImag == null) {
        break missingId;
      }

      id = R.id.gift_layout;
      LinearLayout giftLayout = rootView.findViewById(id);
      if (giftLayout == null) {
        break missingId;
      }

      // nick_tv and user_head come from a different R class than the other IDs. The views in this
      // layout must carry those same IDs for the lookups to succeed.
      id = com.xinghai.live.R.id.nick_tv;
      TextView nickTv = rootView.findViewById(id);
      if (nickTv == null) {
        break missingId;
      }

      id = R.id.number_layout;
      LinNumberView numberLayout = rootView.findViewById(id);
      if (numberLayout == null) {
        break missingId;
      }

      id = R.id.text_tv;
      TextView textTv = rootView.findViewById(id);
      if (textTv == null) {
        break missingId;
      }

      id = R.id.user_gift_view;
      LinearLayout userGiftView = rootView.findViewById(id);
      if (userGiftView == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.user_head;
      UserHead userHead = rootView.findViewById(id);
      if (userHead == null) {
        break missingId;
      }

      id = R.id.win_prize_big;
      // The result type of findViewById is inferred from the declared variable. A view that has
      // this ID but a different class fails with ClassCastException at the assignment and never
      // reaches the missing-ID path.
      WinPrizeView winPrizeBig = rootView.findViewById(id);
      if (winPrizeBig == null) {
        break missingId;
      }

      id = R.id.win_prize_small;
      WinprizeSmallView winPrizeSmall = rootView.findViewById(id);
      if (winPrizeSmall == null) {
        break missingId;
      }

      return new ViewItemRoomGiftBinding((ConstraintLayout) rootView, giftImag, giftLayout, nickTv,
          numberLayout, textTv, userGiftView, userHead, winPrizeBig, winPrizeSmall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
