/*
 * Holds typed references to the views of the fragment_prizepool_rank layout so callers can reach
 * them through fields instead of repeated lookups. Either inflate overload builds the layout and
 * passes its root to bind. bind resolves 24 child ids in a fixed order, then either returns a new
 * instance or throws a NullPointerException naming the first id it could not find. All fields are
 * assigned once by the private constructor, so a binding stays tied to the one view tree it was
 * built from. The root of that tree must be a LinearLayout.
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
import androidx.viewbinding.ViewBinding;

import com.jalrevo.common.view.UserHead;
import com.jalrevo.live.R;

/**
 * 榜单
 */
public final class FragmentPrizepoolRankBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; every child field below sits somewhere beneath
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView completeMoneyTv;

  @NonNull
  public final TextView completeTimeTv;

  @NonNull
  public final ImageView conditionIv;

  @NonNull
  public final ConstraintLayout conditionLayout;

  @NonNull
  public final TextView costMoneyTv;

  @NonNull
  public final TextView directionsTv;

  @NonNull
  public final ImageView flashIv;

  @NonNull
  public final TextView getMoneyTv;

  @NonNull
  public final ImageView lineIv;

  @NonNull
  public final ConstraintLayout luckyLayout;

  @NonNull
  public final ImageView luckyTitleTv;

  @NonNull
  public final ImageView moneyIv;

  @NonNull
  public final ConstraintLayout moneyLayout;

  @NonNull
  public final ImageView moneyLineIv;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView needMoneyTv;

  @NonNull
  public final TextView needTimeTv;

  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final TextView onlineTimeTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final UserHead userHead;

  @NonNull
  public final TextView userId;

  @NonNull
  public final LinearLayout userLayout;

  @NonNull
  public final TextView userName;

  /**
   * Private so that instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private FragmentPrizepoolRankBinding(@NonNull LinearLayout rootView,
      @NonNull TextView completeMoneyTv, @NonNull TextView completeTimeTv,
      @NonNull ImageView conditionIv, @NonNull ConstraintLayout conditionLayout,
      @NonNull TextView costMoneyTv, @NonNull TextView directionsTv, @NonNull ImageView flashIv,
      @NonNull TextView getMoneyTv, @NonNull ImageView lineIv,
      @NonNull ConstraintLayout luckyLayout, @NonNull ImageView luckyTitleTv,
      @NonNull ImageView moneyIv, @NonNull ConstraintLayout moneyLayout,
      @NonNull ImageView moneyLineIv, @NonNull TextView moneyTv, @NonNull TextView needMoneyTv,
      @NonNull TextView needTimeTv, @NonNull TextView noDataTv, @NonNull TextView onlineTimeTv,
      @NonNull TextView timeTv, @NonNull UserHead userHead, @NonNull TextView userId,
      @NonNull LinearLayout userLayout, @NonNull TextView userName) {
    this.rootView = rootView;
    this.completeMoneyTv = completeMoneyTv;
    this.completeTimeTv = completeTimeTv;
    this.conditionIv = conditionIv;
    this.conditionLayout = conditionLayout;
    this.costMoneyTv = costMoneyTv;
    this.directionsTv = directionsTv;
    this.flashIv = flashIv;
    this.getMoneyTv = getMoneyTv;
    this.lineIv = lineIv;
    this.luckyLayout = luckyLayout;
    this.luckyTitleTv = luckyTitleTv;
    this.moneyIv = moneyIv;
    this.moneyLayout = moneyLayout;
    this.moneyLineIv = moneyLineIv;
    this.moneyTv = moneyTv;
    this.needMoneyTv = needMoneyTv;
    this.needTimeTv = needTimeTv;
    this.noDataTv = noDataTv;
    this.onlineTimeTv = onlineTimeTv;
    this.timeTv = timeTv;
    this.userHead = userHead;
    this.userId = userId;
    this.userLayout = userLayout;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, so the root's
   * own layout_ attributes take effect only once a caller adds the view to a parent.
   */
  @NonNull
  public static FragmentPrizepoolRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrizepoolRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build layout params of the right type, and
    // attaching is left to the next step. This way bind gets the layout root itself rather than
    // the parent that inflating with attachToRoot true would return.
    View root = inflater.inflate(R.layout.fragment_prizepool_rank, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these ids, such as a fragment's existing view;
   * findViewById searches the whole subtree, so the ids may sit at any depth below rootView.
   */
  @NonNull
  public static FragmentPrizepoolRankBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it holds exactly the id of the view that was
    // missing.
    int id;
    // Labelled block used as an early exit: a failed lookup breaks out to the error path below,
    // while success returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.complete_money_tv;
      TextView completeMoneyTv = rootView.findViewById(R.id.complete_money_tv);
      if (completeMoneyTv == null) {
        // Lookups run in a fixed order and stop at the first miss, so if both complete_money_tv
        // and user_name were absent only complete_money_tv would be reported.
        break missingId;
      }

      id = R.id.complete_time_tv;
      TextView completeTimeTv = rootView.findViewById(R.id.complete_time_tv);
      if (completeTimeTv == null) {
        break missingId;
      }

      id = R.id.condition_iv;
      ImageView conditionIv = rootView.findViewById(R.id.condition_iv);
      if (conditionIv == null) {
        break missingId;
      }

      id = R.id.condition_layout;
      ConstraintLayout conditionLayout = rootView.findViewById(R.id.condition_layout);
      if (conditionLayout == null) {
        break missingId;
      }

      id = R.id.cost_money_tv;
      TextView costMoneyTv = rootView.findViewById(R.id.cost_money_tv);
      if (costMoneyTv == null) {
        break missingId;
      }

      id = R.id.directions_tv;
      TextView directionsTv = rootView.findViewById(R.id.directions_tv);
      if (directionsTv == null) {
        break missingId;
      }

      id = R.id.flash_iv;
      ImageView flashIv = rootView.findViewById(R.id.flash_iv);
      if (flashIv == null) {
        break missingId;
      }

      id = R.id.get_money_tv;
      TextView getMoneyTv = rootView.findViewById(R.id.get_money_tv);
      if (getMoneyTv == null) {
        break missingId;
      }

      id = R.id.line_iv;
      ImageView lineIv = rootView.findViewById(R.id.line_iv);
      if (lineIv == null) {
        break missingId;
      }

      id = R.id.lucky_layout;
      ConstraintLayout luckyLayout = rootView.findViewById(R.id.lucky_layout);
      if (luckyLayout == null) {
        break missingId;
      }

      id = R.id.lucky_title_tv;
      ImageView luckyTitleTv = rootView.findViewById(R.id.lucky_title_tv);
      if (luckyTitleTv == null) {
        break missingId;
      }

      id = R.id.money_iv;
      ImageView moneyIv = rootView.findViewById(R.id.money_iv);
      if (moneyIv == null) {
        break missingId;
      }

      id = R.id.money_layout;
      ConstraintLayout moneyLayout = rootView.findViewById(R.id.money_layout);
      if (moneyLayout == null) {
        break missingId;
      }

      id = R.id.money_line_iv;
      ImageView moneyLineIv = rootView.findViewById(R.id.money_line_iv);
      if (moneyLineIv == null) {
        break missingId;
      }

      id = R.id.money_tv;
      TextView moneyTv = rootView.findViewById(R.id.money_tv);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.need_money_tv;
      TextView needMoneyTv = rootView.findViewById(R.id.need_money_tv);
      if (needMoneyTv == null) {
        break missingId;
      }

      id = R.id.need_time_tv;
      TextView needTimeTv = rootView.findViewById(R.id.need_time_tv);
      if (needTimeTv == null) {
        break missingId;
      }

      id = R.id.no_data_tv;
      TextView noDataTv = rootView.findViewById(R.id.no_data_tv);
      if (noDataTv == null) {
        break missingId;
      }

      id = R.id.online_time_tv;
      TextView onlineTimeTv = rootView.findViewById(R.id.online_time_tv);
      if (onlineTimeTv == null) {
        break missingId;
      }

      // This lookup and the next use ids from com.xinghai.live.R rather than this package's R, so
      // a failure here is reported under that id's resource name.
      id = com.xinghai.live.R.id.time_tv;
      TextView timeTv = rootView.findViewById(com.xinghai.live.R.id.time_tv);
      if (timeTv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.user_head;
      UserHead userHead = rootView.findViewById(com.xinghai.live.R.id.user_head);
      if (userHead == null) {
        break missingId;
      }

      id = R.id.user_id;
      TextView userId = rootView.findViewById(R.id.user_id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.user_layout;
      LinearLayout userLayout = rootView.findViewById(R.id.user_layout);
      if (userLayout == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(R.id.user_name);
      if (userName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout, even
      // when all 24 children were found.
      return new FragmentPrizepoolRankBinding((LinearLayout) rootView, completeMoneyTv,
          completeTimeTv, conditionIv, conditionLayout, costMoneyTv, directionsTv, flashIv,
          getMoneyTv, lineIv, luckyLayout, luckyTitleTv, moneyIv, moneyLayout, moneyLineIv, moneyTv,
          needMoneyTv, needTimeTv, noDataTv, onlineTimeTv, timeTv, userHead, userId, userLayout,
          userName);
    }
    // Gives the full name in package:type/entry form, for example "com.jalrevo.live:id/user_name".
    // Throws Resources.NotFoundException instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resolved name, so a missing user_name gives "Missing required view
    // with ID: " followed by that full name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
