/*
 * Binds the item_me_mall layout to a holder with one image view and two text views under a
 * LinearLayout root. inflate builds the view tree, and bind resolves the three children in a fixed
 * order, throwing as soon as one is absent.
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

public final class ItemMeMallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemNameTv;

  @NonNull
  public final TextView itemTypeTv;

  private ItemMeMallBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemImg,
      @NonNull TextView itemNameTv, @NonNull TextView itemTypeTv) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemNameTv = itemNameTv;
    this.itemTypeTv = itemTypeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params here. The view is attached by addView
    // below, and only when the caller asks for it.
    View root = inflater.inflate(R.layout.item_me_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeMallBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order item_img, item_name_tv, item_type_tv. If two are missing, only
    // the first in this order is reported.
    missingId: {
      id = R.id.item_img;
      ImageView itemImg = rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_name_tv;
      TextView itemNameTv = rootView.findViewById(id);
      if (itemNameTv == null) {
        break missingId;
      }

      id = R.id.item_type_tv;
      TextView itemTypeTv = rootView.findViewById(id);
      if (itemTypeTv == null) {
        break missingId;
      }

      // This point is reached only when all three lookups returned non-null. The root must be a
      // LinearLayout or the cast throws.
      return new ItemMeMallBinding((LinearLayout) rootView, itemImg, itemNameTv, itemTypeTv);
    }
    // Reports the resource name of the id left by the failing step, wrapped in a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
