/*
 * Binds the dialog_room_star_draw_prize layout to eleven typed fields (five TextViews, five
 * ImageViews and a nested ConstraintLayout) plus the ConstraintLayout root. inflate produces the
 * view tree and hands it to bind, which resolves each id in turn and builds the binding only when
 * every lookup succeeds; otherwise it throws, naming the first id that was not found. The views
 * can then be reached through the binding's final fields.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;

public final class DialogRoomStarDrawPrizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView describeTv;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final TextView nextTimeTv;

  @NonNull
  public final TextView starContentTv;

  @NonNull
  public final ImageView starDrawNameIv;

  @NonNull
  public final TextView starDrawNumberTv;

  @NonNull
  public final ImageView starIv;

  @NonNull
  public final ImageView starLinkIv;

  /**
   * Unlike rootView, this nested ConstraintLayout is public and is found by id under the root
   * rather than taken from the inflater's return value.
   */
  @NonNull
  public final ConstraintLayout topReultLayout;

  @NonNull
  public final ImageView view1;

  @NonNull
  public final TextView winCoinTv;

  /**
   * Reached only from bind after all eleven lookups succeed; with five TextView and five ImageView
   * parameters, argument order is the only thing tying each view to its field.
   */
  private DialogRoomStarDrawPrizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView describeTv, @NonNull ImageView iv1, @NonNull TextView nextTimeTv,
      @NonNull TextView starContentTv, @NonNull ImageView starDrawNameIv,
      @NonNull TextView starDrawNumberTv, @NonNull ImageView starIv, @NonNull ImageView starLinkIv,
      @NonNull ConstraintLayout topReultLayout, @NonNull ImageView view1,
      @NonNull TextView winCoinTv) {
    this.rootView = rootView;
    this.describeTv = describeTv;
    this.iv1 = iv1;
    this.nextTimeTv = nextTimeTv;
    this.starContentTv = starContentTv;
    this.starDrawNameIv = starDrawNameIv;
    this.starDrawNumberTv = starDrawNumberTv;
    this.starIv = starIv;
    this.starLinkIv = starLinkIv;
    this.topReultLayout = topReultLayout;
    this.view1 = view1;
    this.winCoinTv = winCoinTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomStarDrawPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomStarDrawPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned View the layout root; the parent, if given, only supplies
    // layout params until attachToParent adds the view below.
    View root = inflater.inflate(R.layout.dialog_room_star_draw_prize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomStarDrawPrizeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported in the exception.
    int id;
    // Checks follow the order written here, so if star_iv and view1 were both missing, star_iv
    // would be reported because its break comes first.
    missingId: {
      id = R.id.describe_tv;
      TextView describeTv = rootView.findViewById(id);
      if (describeTv == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.next_time_tv;
      TextView nextTimeTv = rootView.findViewById(id);
      if (nextTimeTv == null) {
        break missingId;
      }

      id = R.id.star_content_tv;
      TextView starContentTv = rootView.findViewById(id);
      if (starContentTv == null) {
        break missingId;
      }

      id = R.id.star_draw_name_iv;
      ImageView starDrawNameIv = rootView.findViewById(id);
      if (starDrawNameIv == null) {
        break missingId;
      }

      id = R.id.star_draw_number_tv;
      TextView starDrawNumberTv = rootView.findViewById(id);
      if (starDrawNumberTv == null) {
        break missingId;
      }

      id = R.id.star_iv;
      ImageView starIv = rootView.findViewById(id);
      if (starIv == null) {
        break missingId;
      }

      id = R.id.star_link_iv;
      ImageView starLinkIv = rootView.findViewById(id);
      if (starLinkIv == null) {
        break missingId;
      }

      id = R.id.top_reult_layout;
      ConstraintLayout topReultLayout = rootView.findViewById(id);
      if (topReultLayout == null) {
        break missingId;
      }

      id = R.id.view1;
      ImageView view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.winCoin_tv;
      TextView winCoinTv = rootView.findViewById(id);
      if (winCoinTv == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, which is also the type returned by
      // getRoot.
      return new DialogRoomStarDrawPrizeBinding((ConstraintLayout) rootView, describeTv, iv1,
          nextTimeTv, starContentTv, starDrawNameIv, starDrawNumberTv, starIv, starLinkIv,
          topReultLayout, view1, winCoinTv);
    }
    // getResourceName turns the int id left by the failing check into its package-qualified name,
    // so the message identifies the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
