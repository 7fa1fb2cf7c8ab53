/*
 * Binds the activity_interaction layout, a LinearLayout root holding a ViewPager alongside text
 * views and line views, into one object with a public final field per required view. inflate
 * creates the tree and delegates to bind. bind looks up the nine children in a fixed order and
 * constructs the binding only once all are present; otherwise it throws with the name of the first
 * absent id.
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

public final class ActivityInteractionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View commentLine;

  @NonNull
  public final TextView commentTv;

  @NonNull
  public final LinearLayout deleteLayout;

  @NonNull
  public final View fansLine;

  @NonNull
  public final TextView fansTv;

  @NonNull
  public final View topBar;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View zanLine;

  @NonNull
  public final TextView zanTv;

  /**
   * Reached only from bind, after every argument has passed its null check.
   */
  private ActivityInteractionBinding(@NonNull LinearLayout rootView, @NonNull View commentLine,
      @NonNull TextView commentTv, @NonNull LinearLayout deleteLayout, @NonNull View fansLine,
      @NonNull TextView fansTv, @NonNull View topBar, @NonNull ViewPager viewPager,
      @NonNull View zanLine, @NonNull TextView zanTv) {
    this.rootView = rootView;
    this.commentLine = commentLine;
    this.commentTv = commentTv;
    this.deleteLayout = deleteLayout;
    this.fansLine = fansLine;
    this.fansTv = fansTv;
    this.topBar = topBar;
    this.viewPager = viewPager;
    this.zanLine = zanLine;
    this.zanTv = zanTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInteractionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the returned tree is detached and its caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching happens through addView,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_interaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInteractionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is assigned before each search, breaking out leaves it holding the first id in
    // this order whose view was not found.
    missingId: {
      id = R.id.comment_line;
      View commentLine = rootView.findViewById(id);
      if (commentLine == null) {
        break missingId;
      }

      id = R.id.comment_tv;
      TextView commentTv = (TextView) rootView.findViewById(id);
      if (commentTv == null) {
        break missingId;
      }

      id = R.id.delete_layout;
      LinearLayout deleteLayout = (LinearLayout) rootView.findViewById(id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.fans_line;
      View fansLine = rootView.findViewById(id);
      if (fansLine == null) {
        break missingId;
      }

      id = R.id.fans_tv;
      TextView fansTv = (TextView) rootView.findViewById(id);
      if (fansTv == null) {
        break missingId;
      }

      // The top bar id is taken from a different R class than the other lookups, so the layout
      // must use that resource's id.
      id = com.xinghai.live.R.id.top_bar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // If the view with this id is not an androidx ViewPager, this cast throws ClassCastException
      // before the null check runs.
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.zan_line;
      View zanLine = rootView.findViewById(id);
      if (zanLine == null) {
        break missingId;
      }

      id = R.id.zan_tv;
      TextView zanTv = (TextView) rootView.findViewById(id);
      if (zanTv == null) {
        break missingId;
      }

      return new ActivityInteractionBinding((LinearLayout) rootView, commentLine, commentTv,
          deleteLayout, fansLine, fansTv, topBar, viewPager, zanLine, zanTv);
    }
    // getResourceName converts the numeric id left by the break into its resource name, so the
    // exception text identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
