/*
 * Binds four child views of fragment_room_record: a back image view, a title text view, a
 * RecyclerView and a SmartRefreshLayout. Both inflate overloads delegate to bind, which requires
 * all four views and a LinearLayout root. If a view is missing, bind throws a NullPointerException
 * naming the first ID that findViewById could not resolve. The fields are public final and set
 * once in the private constructor, so a binding can only come from these static factories.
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

public final class FragmentRoomRecordBinding implements ViewBinding {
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

  private FragmentRoomRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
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
  public static FragmentRoomRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the layout_ attributes of the root element, so the
    // caller must supply layout params when it later adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_room_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomRecordBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // Every view ID in this binding comes from com.xinghai.live.R, while the layout comes from
      // com.jalrevo.live.R. findViewById compares only the numeric ID, so these IDs must match the
      // ones the layout uses.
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

      // Reached only when every lookup above returned a view. The cast to LinearLayout fails with
      // ClassCastException for any other root type.
      return new FragmentRoomRecordBinding((LinearLayout) rootView, backIv, recycler, refreshview,
          titleTv);
    }
    // Because id was updated before each lookup, it names the view that failed. The message ends
    // with a resource name of the form package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
