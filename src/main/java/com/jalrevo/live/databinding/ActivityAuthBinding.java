/*
 * Binds the activity_auth layout to typed fields: inflate builds the view tree, bind looks up six
 * required child views under the root, and the private constructor stores them with the root. Both
 * inflate overloads end in bind, so a new tree and an existing tree pass the same checks. A
 * missing view stops binding with a NullPointerException naming its resource. A root that is not a
 * LinearLayout fails the final cast.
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
import com.jalrevo.live.custom.TitleView;

public final class ActivityAuthBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; it is the view given to bind, not a child found by ID.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameStatusTv;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TitleView title;

  @NonNull
  public final View topBar;

  @NonNull
  public final LinearLayout userLayout;

  private ActivityAuthBinding(@NonNull LinearLayout rootView, @NonNull TextView nameStatusTv,
      @NonNull LinearLayout phoneLayout, @NonNull TextView phoneTv, @NonNull TitleView title,
      @NonNull View topBar, @NonNull LinearLayout userLayout) {
    this.rootView = rootView;
    this.nameStatusTv = nameStatusTv;
    this.phoneLayout = phoneLayout;
    this.phoneTv = phoneTv;
    this.title = title;
    this.topBar = topBar;
    this.userLayout = userLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from XML are not turned into layout params
    // until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent build layout params for the root while the call
    // still returns the layout's own root. With true it would return the parent, and bind would
    // search the wrong view. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so a break leaves id holding the first view that
    // was missing; views found earlier are discarded.
    missingId: {
      id = R.id.name_status_tv;
      TextView nameStatusTv = rootView.findViewById(id);
      if (nameStatusTv == null) {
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

      id = R.id.title;
      TitleView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // This id is taken from com.xinghai.live.R, not from com.jalrevo.live.R like the others.
      id = com.xinghai.live.R.id.top_bar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.user_layout;
      LinearLayout userLayout = rootView.findViewById(id);
      if (userLayout == null) {
        break missingId;
      }

      return new ActivityAuthBinding((LinearLayout) rootView, nameStatusTv, phoneLayout, phoneTv,
          title, topBar, userLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
