/*
 * Binds the activity_mail_list layout, a LinearLayout root holding three label TextViews, three
 * line Views, a top bar and a ViewPager, into final fields. inflate builds the tree and passes its
 * root to bind, which finds the eight children by id one after another. Only when all eight are
 * found does bind build the binding; otherwise the first missing id is reported by resource name
 * in a NullPointerException.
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
import androidx.viewpager.widget.ViewPager;

import com.jalrevo.live.R;

public final class ActivityMailListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View fansLine;

  @NonNull
  public final TextView fansTv;

  @NonNull
  public final View followLine;

  @NonNull
  public final TextView followTv;

  @NonNull
  public final View friendLine;

  @NonNull
  public final TextView friendTv;

  @NonNull
  public final View topBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private; bind calls it only after all eight lookups have succeeded, so every field is
   * non-null.
   */
  private ActivityMailListBinding(@NonNull LinearLayout rootView, @NonNull View fansLine,
      @NonNull TextView fansTv, @NonNull View followLine, @NonNull TextView followTv,
      @NonNull View friendLine, @NonNull TextView friendTv, @NonNull View topBar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.fansLine = fansLine;
    this.fansTv = fansTv;
    this.followLine = followLine;
    this.followTv = followTv;
    this.friendLine = friendLine;
    this.friendTv = friendTv;
    this.topBar = topBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater so the returned view is the layout root; the parent,
    // when given, only sizes the root's layout params.
    View root = inflater.inflate(R.layout.activity_mail_list, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMailListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // A break from any check lands after this block with id naming the view that was not found.
    missingId: {
      id = R.id.fans_line;
      View fansLine = rootView.findViewById(id);
      if (fansLine == null) {
        break missingId;
      }

      id = R.id.fans_tv;
      TextView fansTv = rootView.findViewById(id);
      if (fansTv == null) {
        break missingId;
      }

      id = R.id.follow_line;
      View followLine = rootView.findViewById(id);
      if (followLine == null) {
        break missingId;
      }

      id = R.id.follow_tv;
      TextView followTv = rootView.findViewById(id);
      if (followTv == null) {
        break missingId;
      }

      id = R.id.friend_line;
      View friendLine = rootView.findViewById(id);
      if (friendLine == null) {
        break missingId;
      }

      id = R.id.friend_tv;
      TextView friendTv = rootView.findViewById(id);
      if (friendTv == null) {
        break missingId;
      }

      // top_bar's id is read from the R class written out in full rather than the imported one.
      id = com.xinghai.live.R.id.top_bar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails this cast after the lookups.
      return new ActivityMailListBinding((LinearLayout) rootView, fansLine, fansTv, followLine,
          followTv, friendLine, friendTv, topBar, viewPager);
    }
    // Example: with view_pager absent, the first seven lookups pass and the message ends with the
    // full resource name of R.id.view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
