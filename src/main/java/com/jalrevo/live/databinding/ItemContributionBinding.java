/*
 * Gives typed access to the views of the item_contribution layout, so callers can reach its texts,
 * images, list, sex/age view and user head without their own lookups. Both inflate overloads build
 * the layout and pass its root to bind. bind can also be called on a view that is already
 * inflated. It finds each of the eight required children by id and stores it in a final field. If
 * any child is missing, binding stops at the first one and throws an exception naming that id, so
 * a partly filled instance is never returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.common.view.UserHead;
import com.jalrevo.live.R;
import com.jalrevo.live.custom.SexOrAgeView;

public final class ItemContributionBinding implements ViewBinding {
  /**
   * Root of the bound layout, cast to LinearLayout in bind and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView coinLuckTv;

  @NonNull
  public final TextView coinTv;

  @NonNull
  public final RecyclerView infoRecycler;

  @NonNull
  public final TextView nickTv;

  @NonNull
  public final ImageView numIv;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final SexOrAgeView sexLayout;

  @NonNull
  public final UserHead userHead;

  private ItemContributionBinding(@NonNull LinearLayout rootView, @NonNull TextView coinLuckTv,
      @NonNull TextView coinTv, @NonNull RecyclerView infoRecycler, @NonNull TextView nickTv,
      @NonNull ImageView numIv, @NonNull TextView numTv, @NonNull SexOrAgeView sexLayout,
      @NonNull UserHead userHead) {
    this.rootView = rootView;
    this.coinLuckTv = coinLuckTv;
    this.coinTv = coinTv;
    this.infoRecycler = infoRecycler;
    this.nickTv = nickTv;
    this.numIv = numIv;
    this.numTv = numTv;
    this.sexLayout = sexLayout;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContributionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params for it.
    // Attaching is done separately below, so when attachToParent is true parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_contribution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContributionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out of this block and skips the return. Because id is assigned just
    // before each lookup, it still holds the id of the view that was not found.
    missingId: {
      id = R.id.coin_luck_tv;
      TextView coinLuckTv = rootView.findViewById(id);
      if (coinLuckTv == null) {
        break missingId;
      }

      id = R.id.coin_tv;
      TextView coinTv = rootView.findViewById(id);
      if (coinTv == null) {
        break missingId;
      }

      id = R.id.info_recycler;
      RecyclerView infoRecycler = rootView.findViewById(id);
      if (infoRecycler == null) {
        break missingId;
      }

      // This id, and the user_head id below, come from com.xinghai.live.R rather than the imported
      // R class.
      id = com.xinghai.live.R.id.nick_tv;
      TextView nickTv = rootView.findViewById(id);
      if (nickTv == null) {
        break missingId;
      }

      id = R.id.num_iv;
      ImageView numIv = rootView.findViewById(id);
      if (numIv == null) {
        break missingId;
      }

      id = R.id.num_tv;
      TextView numTv = rootView.findViewById(id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.sexLayout;
      SexOrAgeView sexLayout = rootView.findViewById(id);
      if (sexLayout == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.user_head;
      UserHead userHead = rootView.findViewById(id);
      if (userHead == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast assumes the layout's root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new ItemContributionBinding((LinearLayout) rootView, coinLuckTv, coinTv, infoRecycler,
          nickTv, numIv, numTv, sexLayout, userHead);
    }
    // Example: if coin_tv is absent, the coin_luck_tv lookup succeeds and the next one breaks out
    // with id set to R.id.coin_tv. getResourceName then turns that id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
