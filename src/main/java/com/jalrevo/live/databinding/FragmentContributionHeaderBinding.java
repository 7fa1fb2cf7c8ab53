/*
 * Wraps the LinearLayout root of the fragment_contribution_header layout, exposing a TextView and
 * a UserHead view found inside it. Both inflate overloads inflate the layout and delegate to bind.
 * bind checks the two ids in order. It returns a bound instance only if both are present, and
 * otherwise throws an error naming the first id it could not find.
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

public final class FragmentContributionHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerMoney;

  @NonNull
  public final UserHead userHead;

  private FragmentContributionHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headerMoney, @NonNull UserHead userHead) {
    this.rootView = rootView;
    this.headerMoney = headerMoney;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContributionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContributionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false; addView below attaches the
    // view only when asked, and needs a non-null parent then.
    View root = inflater.inflate(R.layout.fragment_contribution_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContributionHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Views are searched anywhere under the root; the header text is checked before the UserHead,
    // which sets which id a failure reports when both are missing.
    missingId: {
      id = R.id.header_money;
      TextView headerMoney = rootView.findViewById(id);
      if (headerMoney == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.user_head;
      // The found view is cast to UserHead on assignment, so a view of another class under this id
      // throws ClassCastException.
      UserHead userHead = rootView.findViewById(id);
      if (userHead == null) {
        break missingId;
      }

      // Both lookups succeeded here; the cast needs the layout root to be a LinearLayout.
      return new FragmentContributionHeaderBinding((LinearLayout) rootView, headerMoney, userHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
