/*
 * Holds typed references to the views of the view_title layout: a back ImageView, a right-hand
 * TextView and a title TextView under a FrameLayout root. Both inflate overloads end in bind,
 * which looks up the children in the order back, right, title. It either builds the binding or
 * throws, naming the first id it could not find. All fields are final and set once by the private
 * constructor, so a binding always points at the tree it was bound to.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;

public final class ViewTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView rightTv;

  /**
   * Same object as rootView: bind casts the given root to FrameLayout and passes that one view for
   * both constructor arguments.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView titleTv;

  private ViewTitleBinding(@NonNull FrameLayout rootView, @NonNull ImageView backIv,
      @NonNull TextView rightTv, @NonNull FrameLayout root, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.rightTv = rightTv;
    this.root = root;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflated root take its layout params from that container. Passing
    // false makes inflate return the layout's own root rather than parent, and the root is
    // attached by hand below. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTitleBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      id = com.xinghai.live.R.id.back_iv;
      ImageView backIv = (ImageView) rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.right_tv;
      TextView rightTv = (TextView) rootView.findViewById(id);
      if (rightTv == null) {
        break missingId;
      }

      // This is a cast of the root, not a lookup by id. A root that is not a FrameLayout fails
      // here with ClassCastException, after back_iv and right_tv have already been found.
      FrameLayout root = (FrameLayout) rootView;

      id = com.xinghai.live.R.id.title_tv;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new ViewTitleBinding((FrameLayout) rootView, backIv, rightTv, root, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
