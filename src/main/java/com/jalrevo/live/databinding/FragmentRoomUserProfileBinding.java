/*
 * Wraps the fragment_room_user_profile layout in one object whose public final fields point at its
 * child views. inflate builds the view tree and passes it to bind. bind looks up every required
 * child by ID and then calls the private constructor. A caller therefore gets either an object
 * with every field set or a NullPointerException naming the first ID it could not find. No state
 * is shared between instances; each one only holds references into the tree it was bound from.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.common.view.UserHead;
import com.jalrevo.live.R;
import com.jalrevo.live.custom.IconRecyclerView;
import com.jalrevo.live.custom.SexOrAgeView;

/**
 * Every field is final and is set once in the constructor, so a binding stays tied to the view
 * tree it was created from. Inflate or bind again to get references into a new tree.
 */
public final class FragmentRoomUserProfileBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, cast to LinearLayout. It stays private and is
   * exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adressTv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView backgroundTopIv;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView contributionIv1;

  @NonNull
  public final ImageView contributionIv2;

  @NonNull
  public final ImageView contributionIv3;

  @NonNull
  public final ConstraintLayout contributionLayout;

  @NonNull
  public final TextView copyIdIv;

  @NonNull
  public final TextView familyTv;

  @NonNull
  public final TextView fansTv;

  @NonNull
  public final ImageView followIv;

  @NonNull
  public final LinearLayout followLayout;

  @NonNull
  public final TextView followNumberTv;

  @NonNull
  public final TextView followTv;

  @NonNull
  public final ImageView housingIv;

  @NonNull
  public final TextView idTv;

  @NonNull
  public final LinearLayout llHomeGx;

  @NonNull
  public final FrameLayout messageLayout;

  @NonNull
  public final TextView monthTv;

  @NonNull
  public final ImageView moreIv;

  @NonNull
  public final TextView nickTv;

  @NonNull
  public final ImageView nobleBottomIv;

  @NonNull
  public final ImageView nobleTopIv;

  @NonNull
  public final TextView receivedTv;

  /**
   * This is the custom IconRecyclerView type, not a plain RecyclerView, so the layout entry for
   * this ID must declare that class for the lookup and assignment to match.
   */
  @NonNull
  public final IconRecyclerView recycler;

  @NonNull
  public final TextView remindTv;

  @NonNull
  public final FrameLayout sendGiftLayout;

  @NonNull
  public final TextView sendTv;

  @NonNull
  public final SexOrAgeView sexView;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final TextView tagTv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final UserHead userHead;

  @NonNull
  public final ImageView vipIv;

  private FragmentRoomUserProfileBinding(@NonNull LinearLayout rootView, @NonNull TextView adressTv,
      @NonNull ImageView backIv, @NonNull ImageView backgroundTopIv,
      @NonNull LinearLayout bottomLayout, @NonNull View bottomLine,
      @NonNull ImageView contributionIv1, @NonNull ImageView contributionIv2,
      @NonNull ImageView contributionIv3, @NonNull ConstraintLayout contributionLayout,
      @NonNull TextView copyIdIv, @NonNull TextView familyTv, @NonNull TextView fansTv,
      @NonNull ImageView followIv, @NonNull LinearLayout followLayout,
      @NonNull TextView followNumberTv, @NonNull TextView followTv, @NonNull ImageView housingIv,
      @NonNull TextView idTv, @NonNull LinearLayout llHomeGx, @NonNull FrameLayout messageLayout,
      @NonNull TextView monthTv, @NonNull ImageView moreIv, @NonNull TextView nickTv,
      @NonNull ImageView nobleBottomIv, @NonNull ImageView nobleTopIv,
      @NonNull TextView receivedTv, @NonNull IconRecyclerView recycler,
      @NonNull TextView remindTv, @NonNull FrameLayout sendGiftLayout, @NonNull TextView sendTv,
      @NonNull SexOrAgeView sexView, @NonNull LinearLayout tagLayout, @NonNull TextView tagTv,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull UserHead userHead,
      @NonNull ImageView vipIv) {
    this.rootView = rootView;
    this.adressTv = adressTv;
    this.backIv = backIv;
    this.backgroundTopIv = backgroundTopIv;
    this.bottomLayout = bottomLayout;
    this.bottomLine = bottomLine;
    this.contributionIv1 = contributionIv1;
    this.contributionIv2 = contributionIv2;
    this.contributionIv3 = contributionIv3;
    this.contributionLayout = contributionLayout;
    this.copyIdIv = copyIdIv;
    this.familyTv = familyTv;
    this.fansTv = fansTv;
    this.followIv = followIv;
    this.followLayout = followLayout;
    this.followNumberTv = followNumberTv;
    this.followTv = followTv;
    this.housingIv = housingIv;
    this.idTv = idTv;
    this.llHomeGx = llHomeGx;
    this.messageLayout = messageLayout;
    this.monthTv = monthTv;
    this.moreIv = moreIv;
    this.nickTv = nickTv;
    this.nobleBottomIv = nobleBottomIv;
    this.nobleTopIv = nobleTopIv;
    this.receivedTv = receivedTv;
    this.recycler = recycler;
    this.remindTv = remindTv;
    this.sendGiftLayout = sendGiftLayout;
    this.sendTv = sendTv;
    this.sexView = sexView;
    this.tagLayout = tagLayout;
    this.tagTv = tagTv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.userHead = userHead;
    this.vipIv = vipIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false while still passing parent lets the inflater build
    // layout params from parent without attaching. The view is added by hand below, so both paths
    // reach bind with the same detached or attached root.
    View root = inflater.inflate(R.layout.fragment_room_user_profile, parent, false);
    // When attachToParent is true, parent is dereferenced, so a null parent throws here before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomUserProfileBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that just failed.
    int id;
    // Any null lookup breaks out of this block. That skips the constructor call and falls through
    // to the throw, so no partly filled binding is ever returned.
    missingId: {
      // adress_tv, back_iv, id_tv, nick_tv, recycler and user_head are read from
      // com.xinghai.live.R, while the rest come from this module's R. Renaming one of these IDs
      // means changing it in the class it is read from.
      id = com.xinghai.live.R.id.adress_tv;
      TextView adressTv = rootView.findViewById(id);
      if (adressTv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.background_top_iv;
      ImageView backgroundTopIv = rootView.findViewById(id);
      if (backgroundTopIv == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      // Lookups stop at the first miss, so the order here decides which ID the error reports. If
      // both contribution_iv1 and tag_tv are absent, only contribution_iv1 is named.
      id = R.id.contribution_iv1;
      ImageView contributionIv1 = rootView.findViewById(id);
      if (contributionIv1 == null) {
        break missingId;
      }

      id = R.id.contribution_iv2;
      ImageView contributionIv2 = rootView.findViewById(id);
      if (contributionIv2 == null) {
        break missingId;
      }

      id = R.id.contribution_iv3;
      ImageView contributionIv3 = rootView.findViewById(id);
      if (contributionIv3 == null) {
        break missingId;
      }

      id = R.id.contribution_layout;
      ConstraintLayout contributionLayout = rootView.findViewById(id);
      if (contributionLayout == null) {
        break missingId;
      }

      id = R.id.copy_id_iv;
      TextView copyIdIv = rootView.findViewById(id);
      if (copyIdIv == null) {
        break missingId;
      }

      id = R.id.family_tv;
      TextView familyTv = rootView.findViewById(id);
      if (familyTv == null) {
        break missingId;
      }

      id = R.id.fans_tv;
      TextView fansTv = rootView.findViewById(id);
      if (fansTv == null) {
        break missingId;
      }

      id = R.id.follow_iv;
      ImageView followIv = rootView.findViewById(id);
      if (followIv == null) {
        break missingId;
      }

      id = R.id.follow_layout;
      LinearLayout followLayout = rootView.findViewById(id);
      if (followLayout == null) {
        break missingId;
      }

      id = R.id.follow_number_tv;
      TextView followNumberTv = rootView.findViewById(id);
      if (followNumberTv == null) {
        break missingId;
      }

      id = R.id.follow_tv;
      TextView followTv = rootView.findViewById(id);
      if (followTv == null) {
        break missingId;
      }

      id = R.id.housing_iv;
      ImageView housingIv = rootView.findViewById(id);
      if (housingIv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.id_tv;
      TextView idTv = rootView.findViewById(id);
      if (idTv == null) {
        break missingId;
      }

      id = R.id.ll_home_gx;
      LinearLayout llHomeGx = rootView.findViewById(id);
      if (llHomeGx == null) {
        break missingId;
      }

      id = R.id.message_layout;
      FrameLayout messageLayout = rootView.findViewById(id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.month_tv;
      TextView monthTv = rootView.findViewById(id);
      if (monthTv == null) {
        break missingId;
      }

      id = R.id.more_iv;
      ImageView moreIv = rootView.findViewById(id);
      if (moreIv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.nick_tv;
      TextView nickTv = rootView.findViewById(id);
      if (nickTv == null) {
        break missingId;
      }

      id = R.id.noble_bottom_iv;
      ImageView nobleBottomIv = rootView.findViewById(id);
      if (nobleBottomIv == null) {
        break missingId;
      }

      id = R.id.noble_top_iv;
      ImageView nobleTopIv = rootView.findViewById(id);
      if (nobleTopIv == null) {
        break missingId;
      }

      id = R.id.received_tv;
      TextView receivedTv = rootView.findViewById(id);
      if (receivedTv == null) {
        break missingId;
      }

      // The found view is assigned to an IconRecyclerView variable, so a view with this ID that is
      // of another class fails with a ClassCastException, not the missing-ID error.
      id = com.xinghai.live.R.id.recycler;
      IconRecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.remind_tv;
      TextView remindTv = rootView.findViewById(id);
      if (remindTv == null) {
        break missingId;
      }

      id = R.id.send_gift_layout;
      FrameLayout sendGiftLayout = rootView.findViewById(id);
      if (sendGiftLayout == null) {
        break missingId;
      }

      id = R.id.send_tv;
      TextView sendTv = rootView.findViewById(id);
      if (sendTv == null) {
        break missingId;
      }

      id = R.id.sex_view;
      SexOrAgeView sexView = rootView.findViewById(id);
      if (sexView == null) {
        break missingId;
      }

      id = R.id.tag_layout;
      LinearLayout tagLayout = rootView.findViewById(id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tag_tv;
      TextView tagTv = rootView.findViewById(id);
      if (tagTv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.user_head;
      UserHead userHead = rootView.findViewById(id);
      if (userHead == null) {
        break missingId;
      }

      id = R.id.vip_iv;
      ImageView vipIv = rootView.findViewById(id);
      if (vipIv == null) {
        break missingId;
      }

      // The null checks cover only the children. If the root view is not a LinearLayout, this cast
      // throws ClassCastException.
      return new FragmentRoomUserProfileBinding((LinearLayout) rootView, adressTv, backIv,
          backgroundTopIv, bottomLayout, bottomLine, contributionIv1, contributionIv2,
          contributionIv3, contributionLayout, copyIdIv, familyTv, fansTv, followIv, followLayout,
          followNumberTv, followTv, housingIv, idTv, llHomeGx, messageLayout, monthTv, moreIv,
          nickTv, nobleBottomIv, nobleTopIv, receivedTv, recycler, remindTv, sendGiftLayout, sendTv,
          sexView, tagLayout, tagTv, tv1, tv2, userHead, vipIv);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name. A missing
    // back_iv, for example, is reported as its package followed by ":id/back_iv".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind and of every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
