/*
 * Binds the views of the fragment_me2 layout, whose root is a SmartRefreshLayout, to typed public
 * fields so callers can reach them without their own lookups. An instance is made in one of two
 * ways: inflate builds the view tree and hands it to bind, or bind is called on a tree the caller
 * already has. bind looks up each required child in a fixed order and stops at the first one it
 * cannot find, throwing with that id's resource name. Instances are only made through bind, so
 * every field is set once it exists.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMe2Binding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind passes the same cast object here and to
   * refreshview.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final TextView adressTv;

  @NonNull
  public final LinearLayout ageLayout;

  @NonNull
  public final TextView ageTv;

  @NonNull
  public final ImageView contributionIv4;

  @NonNull
  public final LinearLayout contributionLayout;

  @NonNull
  public final TextView copyIdIv;

  @NonNull
  public final LinearLayout dressUpLayout;

  @NonNull
  public final TextView fansTv;

  @NonNull
  public final TextView fansView;

  @NonNull
  public final TextView followTv;

  @NonNull
  public final TextView followView;

  @NonNull
  public final LinearLayout goldLayout;

  @NonNull
  public final LinearLayout gradeLayout;

  @NonNull
  public final TextView idLTv;

  @NonNull
  public final TextView idTv;

  @NonNull
  public final LinearLayout meMallLayout;

  @NonNull
  public final LinearLayout meNobleLayout;

  @NonNull
  public final RecyclerView meOtherRecycler;

  @NonNull
  public final TextView myMoneyTv;

  @NonNull
  public final LinearLayout nickLayout;

  @NonNull
  public final TextView nickTv;

  /**
   * Holds the same object as rootView, because bind uses the root itself for this field instead of
   * looking it up by id.
   */
  @NonNull
  public final SmartRefreshLayout refreshview;

  @NonNull
  public final ImageView sexUserIv;

  @NonNull
  public final IconRecyclerView smallGradeRecycle;

  @NonNull
  public final UserHead userHead;

  @NonNull
  public final ConstraintLayout userInfoLayout;

  @NonNull
  public final LinearLayout userLayout;

  @NonNull
  public final ImageView view2;

  @NonNull
  public final ImageView view3;

  @NonNull
  public final ImageView view4;

  @NonNull
  public final LinearLayout vipLayout;

  /**
   * Private, so bind is the only caller, and it calls this only after every lookup succeeded; that
   * is why each field can be marked non-null.
   */
  private FragmentMe2Binding(@NonNull SmartRefreshLayout rootView, @NonNull TextView adressTv,
      @NonNull LinearLayout ageLayout, @NonNull TextView ageTv,
      @NonNull ImageView contributionIv4, @NonNull LinearLayout contributionLayout,
      @NonNull TextView copyIdIv, @NonNull LinearLayout dressUpLayout, @NonNull TextView fansTv,
      @NonNull TextView fansView, @NonNull TextView followTv, @NonNull TextView followView,
      @NonNull LinearLayout goldLayout, @NonNull LinearLayout gradeLayout,
      @NonNull TextView idLTv, @NonNull TextView idTv, @NonNull LinearLayout meMallLayout,
      @NonNull LinearLayout meNobleLayout, @NonNull RecyclerView meOtherRecycler,
      @NonNull TextView myMoneyTv, @NonNull LinearLayout nickLayout, @NonNull TextView nickTv,
      @NonNull SmartRefreshLayout refreshview, @NonNull ImageView sexUserIv,
      @NonNull IconRecyclerView smallGradeRecycle, @NonNull UserHead userHead,
      @NonNull ConstraintLayout userInfoLayout, @NonNull LinearLayout userLayout,
      @NonNull ImageView view2, @NonNull ImageView view3, @NonNull ImageView view4,
      @NonNull LinearLayout vipLayout) {
    this.rootView = rootView;
    this.adressTv = adressTv;
    this.ageLayout = ageLayout;
    this.ageTv = ageTv;
    this.contributionIv4 = contributionIv4;
    this.contributionLayout = contributionLayout;
    this.copyIdIv = copyIdIv;
    this.dressUpLayout = dressUpLayout;
    this.fansTv = fansTv;
    this.fansView = fansView;
    this.followTv = followTv;
    this.followView = followView;
    this.goldLayout = goldLayout;
    this.gradeLayout = gradeLayout;
    this.idLTv = idLTv;
    this.idTv = idTv;
    this.meMallLayout = meMallLayout;
    this.meNobleLayout = meNobleLayout;
    this.meOtherRecycler = meOtherRecycler;
    this.myMoneyTv = myMoneyTv;
    this.nickLayout = nickLayout;
    this.nickTv = nickTv;
    this.refreshview = refreshview;
    this.sexUserIv = sexUserIv;
    this.smallGradeRecycle = smallGradeRecycle;
    this.userHead = userHead;
    this.userInfoLayout = userInfoLayout;
    this.userLayout = userLayout;
    this.view2 = view2;

    this.view3 = view3;
    this.view4 = view4;

    this.vipLayout = vipLayout;
  }

  /**
   * Returns the root as its concrete SmartRefreshLayout type rather than plain View, so callers
   * can use its refresh methods without a cast.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has no ViewGroup to build layout params from, so the root's
   * layout_ attributes are dropped until the view is added somewhere.
   */
  @NonNull
  public static FragmentMe2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMe2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build the root's layout params; attaching is always false here
    // so the new root, not the parent, comes back and can be bound.
    View root = inflater.inflate(R.layout.fragment_me2, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the required ids, as findViewById searches the root and all
   * its descendants and returns the first match.
   */
  @NonNull
  public static FragmentMe2Binding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported below.
    int id;
    // A break leaves this block with id still set to the lookup that failed, so the code after the
    // block knows which view to report.
    missingId: {
      // This id, like id_tv, nick_tv and user_head further down, is read from a different R class
      // than the layout and the other ids.
      id = com.xinghai.live.R.id.adress_tv;
      TextView adressTv = rootView.findViewById(id);
      if (adressTv == null) {
        break missingId;
      }

      id = R.id.age_layout;
      LinearLayout ageLayout = rootView.findViewById(id);
      if (ageLayout == null) {
        break missingId;
      }

      id = R.id.age_tv;
      TextView ageTv = rootView.findViewById(id);
      if (ageTv == null) {
        break missingId;
      }

      id = R.id.contribution_iv4;
      ImageView contributionIv4 = rootView.findViewById(id);
      if (contributionIv4 == null) {
        break missingId;
      }

      id = R.id.contribution_layout;
      LinearLayout contributionLayout = rootView.findViewById(id);
      if (contributionLayout == null) {
        break missingId;
      }

      id = R.id.copy_id_iv;
      TextView copyIdIv = rootView.findViewById(id);
      if (copyIdIv == null) {
        break missingId;
      }

      id = R.id.dress_up_layout;
      LinearLayout dressUpLayout = rootView.findViewById(id);
      if (dressUpLayout == null) {
        break missingId;
      }

      id = R.id.fans_tv;
      TextView fansTv = rootView.findViewById(id);
      if (fansTv == null) {
        break missingId;
      }

      id = R.id.fans_view;
      TextView fansView = rootView.findViewById(id);
      if (fansView == null) {
        break missingId;
      }

      id = R.id.follow_tv;
      TextView followTv = rootView.findViewById(id);
      if (followTv == null) {
        break missingId;
      }

      id = R.id.follow_view;
      TextView followView = rootView.findViewById(id);
      if (followView == null) {
        break missingId;
      }

      id = R.id.gold_layout;
      LinearLayout goldLayout = rootView.findViewById(id);
      if (goldLayout == null) {
        break missingId;
      }

      id = R.id.grade_layout;
      LinearLayout gradeLayout = rootView.findViewById(id);
      if (gradeLayout == null) {
        break missingId;
      }

      id = R.id.id_l_tv;
      TextView idLTv = rootView.findViewById(id);
      if (idLTv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.id_tv;
      TextView idTv = rootView.findViewById(id);
      if (idTv == null) {
        break missingId;
      }

      id = R.id.me_mall_layout;
      LinearLayout meMallLayout = rootView.findViewById(id);
      if (meMallLayout == null) {
        break missingId;
      }

      id = R.id.me_noble_layout;
      LinearLayout meNobleLayout = rootView.findViewById(id);
      if (meNobleLayout == null) {
        break missingId;
      }

      id = R.id.me_other_recycler;
      RecyclerView meOtherRecycler = rootView.findViewById(id);
      if (meOtherRecycler == null) {
        break missingId;
      }

      id = R.id.my_money_tv;
      TextView myMoneyTv = rootView.findViewById(id);
      if (myMoneyTv == null) {
        break missingId;
      }

      id = R.id.nick_layout;
      LinearLayout nickLayout = rootView.findViewById(id);
      if (nickLayout == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.nick_tv;
      TextView nickTv = rootView.findViewById(id);
      if (nickTv == null) {
        break missingId;
      }

      // The root is used directly, not looked up, and the cast throws ClassCastException if the
      // view passed in is not a SmartRefreshLayout.
      SmartRefreshLayout refreshview = (SmartRefreshLayout) rootView;

      id = R.id.sex_user_iv;
      ImageView sexUserIv = rootView.findViewById(id);
      if (sexUserIv == null) {
        break missingId;
      }

      id = R.id.small_grade_recycle;
      // The generic findViewById result is cast to the declared type, so a view with this id of
      // another class fails with ClassCastException, not a null.
      IconRecyclerView smallGradeRecycle = rootView.findViewById(id);
      if (smallGradeRecycle == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.user_head;
      UserHead userHead = rootView.findViewById(id);
      if (userHead == null) {
        break missingId;
      }

      id = R.id.user_info_layout;
      ConstraintLayout userInfoLayout = rootView.findViewById(id);
      if (userInfoLayout == null) {
        break missingId;
      }

      id = R.id.user_layout;
      LinearLayout userLayout = rootView.findViewById(id);
      if (userLayout == null) {
        break missingId;
      }

      id = R.id.view2;
      ImageView view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      ImageView view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      ImageView view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      // Last lookup; if it passes, every required view has been found.
      id = R.id.vip_layout;
      LinearLayout vipLayout = rootView.findViewById(id);
      if (vipLayout == null) {
        break missingId;
      }

      // The root is cast a second time here for rootView, so rootView and refreshview end up as
      // the same instance.
      return new FragmentMe2Binding((SmartRefreshLayout) rootView, adressTv, ageLayout, ageTv,
          contributionIv4, contributionLayout, copyIdIv, dressUpLayout, fansTv, fansView, followTv,
          followView, goldLayout, gradeLayout, idLTv, idTv, meMallLayout, meNobleLayout,
          meOtherRecycler, myMoneyTv, nickLayout, nickTv, refreshview, sexUserIv, smallGradeRecycle,
          userHead, userInfoLayout, userLayout, view2, view3, view4, vipLayout);
    }
    // Only reached through a break; id is the first failing lookup in the order above, so if both
    // age_tv and view3 were missing, age_tv alone is named.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so a layout that is missing any view fails at bind time
    // instead of later when a field is read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
