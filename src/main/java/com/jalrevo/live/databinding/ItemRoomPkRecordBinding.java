/*
 * Builds a typed holder for the item_room_pk_record layout, binding six required children to final
 * fields next to the ConstraintLayout root. Either inflate overload inflates the layout and passes
 * the root to bind. bind resolves the children in order and constructs the binding only once every
 * lookup succeeds. The first child it cannot find stops the process with a NullPointerException
 * that carries that child's resource name.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.common.view.UserHead;
import com.jalrevo.live.R;
import com.jalrevo.live.custom.SexOrAgeView;

public final class ItemRoomPkRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nickTv;

  @NonNull
  public final SexOrAgeView sexLayout;

  @NonNull
  public final ImageView statusIv;

  @NonNull
  public final TextView timeHourTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final UserHead userHead;

  private ItemRoomPkRecordBinding(@NonNull ConstraintLayout rootView, @NonNull TextView nickTv,
      @NonNull SexOrAgeView sexLayout, @NonNull ImageView statusIv, @NonNull TextView timeHourTv,
      @NonNull TextView timeTv, @NonNull UserHead userHead) {
    this.rootView = rootView;
    this.nickTv = nickTv;
    this.sexLayout = sexLayout;
    this.statusIv = statusIv;
    this.timeHourTv = timeHourTv;
    this.timeTv = timeTv;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomPkRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attaching, so the caller decides later where the root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomPkRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs. Attaching
    // through addView afterwards requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_room_pk_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomPkRecordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Four of the six IDs (nick_tv, status_iv, time_tv and user_head) are taken from another
      // package's R class. sex_layout and time_hour_tv come from this module's R.
      id = com.xinghai.live.R.id.nick_tv;
      TextView nickTv = rootView.findViewById(id);
      if (nickTv == null) {
        break missingId;
      }

      id = R.id.sex_layout;
      SexOrAgeView sexLayout = rootView.findViewById(id);
      if (sexLayout == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.status_iv;
      ImageView statusIv = rootView.findViewById(id);
      if (statusIv == null) {
        break missingId;
      }

      id = R.id.time_hour_tv;
      TextView timeHourTv = rootView.findViewById(id);
      if (timeHourTv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.user_head;
      UserHead userHead = rootView.findViewById(id);
      if (userHead == null) {
        break missingId;
      }

      // Fields are assigned in constructor-parameter order. The root cast fails with
      // ClassCastException unless the top element is a ConstraintLayout.
      return new ItemRoomPkRecordBinding((ConstraintLayout) rootView, nickTv, sexLayout, statusIv,
          timeHourTv, timeTv, userHead);
    }
    // The message reports only the first missing view. For example, if nick_tv is present but
    // sex_layout is absent, only sex_layout's full name appears, and the remaining four IDs go
    // unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
