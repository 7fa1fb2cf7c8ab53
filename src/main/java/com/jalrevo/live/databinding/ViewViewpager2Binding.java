/*
 * Binds the view_viewpager2 layout, which has a FrameLayout root and a single ViewPager2. inflate
 * creates the tree and hands it to bind. bind either finds viewpager2 and returns the binding or
 * throws naming that id.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jalrevo.live.R;

public final class ViewViewpager2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager2 viewpager2;

  private ViewViewpager2Binding(@NonNull FrameLayout rootView, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewViewpager2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params; the caller
    // adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewViewpager2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_viewpager2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewViewpager2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set within the argument so that the code after the block still has R.id.viewpager2
      // if the lookup returns null. A view of another type with this id makes the cast throw
      // ClassCastException.
      ViewPager2 viewpager2 = (ViewPager2) rootView.findViewById(id = R.id.viewpager2);
      if (viewpager2 == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after the child is found, so a root of another class
      // fails here.
      return new ViewViewpager2Binding((FrameLayout) rootView, viewpager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
