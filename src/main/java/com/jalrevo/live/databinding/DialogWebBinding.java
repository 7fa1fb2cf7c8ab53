/*
 * Holds typed references to the title bar, a top bar view and the web view of the dialog_web
 * layout, with a LinearLayout as the root. inflate builds the view tree and calls bind, and bind
 * resolves the three children in order, throwing a NullPointerException that names the first ID it
 * cannot find. Because the constructor is private, a binding only exists once every lookup has
 * succeeded.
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

public final class DialogWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleView title;

  @NonNull
  public final View topBar;

  @NonNull
  public final LollipopFixedWebView web;

  private DialogWebBinding(@NonNull LinearLayout rootView, @NonNull TitleView title,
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
  public static DialogWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done by hand so that the value
    // passed to bind is the new root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWebBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id holding the ID whose lookup returned null.
    missingId: {
      id = R.id.title;
      TitleView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // This ID comes from the com.xinghai.live R class rather than this module's R. Both the
      // lookup and the error name use that same constant.
      id = com.xinghai.live.R.id.top_bar;
      View topBar = rootView.findViewById(com.xinghai.live.R.id.top_bar);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.web;
      LollipopFixedWebView web = rootView.findViewById(R.id.web);
      if (web == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new DialogWebBinding((LinearLayout) rootView, title, topBar, web);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
