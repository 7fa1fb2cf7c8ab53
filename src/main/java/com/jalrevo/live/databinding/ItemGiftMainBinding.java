/*
 * Binds item_gift_main: a NestedScrollableHost root wrapping a PageIndicatorView and a ViewPager2.
 * inflate creates the tree and passes its root to bind. bind finds the indicator first and then
 * the pager, and throws with the name of the first ID absent. The root itself is cast, not looked
 * up.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jalrevo.live.R;
import com.jalrevo.live.custom.NestedScrollableHost;
import com.rd.PageIndicatorView;

public final class ItemGiftMainBinding implements ViewBinding {
  @NonNull
  private final NestedScrollableHost rootView;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final ViewPager2 viewpger;

  private ItemGiftMainBinding(@NonNull NestedScrollableHost rootView,
      @NonNull PageIndicatorView pageIndicatorView, @NonNull ViewPager2 viewpger) {
    this.rootView = rootView;
    this.pageIndicatorView = pageIndicatorView;
    this.viewpger = viewpger;
  }

  @Override
  @NonNull
  public NestedScrollableHost getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null; otherwise the root is returned
    // unattached.
    View root = inflater.inflate(R.layout.item_gift_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftMainBinding bind(@NonNull View rootView) {
    int id;
    // If pageIndicatorView is missing, the pager is never looked up and the message names
    // pageIndicatorView.
    missingId: {
      id = R.id.pageIndicatorView;
      PageIndicatorView pageIndicatorView = rootView.findViewById(id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = R.id.viewpger;
      ViewPager2 viewpger = rootView.findViewById(id);
      if (viewpger == null) {
        break missingId;
      }

      // A root of any other type fails this cast with ClassCastException after both children were
      // found.
      return new ItemGiftMainBinding((NestedScrollableHost) rootView, pageIndicatorView, viewpger);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
