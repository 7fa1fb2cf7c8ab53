/*
 * Gives typed access to the views of the item_contribution_list layout: two contribution texts, an
 * inner LinearLayout, a sex view, a small icon list, the user head and a username text. Either
 * inflate overload creates the layout and hands its root to bind. bind finds each of the seven
 * required children by id and fills the final fields. A missing child ends binding with an
 * exception naming its id, so an instance always has every field set.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.common.view.UserHead;
import com.jalrevo.live.R;
import com.jalrevo.live.custom.IconRecyclerView;
import com.jalrevo.live.custom.SexOrAgeView;

public final class ItemContributionListBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contributionMoney;

  @NonNull
  public final TextView contributionNum;

  /**
   * An inner LinearLayout found by id, distinct from the root unless the layout gives the root
   * that id.
   */
  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final SexOrAgeView sexView;

  @NonNull
  public final IconRecyclerView smallGradeRecycle;

  @NonNull
  public final UserHead userHead;

  @NonNull
  public final TextView usernameTv;

  private ItemContributionListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contributionMoney, @NonNull TextView contributionNum,
      @NonNull LinearLayout itemLl, @NonNull SexOrAgeView sexView,
      @NonNull IconRecyclerView smallGradeRecycle, @NonNull UserHead userHead,
      @NonNull TextView usernameTv) {
    this.rootView = rootView;
    this.contributionMoney = contributionMoney;
    this.contributionNum = contributionNum;
    this.itemLl = itemLl;
    this.sexView = sexView;
    this.smallGradeRecycle = smallGradeRecycle;
    this.userHead = userHead;
    this.usernameTv = usernameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContributionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContributionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create suitable layout params, while attaching is left to
    // the next step. attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.item_contribution_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContributionListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Lookups run in a fixed order, so if several views are missing, the exception names the first
    // one in that order.
    missingId: {
      id = R.id.contribution_money;
      TextView contributionMoney = rootView.findViewById(id);
      if (contributionMoney == null) {
        break missingId;
      }

      id = R.id.contribution_num;
      TextView contributionNum = rootView.findViewById(id);
      if (contributionNum == null) {
        break missingId;
      }

      id = R.id.item_ll;
      LinearLayout itemLl = rootView.findViewById(id);
      if (itemLl == null) {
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

      // Only this id is taken from com.xinghai.live.R. The others use the imported R.
      id = com.xinghai.live.R.id.user_head;
      UserHead userHead = rootView.findViewById(id);
      if (userHead == null) {
        break missingId;
      }

      id = R.id.username_tv;
      TextView usernameTv = rootView.findViewById(id);
      if (usernameTv == null) {
        break missingId;
      }

      // Runs only when all seven lookups found a view. A root that is not a LinearLayout fails
      // here with ClassCastException.
      return new ItemContributionListBinding((LinearLayout) rootView, contributionMoney,
          contributionNum, itemLl, sexView, smallGradeRecycle, userHead, usernameTv);
    }
    // id still holds the last id tried. For example, if sex_view is absent, the message carries
    // the resource name of R.id.sex_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
