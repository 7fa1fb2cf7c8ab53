/*
 * Binds the fragment_prize_pool_rule layout: a close ImageView and a WebView under a LinearLayout
 * root. Both inflate overloads end in bind. bind looks up rule_close_iv, then rule_webview, and
 * returns the binding only when both exist. Otherwise it throws naming the first missing id.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;

public final class FragmentPrizePoolRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ruleCloseIv;

  @NonNull
  public final WebView ruleWebview;

  private FragmentPrizePoolRuleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ruleCloseIv, @NonNull WebView ruleWebview) {
    this.rootView = rootView;
    this.ruleCloseIv = ruleCloseIv;
    this.ruleWebview = ruleWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrizePoolRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrizePoolRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true the root is added by addView instead, so a
    // non-null parent is required in that case.
    View root = inflater.inflate(R.layout.fragment_prize_pool_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrizePoolRuleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported after the break.
    int id;
    // rule_close_iv is checked before rule_webview, so if both are missing the exception names
    // rule_close_iv.
    missingId: {
      id = R.id.rule_close_iv;
      ImageView ruleCloseIv = rootView.findViewById(id);
      if (ruleCloseIv == null) {
        break missingId;
      }

      id = R.id.rule_webview;
      // The view with this id must be a WebView or a subclass of it, because the result is typed
      // as WebView.
      WebView ruleWebview = rootView.findViewById(id);
      if (ruleWebview == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only after both lookups succeed.
      return new FragmentPrizePoolRuleBinding((LinearLayout) rootView, ruleCloseIv, ruleWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
