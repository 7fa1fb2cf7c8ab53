/*
 * Inflates fragment_room_prize_pool and binds its close, rule, today and yestoday image views plus
 * a WrapContentHeightViewPager. inflate always routes through bind, which checks the five IDs in a
 * fixed order and returns a binding only if all are present. A failure stops at the first missing
 * view, so when both today_iv and viewpager are absent the exception names today_iv. The root must
 * be a LinearLayout for the final cast.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;
import com.jalrevo.live.view.room.WrapContentHeightViewPager;

public final class FragmentRoomPrizePoolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView ruleIv;

  @NonNull
  public final ImageView todayIv;

  @NonNull
  public final WrapContentHeightViewPager viewpager;

  @NonNull
  public final ImageView yestodayIv;

  private FragmentRoomPrizePoolBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIv,
      @NonNull ImageView ruleIv, @NonNull ImageView todayIv,
      @NonNull WrapContentHeightViewPager viewpager, @NonNull ImageView yestodayIv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.ruleIv = ruleIv;
    this.todayIv = todayIv;
    this.viewpager = viewpager;
    this.yestodayIv = yestodayIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomPrizePoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomPrizePoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, which gets false. The view is added to parent below
    // only when attachToParent is true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_room_prize_pool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomPrizePoolBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.rule_iv;
      ImageView ruleIv = rootView.findViewById(id);
      if (ruleIv == null) {
        break missingId;
      }

      id = R.id.today_iv;
      ImageView todayIv = rootView.findViewById(id);
      if (todayIv == null) {
        break missingId;
      }

      id = R.id.viewpager;
      WrapContentHeightViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.yestoday_iv;
      ImageView yestodayIv = rootView.findViewById(id);
      if (yestodayIv == null) {
        break missingId;
      }

      return new FragmentRoomPrizePoolBinding((LinearLayout) rootView, closeIv, ruleIv, todayIv,
          viewpager, yestodayIv);
    }
    // id still holds the value assigned just before the failed lookup, so the reported resource
    // name is that of the missing view. getResourceName itself throws if the ID is not a known
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
