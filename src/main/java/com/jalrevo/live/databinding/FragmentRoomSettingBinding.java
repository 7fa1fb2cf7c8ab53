/*
 * Binds fragment_room_setting, exposing its back image view, its title text view and a SwitchView
 * from com.jalrevo.common.view. bind is the single place that resolves and checks the views; both
 * inflate overloads produce a root and hand it over. A binding exists only when all three IDs
 * resolve inside a LinearLayout root.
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

import com.jalrevo.common.view.SwitchView;
import com.jalrevo.live.R;

public final class FragmentRoomSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final SwitchView swith;

  @NonNull
  public final TextView titleTv;

  private FragmentRoomSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull SwitchView swith, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.swith = swith;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is supplied so the root gets layout params fitted to it, yet the inflater is told not
    // to attach. Attaching happens only through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_room_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomSettingBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // back_iv and title_tv are read from com.xinghai.live.R and swith from com.jalrevo.live.R. Each
      // must match the ID used in the layout.
      id = com.xinghai.live.R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      // swith is the only ID here taken from com.jalrevo.live.R. If it is absent, the error names
      // swith, since back_iv was already found.
      id = R.id.swith;
      SwitchView swith = rootView.findViewById(id);
      if (swith == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new FragmentRoomSettingBinding((LinearLayout) rootView, backIv, swith, titleTv);
    }
    // getResourceName returns the full package:type/entry form of id, and that string is what
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
