/*
 * Binds the view_user_level_tags layout, which has a LinearLayout root and one LinearLayout child,
 * lyTags. inflate creates the tree and passes it to bind. bind either finds ly_tags and returns
 * the binding or throws naming that id.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;

public final class ViewUserLevelTagsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lyTags;

  private ViewUserLevelTagsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lyTags) {
    this.rootView = rootView;
    this.lyTags = lyTags;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserLevelTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserLevelTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_user_level_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserLevelTagsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned inside the call argument, so it holds R.id.ly_tags before the null check.
      // The code after the block relies on that value when it builds the message.
      LinearLayout lyTags = (LinearLayout) rootView.findViewById(id = R.id.ly_tags);
      if (lyTags == null) {
        break missingId;
      }

      // findViewById also matches the view it is called on. So lyTags and the root are the same
      // object only if the root itself carries the ly_tags id.
      return new ViewUserLevelTagsBinding((LinearLayout) rootView, lyTags);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
