/*
 * Gives typed, non-null references to six child views of the item_system layout, rooted at a
 * LinearLayout. The inflate overloads create the layout and pass its root to bind. bind resolves
 * content_tv, image1, line, route_layout, time_tv and title_tv in that order, returning a binding
 * when all are found and otherwise throwing a NullPointerException that names the first absent ID.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;

public final class ItemSystemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView image1;

  /**
   * Held as a plain View, so a view of any type carrying the line ID satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final FrameLayout routeLayout;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private; bind is the only caller and passes it only views that were found.
   */
  private ItemSystemBinding(@NonNull LinearLayout rootView, @NonNull TextView contentTv,
      @NonNull ImageView image1, @NonNull View line, @NonNull FrameLayout routeLayout,
      @NonNull TextView timeTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.image1 = image1;
    this.line = line;
    this.routeLayout = routeLayout;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root; when a parent is given,
    // that root still gets layout params fit for it.
    View root = inflater.inflate(R.layout.item_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // content_tv, time_tv and title_tv are read from com.xinghai.live.R, while the other IDs
      // come from the imported R class.
      id = com.xinghai.live.R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.route_layout;
      FrameLayout routeLayout = rootView.findViewById(id);
      if (routeLayout == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Casting throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemSystemBinding((LinearLayout) rootView, contentTv, image1, line, routeLayout,
          timeTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
