/*
 * Holds typed references to the activity_account layout's cancellation row, phone row, user image
 * and top bar, all under a LinearLayout root. inflate builds the tree and passes it to bind. bind
 * returns only when all four IDs resolve, and otherwise throws with the resource name of the first
 * missing view.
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
import com.jalrevo.live.custom.SettingItemView;

public final class ActivityAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingItemView cancellationLayout;

  @NonNull
  public final ImageView loginUserIv;

  @NonNull
  public final SettingItemView phoneLayout;

  @NonNull
  public final View topBar;

  /**
   * Private; bind is the only place that creates an instance.
   */
  private ActivityAccountBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItemView cancellationLayout, @NonNull ImageView loginUserIv,
      @NonNull SettingItemView phoneLayout, @NonNull View topBar) {
    this.rootView = rootView;
    this.cancellationLayout = cancellationLayout;
    this.loginUserIv = loginUserIv;
    this.phoneLayout = phoneLayout;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root stays detached and takes no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException. A non-null parent also supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // For example, if cancellation_layout and login_user_iv are present but phone_layout is not,
    // the block is left with id holding phone_layout's ID.
    missingId: {
      id = R.id.cancellation_layout;
      SettingItemView cancellationLayout = rootView.findViewById(id);
      if (cancellationLayout == null) {
        break missingId;
      }

      id = R.id.login_user_iv;
      ImageView loginUserIv = rootView.findViewById(id);
      if (loginUserIv == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      SettingItemView phoneLayout = rootView.findViewById(id);
      if (phoneLayout == null) {
        break missingId;
      }

      // This ID is taken from the com.xinghai.live resource class rather than the imported R.
      id = com.xinghai.live.R.id.top_bar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException.
      return new ActivityAccountBinding((LinearLayout) rootView, cancellationLayout, loginUserIv,
          phoneLayout, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
