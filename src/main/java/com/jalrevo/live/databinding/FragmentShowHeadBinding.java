/*
 * Inflates or wraps the fragment_show_head layout and exposes its LinearLayout root, an ImageView
 * and a UserHead as final fields. Both inflate overloads end in bind, which looks up each required
 * view by ID in turn and throws on the first one absent, so a returned binding holds only non-null
 * references.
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

import com.jalrevo.common.view.UserHead;
import com.jalrevo.live.R;

public final class FragmentShowHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final UserHead userHead;

  private FragmentShowHeadBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull UserHead userHead) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False stops the inflater from attaching, because with true it would return the parent rather
    // than the new root; the parent still supplies layout params, and attaching is done below.
    View root = inflater.inflate(R.layout.fragment_show_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShowHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.xinghai.live.R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.user_head;
      UserHead userHead = rootView.findViewById(id);
      if (userHead == null) {
        break missingId;
      }

      return new FragmentShowHeadBinding((LinearLayout) rootView, backIv, userHead);
    }
    // id still holds the ID of the failed lookup, so the message names that view in the
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
