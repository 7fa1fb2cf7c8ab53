/*
 * Inflates the fragment_room_pk_maching layout, or wraps a root that is already inflated, and
 * holds typed references to its back and title text views and its SVGA animation view. Both
 * inflate overloads end in bind. bind looks up each child by ID and builds the binding only when
 * all three are found; otherwise it throws a NullPointerException naming the first missing ID.
 * Callers reach the LinearLayout root through getRoot and the children through the public fields.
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

import com.jalrevo.live.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class FragmentRoomPkMachingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backTv;

  @NonNull
  public final SVGAImageView svgaView;

  @NonNull
  public final TextView titleTv;

  private FragmentRoomPkMachingBinding(@NonNull LinearLayout rootView, @NonNull TextView backTv,
      @NonNull SVGAImageView svgaView, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backTv = backTv;
    this.svgaView = svgaView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomPkMachingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomPkMachingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that suit it, but attaching is
    // left false and done by hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_room_pk_maching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomPkMachingBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.back_tv;
      TextView backTv = rootView.findViewById(id);
      if (backTv == null) {
        break missingId;
      }

      id = R.id.svga_view;
      SVGAImageView svgaView = rootView.findViewById(id);
      if (svgaView == null) {
        break missingId;
      }

      // title_tv comes from com.xinghai.live.R, while back_tv and svga_view use
      // com.jalrevo.live.R. The lookup matches only the number, so this value must equal the one
      // in the layout.
      id = com.xinghai.live.R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new FragmentRoomPkMachingBinding((LinearLayout) rootView, backTv, svgaView, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
