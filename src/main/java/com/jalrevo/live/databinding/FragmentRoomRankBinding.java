/*
 * Inflates fragment_room_rank and holds typed references to ten child views: the all_rank,
 * describe, nick, today_money and today_time text views, a ConstraintLayout, a LinearLayout, an
 * IconRecyclerView, a SexOrAgeView and a UserHead. Both inflate overloads end in bind, which
 * resolves the IDs one after another and stops at the first lookup that returns null. Only a
 * FrameLayout root that holds all ten views yields a binding. Once bind returns, the public final
 * fields are never null.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class FragmentRoomRankBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView allRankTv;

  @NonNull
  public final TextView describeTv;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView nickTv;

  @NonNull
  public final IconRecyclerView recycler;

  @NonNull
  public final SexOrAgeView sexView;

  @NonNull
  public final LinearLayout supportLayout;

  @NonNull
  public final TextView todayMoneyTv;

  @NonNull
  public final TextView todayTimeTv;

  @NonNull
  public final UserHead userHead;

  private FragmentRoomRankBinding(@NonNull FrameLayout rootView, @NonNull TextView allRankTv,
      @NonNull TextView describeTv, @NonNull ConstraintLayout layout, @NonNull TextView nickTv,
      @NonNull IconRecyclerView recycler, @NonNull SexOrAgeView sexView,
      @NonNull LinearLayout supportLayout, @NonNull TextView todayMoneyTv,
      @NonNull TextView todayTimeTv, @NonNull UserHead userHead) {
    this.rootView = rootView;
    this.allRankTv = allRankTv;
    this.describeTv = describeTv;
    this.layout = layout;
    this.nickTv = nickTv;
    this.recycler = recycler;
    this.sexView = sexView;
    this.supportLayout = supportLayout;
    this.todayMoneyTv = todayMoneyTv;
    this.todayTimeTv = todayTimeTv;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params. attachToParent is applied by the
    // explicit addView below, so passing true with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_room_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomRankBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path. The block never
    // ends without a break, because its last step returns.
    missingId: {
      id = R.id.all_rank_tv;
      TextView allRankTv = rootView.findViewById(id);
      if (allRankTv == null) {
        break missingId;
      }

      id = R.id.describe_tv;
      TextView describeTv = rootView.findViewById(id);
      if (describeTv == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      // nick_tv, recycler and user_head are read from com.xinghai.live.R, while the other IDs use
      // com.jalrevo.live.R. findViewById matches only the numeric ID, so the layout must use these
      // same values.
      id = com.xinghai.live.R.id.nick_tv;
      TextView nickTv = rootView.findViewById(id);
      if (nickTv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.recycler;
      IconRecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.sex_view;
      SexOrAgeView sexView = rootView.findViewById(id);
      if (sexView == null) {
        break missingId;
      }

      id = R.id.support_layout;
      LinearLayout supportLayout = rootView.findViewById(id);
      if (supportLayout == null) {
        break missingId;
      }

      id = R.id.today_money_tv;
      TextView todayMoneyTv = rootView.findViewById(id);
      if (todayMoneyTv == null) {
        break missingId;
      }

      id = R.id.today_time_tv;
      TextView todayTimeTv = rootView.findViewById(id);
      if (todayTimeTv == null) {
        break missingId;
      }

      // This is the last lookup. Only after it succeeds are all ten references known to be
      // non-null, so the constructor call below never receives a null view.
      id = com.xinghai.live.R.id.user_head;
      UserHead userHead = rootView.findViewById(id);
      if (userHead == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is given a root that is not a FrameLayout,
      // even if every child view was found.
      return new FragmentRoomRankBinding((FrameLayout) rootView, allRankTv, describeTv, layout,
          nickTv, recycler, sexView, supportLayout, todayMoneyTv, todayTimeTv, userHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
