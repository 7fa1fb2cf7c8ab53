/*
 * Binds the activity_web layout: a LinearLayout root holding a TitleView, a top bar and a
 * LollipopFixedWebView. inflate builds the tree and passes its root to bind. bind finds the three
 * children in order and throws a NullPointerException naming the first id that is absent.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.common.view.LollipopFixedWebView;
import com.jalrevo.live.R;
import com.jalrevo.live.custom.TitleView;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleView title;

  @NonNull
  public final View topBar;

  @NonNull
  public final LollipopFixedWebView web;

  private ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull TitleView title,
      @NonNull View topBar, @NonNull LollipopFixedWebView web) {
    this.rootView = rootView;
    this.title = title;
    this.topBar = topBar;
    this.web = web;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns this layout's root. If attachToParent is true,
    // the parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title;
      TitleView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // top_bar is looked up through a different R class than title and web.
      id = com.xinghai.live.R.id.top_bar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.web;
      LollipopFixedWebView web = rootView.findViewById(id);
      if (web == null) {
        break missingId;
      }

      // At this point all three views are non-null; the cast to LinearLayout fails with
      // ClassCastException if the root is some other type.
      return new ActivityWebBinding((LinearLayout) rootView, title, topBar, web);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
