/*
 * Wraps the item_hot_header layout, a LinearLayout root holding six HotItemView children, in a
 * typed holder. inflate inflates the layout, attaches it only when attachToParent is true, and
 * passes the root to bind. bind finds hot_item1 to hot_item6 in order and throws on the first one
 * missing; otherwise it returns an instance whose six fields and root are final.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;
import com.jalrevo.live.view.main.home.HotItemView;

public final class ItemHotHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HotItemView hotItem1;

  @NonNull
  public final HotItemView hotItem2;

  @NonNull
  public final HotItemView hotItem3;

  @NonNull
  public final HotItemView hotItem4;

  @NonNull
  public final HotItemView hotItem5;

  @NonNull
  public final HotItemView hotItem6;

  /**
   * The constructor is private, so every instance comes from bind with all six items already
   * checked for null.
   */
  private ItemHotHeaderBinding(@NonNull LinearLayout rootView, @NonNull HotItemView hotItem1,
      @NonNull HotItemView hotItem2, @NonNull HotItemView hotItem3, @NonNull HotItemView hotItem4,
      @NonNull HotItemView hotItem5, @NonNull HotItemView hotItem6) {
    this.rootView = rootView;
    this.hotItem1 = hotItem1;
    this.hotItem2 = hotItem2;
    this.hotItem3 = hotItem3;
    this.hotItem4 = hotItem4;
    this.hotItem5 = hotItem5;
    this.hotItem6 = hotItem6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. Attaching happens below through addView, which
    // throws a NullPointerException if attachToParent is true and the parent is null.
    View root = inflater.inflate(R.layout.item_hot_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Items are checked from 1 to 6, and the first missing one breaks out. For example, if items 3
    // and 5 are both absent, the message names hot_item3.
    missingId: {
      id = R.id.hot_item1;
      // Each found view must be a HotItemView, otherwise the cast throws ClassCastException before
      // the null check runs.
      HotItemView hotItem1 = (HotItemView) rootView.findViewById(id);
      if (hotItem1 == null) {
        break missingId;
      }

      id = R.id.hot_item2;
      HotItemView hotItem2 = (HotItemView) rootView.findViewById(id);
      if (hotItem2 == null) {
        break missingId;
      }

      id = R.id.hot_item3;
      HotItemView hotItem3 = (HotItemView) rootView.findViewById(id);
      if (hotItem3 == null) {
        break missingId;
      }

      id = R.id.hot_item4;
      HotItemView hotItem4 = (HotItemView) rootView.findViewById(id);
      if (hotItem4 == null) {
        break missingId;
      }

      id = R.id.hot_item5;
      HotItemView hotItem5 = (HotItemView) rootView.findViewById(id);
      if (hotItem5 == null) {
        break missingId;
      }

      id = R.id.hot_item6;
      HotItemView hotItem6 = (HotItemView) rootView.findViewById(id);
      if (hotItem6 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a layout with another root type fails with
      // ClassCastException even after all six items are found.
      return new ItemHotHeaderBinding((LinearLayout) rootView, hotItem1, hotItem2, hotItem3,
          hotItem4, hotItem5, hotItem6);
    }
    // id still holds the failed lookup's id, and getResourceName turns it into a
    // package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
