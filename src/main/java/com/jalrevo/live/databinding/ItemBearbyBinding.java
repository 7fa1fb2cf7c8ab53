/*
 * Binds the item_bearby layout, a LinearLayout root with seven required children, among them a
 * FrameLayout, an ImageView, a SexOrAgeView and four TextViews. inflate creates the tree and
 * delegates to bind. bind resolves each child by id in field order and either returns the binding
 * or throws naming the first id not found.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;
import com.jalrevo.live.custom.SexOrAgeView;

public final class ItemBearbyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cityTv;

  @NonNull
  public final ImageView headIv;

  @NonNull
  public final FrameLayout headLayout;

  @NonNull
  public final TextView nickTv;

  @NonNull
  public final SexOrAgeView sexView;

  @NonNull
  public final TextView textTv;

  @NonNull
  public final TextView titleTv;

  private ItemBearbyBinding(@NonNull LinearLayout rootView, @NonNull TextView cityTv,
      @NonNull ImageView headIv, @NonNull FrameLayout headLayout, @NonNull TextView nickTv,
      @NonNull SexOrAgeView sexView, @NonNull TextView textTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cityTv = cityTv;
    this.headIv = headIv;
    this.headLayout = headLayout;
    this.nickTv = nickTv;
    this.sexView = sexView;
    this.textTv = textTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBearbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The root is added by hand when attachToParent is
    // true, so a true flag with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_bearby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBearbyBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported in the exception.
    int id;
    // For example, if city_tv and head_iv are found but head_layout is not, id holds
    // R.id.head_layout when the block exits, and the message names that resource.
    missingId: {
      id = R.id.city_tv;
      TextView cityTv = rootView.findViewById(id);
      if (cityTv == null) {
        break missingId;
      }

      // head_iv, nick_tv and title_tv come from com.xinghai.live.R. city_tv, head_layout, sexView
      // and text_tv come from com.jalrevo.live.R.
      id = com.xinghai.live.R.id.head_iv;
      ImageView headIv = rootView.findViewById(id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.head_layout;
      FrameLayout headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.nick_tv;
      TextView nickTv = rootView.findViewById(id);
      if (nickTv == null) {
        break missingId;
      }

      id = R.id.sexView;
      // findViewById is generic, so the cast to SexOrAgeView happens at this assignment. A view
      // with this id of any other type throws ClassCastException here instead of returning null.
      SexOrAgeView sexView = rootView.findViewById(id);
      if (sexView == null) {
        break missingId;
      }

      id = R.id.text_tv;
      TextView textTv = rootView.findViewById(id);
      if (textTv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException after all
      // seven lookups succeed.
      return new ItemBearbyBinding((LinearLayout) rootView, cityTv, headIv, headLayout, nickTv,
          sexView, textTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
