/*
 * Binds the fragment_room_member layout, rooted at a LinearLayout, to three LinearLayout rows and
 * one ImageView. Callers either use inflate, which creates the view tree and hands it to bind, or
 * pass an existing tree to bind directly; bind looks up the four views in field order and throws
 * NullPointerException naming the first ID it cannot find.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;

public final class FragmentRoomMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adminLayout;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final LinearLayout kictLayout;

  @NonNull
  public final LinearLayout muteLayout;

  /**
   * Parameter order mirrors the call in bind, so a new view needs a field, a parameter, an
   * assignment and a lookup added together.
   */
  private FragmentRoomMemberBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adminLayout, @NonNull ImageView backIv,
      @NonNull LinearLayout kictLayout, @NonNull LinearLayout muteLayout) {
    this.rootView = rootView;
    this.adminLayout = adminLayout;
    this.backIv = backIv;
    this.kictLayout = kictLayout;
    this.muteLayout = muteLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_room_member, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomMemberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.admin_layout;
      LinearLayout adminLayout = rootView.findViewById(id);
      if (adminLayout == null) {
        break missingId;
      }

      // back_iv is resolved through a different package's R class than the one imported, so the
      // lookup succeeds only if the layout's view carries that same ID value.
      id = com.xinghai.live.R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.kict_layout;
      LinearLayout kictLayout = rootView.findViewById(id);
      if (kictLayout == null) {
        break missingId;
      }

      id = R.id.mute_layout;
      LinearLayout muteLayout = rootView.findViewById(id);
      if (muteLayout == null) {
        break missingId;
      }

      return new FragmentRoomMemberBinding((LinearLayout) rootView, adminLayout, backIv,
          kictLayout, muteLayout);
    }
    // id holds the last ID tried, so if the first three views are found but mute_layout is absent,
    // the message names mute_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
