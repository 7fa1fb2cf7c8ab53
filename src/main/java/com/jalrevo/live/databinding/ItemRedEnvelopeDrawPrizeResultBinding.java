/*
 * Binds the item_red_envelope_draw_prize_result layout: a RelativeLayout root with a
 * RoundedImageView and two TextViews. inflate builds the tree from that layout and passes it to
 * bind. bind looks up riv_avatar, tv_name and tv_winning_num in that order. It builds the binding
 * only when all three are found, and otherwise throws an exception naming the first missing one.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.jalrevo.live.R;

public final class ItemRedEnvelopeDrawPrizeResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RoundedImageView from the makeramen roundedimageview library, looked up under riv_avatar.
   */
  @NonNull
  public final RoundedImageView rivAvatar;

  @NonNull
  public final TextView tvName;

  /**
   * Found under the tv_winning_num ID.
   */
  @NonNull
  public final TextView tvWinningNum;

  /**
   * Private; reached only from bind with non-null views.
   */
  private ItemRedEnvelopeDrawPrizeResultBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView rivAvatar, @NonNull TextView tvName,
      @NonNull TextView tvWinningNum) {
    this.rootView = rootView;
    this.rivAvatar = rivAvatar;
    this.tvName = tvName;
    this.tvWinningNum = tvWinningNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedEnvelopeDrawPrizeResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedEnvelopeDrawPrizeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the root is added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_red_envelope_draw_prize_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedEnvelopeDrawPrizeResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing, riv_avatar would be
      // reported first.
      id = R.id.riv_avatar;
      RoundedImageView rivAvatar = rootView.findViewById(id);
      if (rivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_winning_num;
      TextView tvWinningNum = rootView.findViewById(id);
      if (tvWinningNum == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a root of another class throws ClassCastException.
      return new ItemRedEnvelopeDrawPrizeResultBinding((RelativeLayout) rootView, rivAvatar, tvName,
          tvWinningNum);
    }
    // Converts the failing int ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
