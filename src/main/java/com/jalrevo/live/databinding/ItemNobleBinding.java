/*
 * Binds the item_noble layout to typed references for a row with an avatar, nickname, city, icon
 * list, role icon and sex/age view under a LinearLayout root. The inflate overloads feed bind,
 * which looks up six children by id in order. bind returns a complete holder or throws a
 * NullPointerException naming the first missing resource.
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

import com.jalrevo.common.view.UserHead;
import com.jalrevo.live.R;
import com.jalrevo.live.custom.SexOrAgeView;

public final class ItemNobleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cityTv;

  @NonNull
  public final RecyclerView infoRecycler;

  @NonNull
  public final TextView nickTv;

  @NonNull
  public final ImageView roomManagerIv;

  @NonNull
  public final SexOrAgeView sexLayout;

  @NonNull
  public final UserHead userHead;

  private ItemNobleBinding(@NonNull LinearLayout rootView, @NonNull TextView cityTv,
      @NonNull RecyclerView infoRecycler, @NonNull TextView nickTv,
      @NonNull ImageView roomManagerIv, @NonNull SexOrAgeView sexLayout,
      @NonNull UserHead userHead) {
    this.rootView = rootView;
    this.cityTv = cityTv;
    this.infoRecycler = infoRecycler;
    this.nickTv = nickTv;
    this.roomManagerIv = roomManagerIv;
    this.sexLayout = sexLayout;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNobleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNobleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. The parent argument influences only the generated layout params.
    View root = inflater.inflate(R.layout.item_noble, parent, false);
    if (attachToParent) {
      // This path needs a non-null parent. A null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNobleBinding bind(@NonNull View rootView) {
    int id;
    // On any break, id keeps the value assigned just before the failed findViewById call.
    missingId: {
      id = R.id.city_tv;
      TextView cityTv = rootView.findViewById(id);
      if (cityTv == null) {
        break missingId;
      }

      id = R.id.info_recycler;
      RecyclerView infoRecycler = rootView.findViewById(id);
      if (infoRecycler == null) {
        break missingId;
      }

      // The ids for nick_tv and user_head resolve through the com.xinghai.live R class. The other
      // four use this module's R.
      id = com.xinghai.live.R.id.nick_tv;
      TextView nickTv = rootView.findViewById(id);
      if (nickTv == null) {
        break missingId;
      }

      id = R.id.room_manager_iv;
      ImageView roomManagerIv = rootView.findViewById(id);
      if (roomManagerIv == null) {
        break missingId;
      }

      // The sexLayout id must belong to a SexOrAgeView, matching the declared type of the result.
      id = R.id.sexLayout;
      SexOrAgeView sexLayout = rootView.findViewById(id);
      if (sexLayout == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.user_head;
      UserHead userHead = rootView.findViewById(id);
      if (userHead == null) {
        break missingId;
      }

      // Casting the root to LinearLayout happens after the lookups. A layout with a different root
      // type throws ClassCastException here.
      return new ItemNobleBinding((LinearLayout) rootView, cityTv, infoRecycler, nickTv,
          roomManagerIv, sexLayout, userHead);
    }
    // Builds the error text from the full resource name of the failing id, of the form
    // package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
