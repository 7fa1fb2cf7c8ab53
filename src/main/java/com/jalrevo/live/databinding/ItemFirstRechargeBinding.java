/*
 * Binds item_first_recharge: a LinearLayout root containing an image, a ConstraintLayout and two
 * text views. bind looks up four child IDs and throws, naming the first one missing.
 * itemLinearLayout is not found by ID but reuses the root, so itemLinearLayout and getRoot()
 * return the same object.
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

import com.jalrevo.live.R;

public final class ItemFirstRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemIv;

  @NonNull
  public final ConstraintLayout itemLayout;

  /**
   * Same instance as rootView; it is taken from the root, not found by ID.
   */
  @NonNull
  public final LinearLayout itemLinearLayout;

  @NonNull
  public final TextView itemNameTv;

  @NonNull
  public final TextView itemTimeTv;

  private ItemFirstRechargeBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemIv,
      @NonNull ConstraintLayout itemLayout, @NonNull LinearLayout itemLinearLayout,
      @NonNull TextView itemNameTv, @NonNull TextView itemTimeTv) {
    this.rootView = rootView;
    this.itemIv = itemIv;
    this.itemLayout = itemLayout;
    this.itemLinearLayout = itemLinearLayout;
    this.itemNameTv = itemNameTv;
    this.itemTimeTv = itemTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFirstRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFirstRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_first_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFirstRechargeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_iv;
      ImageView itemIv = rootView.findViewById(id);
      if (itemIv == null) {
        break missingId;
      }

      id = R.id.item_layout;
      ConstraintLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      // There is no lookup or null check here, only a cast. A root that is not a LinearLayout
      // fails with ClassCastException at this point, after item_iv and item_layout have already
      // been found.
      LinearLayout itemLinearLayout = (LinearLayout) rootView;

      id = R.id.item_name_tv;
      TextView itemNameTv = rootView.findViewById(id);
      if (itemNameTv == null) {
        break missingId;
      }

      id = R.id.item_time_tv;
      TextView itemTimeTv = rootView.findViewById(id);
      if (itemTimeTv == null) {
        break missingId;
      }

      return new ItemFirstRechargeBinding((LinearLayout) rootView, itemIv, itemLayout,
          itemLinearLayout, itemNameTv, itemTimeTv);
    }
    // Reached only through a break; id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
