/*
 * Binds the item_charm layout, rooted in a ConstraintLayout, to seven typed child views including
 * a UserHead, an IconRecyclerView and a SexOrAgeView. Inflation goes through the overloads, which
 * inflate without attaching, add to the parent only on request and then call bind; bind can also
 * be used directly on an existing view. Its ids come from three R classes, and the first lookup
 * that returns null stops bind with a NullPointerException naming that resource.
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
import com.jalrevo.live.custom.IconRecyclerView;
import com.jalrevo.live.custom.SexOrAgeView;

public final class ItemCharmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nickTv;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final IconRecyclerView recycler;

  @NonNull
  public final SexOrAgeView sexView;

  @NonNull
  public final ImageView statusIv;

  @NonNull
  public final TextView txtTv;

  @NonNull
  public final UserHead userHead;

  private ItemCharmBinding(@NonNull ConstraintLayout rootView, @NonNull TextView nickTv,
      @NonNull TextView numberTv, @NonNull IconRecyclerView recycler,
      @NonNull SexOrAgeView sexView, @NonNull ImageView statusIv, @NonNull TextView txtTv,
      @NonNull UserHead userHead) {
    this.rootView = rootView;
    this.nickTv = nickTv;
    this.numberTv = numberTv;
    this.recycler = recycler;
    this.sexView = sexView;
    this.statusIv = statusIv;
    this.txtTv = txtTv;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCharmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCharmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned root is the item layout itself; the parent, when
    // given, only supplies layout params unless attachToParent is true, and in that case it must
    // not be null.
    View root = inflater.inflate(R.layout.item_charm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCharmBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss, so with nick_tv present but
      // number_tv absent the exception names number_tv even if later views are missing too.
      id = com.xinghai.live.R.id.nick_tv;
      TextView nickTv = rootView.findViewById(id);
      if (nickTv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.number_tv;
      TextView numberTv = rootView.findViewById(id);
      if (numberTv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.recycler;
      IconRecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // Unlike its neighbours, sex_view resolves through this module's R.
      id = R.id.sex_view;
      SexOrAgeView sexView = rootView.findViewById(id);
      if (sexView == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.status_iv;
      ImageView statusIv = rootView.findViewById(id);
      if (statusIv == null) {
        break missingId;
      }

      // This id comes from com.jalrevo.chat.R, not this module's or com.xinghai.live's R. Renaming it
      // there breaks this lookup.
      id = com.jalrevo.chat.R.id.txt_tv;
      TextView txtTv = rootView.findViewById(id);
      if (txtTv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.user_head;
      UserHead userHead = rootView.findViewById(id);
      if (userHead == null) {
        break missingId;
      }

      // Each findViewById result is assigned to a typed local, so a child of the wrong class fails
      // with ClassCastException before reaching this constructor.
      return new ItemCharmBinding((ConstraintLayout) rootView, nickTv, numberTv, recycler, sexView,
          statusIv, txtTv, userHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
