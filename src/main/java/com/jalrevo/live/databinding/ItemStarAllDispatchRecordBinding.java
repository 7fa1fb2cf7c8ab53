/*
 * Gives typed, non-null references to the six child views of the item_star_all_dispatch_record
 * layout, whose root is a LinearLayout. The inflate overloads build the layout and hand its root
 * to bind. bind resolves each child by ID in a fixed order and returns a binding holding all of
 * them, or throws a NullPointerException naming the first child not found. getRoot returns the
 * same root view that bind received.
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

public final class ItemStarAllDispatchRecordBinding implements ViewBinding {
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
  public final TextView statusTv;

  @NonNull
  public final TextView winStarTv;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private ItemStarAllDispatchRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView starIv, @NonNull TextView starNumberTv, @NonNull TextView starTimeTv,
      @NonNull ImageView statusIv, @NonNull TextView statusTv, @NonNull TextView winStarTv) {
    this.rootView = rootView;
    this.starIv = starIv;
    this.starNumberTv = starNumberTv;
    this.starTimeTv = starTimeTv;
    this.statusIv = statusIv;
    this.statusTv = statusTv;
    this.winStarTv = winStarTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStarAllDispatchRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and without container-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStarAllDispatchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView below so the inflater returns the inflated root, not the
    // parent, for bind.
    View root = inflater.inflate(R.layout.item_star_all_dispatch_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStarAllDispatchRecordBinding bind(@NonNull View rootView) {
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

      // Unlike its neighbours, this ID is read from com.xinghai.live.R; only a child carrying that
      // integer ID satisfies the lookup.
      id = com.xinghai.live.R.id.status_iv;
      ImageView statusIv = rootView.findViewById(id);
      if (statusIv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = rootView.findViewById(id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.win_star_tv;
      TextView winStarTv = rootView.findViewById(id);
      if (winStarTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemStarAllDispatchRecordBinding((LinearLayout) rootView, starIv, starNumberTv,
          starTimeTv, statusIv, statusTv, winStarTv);
    }
    // getResourceName turns the integer left in id into a package:type/entry name, so the message
    // shows, for example, star_time_tv rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
