/*
 * Builds a typed holder for the item_same_city layout, covering eleven required children. Among
 * them are an SVGAImageView from the svgaplayer library, a RecyclerView, an IconRecyclerView and
 * the UserHead and SexOrAgeView custom views. Both inflate overloads inflate the layout and
 * delegate to bind. bind looks up each child in a fixed order and calls the private constructor
 * only when all eleven exist. The first child it cannot find aborts bind with a
 * NullPointerException naming its resource.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.common.view.UserHead;
import com.jalrevo.live.R;
import com.jalrevo.live.custom.IconRecyclerView;
import com.jalrevo.live.custom.SexOrAgeView;
import com.opensource.svgaplayer.SVGAImageView;

public final class ItemSameCityBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adressTv;

  @NonNull
  public final LinearLayout ardessLayout;

  @NonNull
  public final SVGAImageView inRoomSvga;

  @NonNull
  public final ImageView messageIv;

  @NonNull
  public final TextView nickTv;

  @NonNull
  public final LinearLayout onlineLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SexOrAgeView sexView;

  @NonNull
  public final IconRecyclerView smallGradeRecycle;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final UserHead userHead;

  private ItemSameCityBinding(@NonNull ConstraintLayout rootView, @NonNull TextView adressTv,
      @NonNull LinearLayout ardessLayout, @NonNull SVGAImageView inRoomSvga,
      @NonNull ImageView messageIv, @NonNull TextView nickTv, @NonNull LinearLayout onlineLayout,
      @NonNull RecyclerView recycler, @NonNull SexOrAgeView sexView,
      @NonNull IconRecyclerView smallGradeRecycle, @NonNull TextView timeTv,
      @NonNull UserHead userHead) {
    this.rootView = rootView;
    this.adressTv = adressTv;
    this.ardessLayout = ardessLayout;
    this.inRoomSvga = inRoomSvga;
    this.messageIv = messageIv;
    this.nickTv = nickTv;
    this.onlineLayout = onlineLayout;
    this.recycler = recycler;
    this.sexView = sexView;
    this.smallGradeRecycle = smallGradeRecycle;
    this.timeTv = timeTv;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSameCityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSameCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach, so that it returns the layout root instead of the
    // parent. A true attachToParent then adds the root to parent, which must be non-null.
    View root = inflater.inflate(R.layout.item_same_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSameCityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // adress_tv, nick_tv, recycler, time_tv and user_head take their integer IDs from an R class
      // in another package. The other six IDs come from this module's R.
      id = com.xinghai.live.R.id.adress_tv;
      TextView adressTv = rootView.findViewById(id);
      if (adressTv == null) {
        break missingId;
      }

      id = R.id.ardess_layout;
      LinearLayout ardessLayout = rootView.findViewById(id);
      if (ardessLayout == null) {
        break missingId;
      }

      // The view with this ID must be an SVGAImageView or a subclass of it. Otherwise the
      // assignment from the generic findViewById throws ClassCastException.
      id = R.id.in_room_svga;
      SVGAImageView inRoomSvga = rootView.findViewById(id);
      if (inRoomSvga == null) {
        break missingId;
      }

      id = R.id.message_iv;
      ImageView messageIv = rootView.findViewById(id);
      if (messageIv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.nick_tv;
      TextView nickTv = rootView.findViewById(id);
      if (nickTv == null) {
        break missingId;
      }

      id = R.id.online_layout;
      LinearLayout onlineLayout = rootView.findViewById(id);
      if (onlineLayout == null) {
        break missingId;
      }

      // The field is typed as a plain RecyclerView, while small_grade_recycle below must be the
      // IconRecyclerView custom type.
      id = com.xinghai.live.R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.sex_view;
      SexOrAgeView sexView = rootView.findViewById(id);
      if (sexView == null) {
        break missingId;
      }

      id = R.id.small_grade_recycle;
      IconRecyclerView smallGradeRecycle = rootView.findViewById(id);
      if (smallGradeRecycle == null) {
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

      // The constructor receives the eleven children in declaration order. A root that is not a
      // ConstraintLayout throws ClassCastException at the cast.
      return new ItemSameCityBinding((ConstraintLayout) rootView, adressTv, ardessLayout,
          inRoomSvga, messageIv, nickTv, onlineLayout, recycler, sexView, smallGradeRecycle, timeTv,
          userHead);
    }
    // Suppose the first four lookups succeed but nick_tv is absent. Then id holds nick_tv's ID,
    // and the message names it in full. The six IDs after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
