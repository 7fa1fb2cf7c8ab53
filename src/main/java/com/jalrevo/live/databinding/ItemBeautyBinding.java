/*
 * Binds the item_beauty layout: a LinearLayout root holding two TextViews and a RoundImageView.
 * inflate creates the tree and delegates to bind. bind looks up the children in field order and
 * either returns the binding or throws naming the first id it could not find.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.common.view.RoundImageView;
import com.jalrevo.live.R;

public final class ItemBeautyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView beaNumberTv;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final TextView titleTv;

  private ItemBeautyBinding(@NonNull LinearLayout rootView, @NonNull TextView beaNumberTv,
      @NonNull RoundImageView image, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.beaNumberTv = beaNumberTv;
    this.image = image;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The root is attached by hand when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_beauty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBeautyBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported in the exception.
    int id;
    missingId: {
      id = R.id.bea_number_tv;
      TextView beaNumberTv = rootView.findViewById(id);
      if (beaNumberTv == null) {
        break missingId;
      }

      id = R.id.image;
      // The result is cast to RoundImageView at this assignment, so a view with this id of another
      // type throws ClassCastException rather than leaving the block.
      RoundImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // title_tv comes from com.xinghai.live.R, not com.jalrevo.live.R.
      id = com.xinghai.live.R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; any other type throws ClassCastException.
      return new ItemBeautyBinding((LinearLayout) rootView, beaNumberTv, image, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
