/*
 * Binds the five required child views of the fragment_room_gift_left layout, whose root is a
 * LinearLayout, to final fields. inflate inflates the layout and passes the root to bind. bind
 * resolves the ids in a fixed order and either builds the binding or throws, naming the first
 * absent id.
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
import androidx.viewpager2.widget.ViewPager2;

import com.jalrevo.live.R;

public final class FragmentRoomGiftLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 giftMainViewpager2;

  @NonNull
  public final ImageView nobleIv;

  @NonNull
  public final TextView packageTv;

  @NonNull
  public final RecyclerView titleRecycler;

  @NonNull
  public final TextView tvGiftName;

  private FragmentRoomGiftLeftBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 giftMainViewpager2, @NonNull ImageView nobleIv,
      @NonNull TextView packageTv, @NonNull RecyclerView titleRecycler,
      @NonNull TextView tvGiftName) {
    this.rootView = rootView;
    this.giftMainViewpager2 = giftMainViewpager2;
    this.nobleIv = nobleIv;
    this.packageTv = packageTv;
    this.titleRecycler = titleRecycler;
    this.tvGiftName = tvGiftName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomGiftLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomGiftLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root, not the parent. Setting
    // attachToParent to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_room_gift_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomGiftLeftBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order below, so the first absent id among them is the one named in the
    // exception; for example, noble_iv is named ahead of title_recycler.
    missingId: {
      id = R.id.gift_main_viewpager2;
      ViewPager2 giftMainViewpager2 = rootView.findViewById(id);
      if (giftMainViewpager2 == null) {
        break missingId;
      }

      id = R.id.noble_iv;
      ImageView nobleIv = rootView.findViewById(id);
      if (nobleIv == null) {
        break missingId;
      }

      id = R.id.package_tv;
      TextView packageTv = rootView.findViewById(id);
      if (packageTv == null) {
        break missingId;
      }

      id = R.id.title_recycler;
      RecyclerView titleRecycler = rootView.findViewById(id);
      if (titleRecycler == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = rootView.findViewById(id);
      if (tvGiftName == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null, so every field of the result is set.
      return new FragmentRoomGiftLeftBinding((LinearLayout) rootView, giftMainViewpager2, nobleIv,
          packageTv, titleRecycler, tvGiftName);
    }
    // getResourceName resolves the failing id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
