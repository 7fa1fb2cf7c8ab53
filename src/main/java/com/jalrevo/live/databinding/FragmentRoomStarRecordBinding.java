/*
 * Binds the fragment_room_star_record layout, rooted at a LinearLayout, to two TextViews, a back
 * ImageView and a TabMainViewPager. Both inflate overloads inflate the layout unattached and pass
 * its root to bind. bind returns a binding only if all four views are found under that root. The
 * first missing view raises a NullPointerException with its resource name.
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
import com.jalrevo.live.custom.TabMainViewPager;

public final class FragmentRoomStarRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView audienceTv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView ownerTv;

  @NonNull
  public final TabMainViewPager viewPager;

  private FragmentRoomStarRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView audienceTv, @NonNull ImageView backIv, @NonNull TextView ownerTv,
      @NonNull TabMainViewPager viewPager) {
    this.rootView = rootView;
    this.audienceTv = audienceTv;
    this.backIv = backIv;
    this.ownerTv = ownerTv;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomStarRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomStarRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root instead of the parent. The parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_room_star_record, parent, false);
    // addView on a null parent fails, so callers that pass true must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomStarRecordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null breaks here with id naming that view.
    missingId: {
      id = R.id.audience_tv;
      TextView audienceTv = rootView.findViewById(id);
      if (audienceTv == null) {
        break missingId;
      }

      // The back_iv id is read from com.xinghai.live.R, unlike the other ids in this method.
      id = com.xinghai.live.R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.owner_tv;
      TextView ownerTv = rootView.findViewById(id);
      if (ownerTv == null) {
        break missingId;
      }

      id = R.id.viewPager;
      TabMainViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a LinearLayout.
      return new FragmentRoomStarRecordBinding((LinearLayout) rootView, audienceTv, backIv,
          ownerTv, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
