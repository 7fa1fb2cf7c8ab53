/*
 * Binds the activity_user_auth layout to typed references: inflate builds the view tree from the
 * layout resource, and bind looks up eight required child views by id and stores them, with the
 * LinearLayout root, in public final fields. Callers either use an inflate overload or call bind
 * on a tree they already hold. bind throws a NullPointerException naming the first id it cannot
 * find.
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

import com.jalrevo.live.R;
import com.jalrevo.live.custom.TabMainViewPager;

public final class ActivityUserAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout artificialLayout;

  @NonNull
  public final TextView artificialTv;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final View topBar;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final TabMainViewPager viewpager;

  private ActivityUserAuthBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout artificialLayout, @NonNull TextView artificialTv,
      @NonNull LinearLayout phoneLayout, @NonNull TextView phoneTv, @NonNull View topBar,
      @NonNull View viewLine1, @NonNull View viewLine2, @NonNull TabMainViewPager viewpager) {
    this.rootView = rootView;
    this.artificialLayout = artificialLayout;
    this.artificialTv = artificialTv;
    this.phoneLayout = phoneLayout;
    this.phoneTv = phoneTv;
    this.topBar = topBar;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when a parent is given, so the returned view is the layout's
    // own root, which bind expects. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_user_auth, parent, false);
    // Passing true with a null parent fails at addView, so attaching needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserAuthBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    // Each failed lookup breaks to the throw below, and the return inside runs only when all eight
    // succeed. Order decides the report: with phone_tv and viewpager both absent, id still holds
    // phone_tv at the break, so phone_tv is named.
    missingId: {
      id = R.id.artificial_layout;
      LinearLayout artificialLayout = rootView.findViewById(id);
      if (artificialLayout == null) {
        break missingId;
      }

      id = R.id.artificial_tv;
      TextView artificialTv = rootView.findViewById(id);
      if (artificialTv == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      LinearLayout phoneLayout = rootView.findViewById(id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = rootView.findViewById(id);
      if (phoneTv == null) {
        break missingId;
      }

      // This id comes from the com.xinghai.live R class, so the layout must carry that id rather
      // than one under com.jalrevo.live.R.
      id = com.xinghai.live.R.id.top_bar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.view_line_1;
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line_2;
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.viewpager;
      TabMainViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a LinearLayout, even when
      // every child was found.
      return new ActivityUserAuthBinding((LinearLayout) rootView, artificialLayout, artificialTv,
          phoneLayout, phoneTv, topBar, viewLine1, viewLine2, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
