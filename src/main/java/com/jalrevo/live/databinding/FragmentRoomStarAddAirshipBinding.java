/*
 * Binds fragment_room_star_add_airship, whose root is a ConstraintLayout, to eight child views.
 * These are the content, has_coin, has and titile text views, a line_view held only as a View, the
 * purchase and star_airship image views, and the select_rv RecyclerView. Both inflate overloads
 * call bind, which checks the IDs in order and builds the binding only when all eight are found.
 * Any absent view ends the lookups and raises a NullPointerException naming that ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;

public final class FragmentRoomStarAddAirshipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView hasCoinTv;

  @NonNull
  public final TextView hasTv;

  /**
   * line_view is held as a plain View, so a view of any widget type with that ID satisfies the
   * lookup.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final ImageView purchaseIv;

  @NonNull
  public final RecyclerView selectRv;

  @NonNull
  public final ImageView starAirshipIv;

  @NonNull
  public final TextView titileTv;

  private FragmentRoomStarAddAirshipBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentTv, @NonNull TextView hasCoinTv, @NonNull TextView hasTv,
      @NonNull View lineView, @NonNull ImageView purchaseIv, @NonNull RecyclerView selectRv,
      @NonNull ImageView starAirshipIv, @NonNull TextView titileTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.hasCoinTv = hasCoinTv;
    this.hasTv = hasTv;
    this.lineView = lineView;
    this.purchaseIv = purchaseIv;
    this.selectRv = selectRv;
    this.starAirshipIv = starAirshipIv;
    this.titileTv = titileTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomStarAddAirshipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomStarAddAirshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params of the inflated root here. Attaching is done by
    // hand below when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_room_star_add_airship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomStarAddAirshipBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // content_tv is the only ID in this binding read from com.xinghai.live.R. Its numeric value
      // must match the one the layout assigns, or the lookup returns null.
      id = com.xinghai.live.R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.has_coin_tv;
      TextView hasCoinTv = rootView.findViewById(id);
      if (hasCoinTv == null) {
        break missingId;
      }

      id = R.id.has_tv;
      TextView hasTv = rootView.findViewById(id);
      if (hasTv == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.purchase_iv;
      ImageView purchaseIv = rootView.findViewById(id);
      if (purchaseIv == null) {
        break missingId;
      }

      // A view with this ID that is not a RecyclerView makes the assignment throw
      // ClassCastException rather than reaching the missing-view error below.
      id = R.id.select_rv;
      RecyclerView selectRv = rootView.findViewById(id);
      if (selectRv == null) {
        break missingId;
      }

      id = R.id.star_airship_iv;
      ImageView starAirshipIv = rootView.findViewById(id);
      if (starAirshipIv == null) {
        break missingId;
      }

      id = R.id.titile_tv;
      TextView titileTv = rootView.findViewById(id);
      if (titileTv == null) {
        break missingId;
      }

      return new FragmentRoomStarAddAirshipBinding((ConstraintLayout) rootView, contentTv,
          hasCoinTv, hasTv, lineView, purchaseIv, selectRv, starAirshipIv, titileTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
