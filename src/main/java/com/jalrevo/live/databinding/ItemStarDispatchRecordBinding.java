/*
 * Gives typed, non-null references to five child views of the item_star_dispatch_record layout,
 * rooted at a LinearLayout. Inflating passes the new root to bind, which finds star_iv,
 * star_number_tv, star_time_tv, status_iv and win_star_tv in that order. It builds the binding
 * only when all five exist and otherwise throws with the first missing ID. Its fields match
 * ItemStarAllDispatchRecordBinding except that there is no status text view.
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

public final class ItemStarDispatchRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView starIv;

  @NonNull
  public final TextView starNumberTv;

  @NonNull
  public final TextView starTimeTv;

  @NonNull
  public final ImageView statusIv;

  @NonNull
  public final TextView winStarTv;

  /**
   * Private; bind is the only caller, so no field is ever null.
   */
  private ItemStarDispatchRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView starIv,
      @NonNull TextView starNumberTv, @NonNull TextView starTimeTv, @NonNull ImageView statusIv,
      @NonNull TextView winStarTv) {
    this.rootView = rootView;
    this.starIv = starIv;
    this.starNumberTv = starNumberTv;
    this.starTimeTv = starTimeTv;
    this.statusIv = statusIv;
    this.winStarTv = winStarTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStarDispatchRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStarDispatchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the layout params here; the root is attached separately so
    // bind receives it and not the parent.
    View root = inflater.inflate(R.layout.item_star_dispatch_record, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStarDispatchRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.star_iv;
      ImageView starIv = rootView.findViewById(id);
      if (starIv == null) {
        break missingId;
      }

      id = R.id.star_number_tv;
      TextView starNumberTv = rootView.findViewById(id);
      if (starNumberTv == null) {
        break missingId;
      }

      id = R.id.star_time_tv;
      TextView starTimeTv = rootView.findViewById(id);
      if (starTimeTv == null) {
        break missingId;
      }

      // This ID comes from com.xinghai.live.R, not from the imported R class.
      id = com.xinghai.live.R.id.status_iv;
      ImageView statusIv = rootView.findViewById(id);
      if (statusIv == null) {
        break missingId;
      }

      id = R.id.win_star_tv;
      TextView winStarTv = rootView.findViewById(id);
      if (winStarTv == null) {
        break missingId;
      }

      return new ItemStarDispatchRecordBinding((LinearLayout) rootView, starIv, starNumberTv,
          starTimeTv, statusIv, winStarTv);
    }
    // id still holds the ID whose lookup returned null; its resource name makes the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
