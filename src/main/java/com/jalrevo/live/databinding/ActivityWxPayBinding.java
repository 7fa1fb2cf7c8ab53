/*
 * Binds the activity_wx_pay layout: a FrameLayout root with a back ImageView, a top bar and a
 * WebView. inflate creates the tree and bind resolves each child in turn. bind returns a binding
 * with all three or throws a NullPointerException that names the missing id.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;

public final class ActivityWxPayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final View topBar;

  @NonNull
  public final WebView webView;

  private ActivityWxPayBinding(@NonNull FrameLayout rootView, @NonNull ImageView backIv,
      @NonNull View topBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.topBar = topBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wx_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxPayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // back_iv and top_bar are both resolved through a different R class; only webView uses this
      // module's R.
      id = com.xinghai.live.R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.top_bar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Constructed only after all three lookups succeed; the cast requires the root to be a
      // FrameLayout.
      return new ActivityWxPayBinding((FrameLayout) rootView, backIv, topBar, webView);
    }
    // id still holds whichever lookup returned null. Its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
