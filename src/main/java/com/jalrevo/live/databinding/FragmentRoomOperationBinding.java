/*
 * Holds typed references to the views of the fragment_room_operation layout: a back image, a
 * RecyclerView, a SmartRefreshLayout and a title TextView under a LinearLayout root. Both inflate
 * overloads create the layout and hand its root to bind. bind looks up each child by ID and builds
 * the binding only when all four are found. A missing child makes bind throw a
 * NullPointerException naming that ID, so callers get either a complete binding or an exception.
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

import com.jalrevo.live.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentRoomOperationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshview;

  @NonNull
  public final TextView titleTv;

  private FragmentRoomOperationBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout refreshview,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.recycler = recycler;
    this.refreshview = refreshview;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than parent,
    // while a non-null parent still supplies layout params. Attaching is then done by hand, and a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_room_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomOperationBinding bind(@NonNull View rootView) {
    // id always holds the ID last looked up, so after a break it names the first view that was not
    // found. With back_iv present and recycler absent, the message ends in the resource name of
    // recycler.
    int id;
    missingId: {
      // This ID comes from com.xinghai.live.R while the layout comes from com.jalrevo.live.R. The
      // lookup succeeds only if that value exists in the inflated tree.
      id = com.xinghai.live.R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.refreshview;
      SmartRefreshLayout refreshview = rootView.findViewById(id);
      if (refreshview == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new FragmentRoomOperationBinding((LinearLayout) rootView, backIv, recycler,
          refreshview, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
