/*
 * Binds the item_intercation layout, a LinearLayout root with seven children including a
 * FrameLayout and a RoundImageView, to typed fields. inflate creates the tree without attaching
 * it, attaches it itself when asked and passes the root to bind. bind resolves each child in turn,
 * mixing this module's ids with ids from another R class, and throws a NullPointerException naming
 * the first id not found.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.common.view.RoundImageView;
import com.jalrevo.live.R;

public final class ItemIntercationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final View line;

  @NonNull
  public final FrameLayout routeLayout;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView typeTv;

  /**
   * The view found under user_head must be a RoundImageView, or bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final RoundImageView userHead;

  private ItemIntercationBinding(@NonNull LinearLayout rootView, @NonNull TextView contentTv,
      @NonNull View line, @NonNull FrameLayout routeLayout, @NonNull TextView timeTv,
      @NonNull TextView titleTv, @NonNull TextView typeTv, @NonNull RoundImageView userHead) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.line = line;
    this.routeLayout = routeLayout;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.typeTv = typeTv;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntercationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntercationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated layout's root as the return value; a non-null parent is still used
    // for its layout params.
    View root = inflater.inflate(R.layout.item_intercation, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntercationBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // id is set before every lookup so that, after any break, it names the view that was missing.
    missingId: {
      id = com.xinghai.live.R.id.content_tv;
      TextView contentTv = rootView.findViewById(com.xinghai.live.R.id.content_tv);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      id = R.id.route_layout;
      FrameLayout routeLayout = rootView.findViewById(R.id.route_layout);
      if (routeLayout == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.time_tv;
      TextView timeTv = rootView.findViewById(com.xinghai.live.R.id.time_tv);
      if (timeTv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.title_tv;
      TextView titleTv = rootView.findViewById(com.xinghai.live.R.id.title_tv);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = rootView.findViewById(R.id.type_tv);
      if (typeTv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.user_head;
      // findViewById casts its result to the target type, so a view under this id that is not a
      // RoundImageView throws ClassCastException here rather than breaking out.
      RoundImageView userHead = rootView.findViewById(com.xinghai.live.R.id.user_head);
      if (userHead == null) {
        break missingId;
      }

      return new ItemIntercationBinding((LinearLayout) rootView, contentTv, line, routeLayout,
          timeTv, titleTv, typeTv, userHead);
    }
    // Reached only by a break; for example if route_layout is absent, content_tv and line were
    // found and the message ends with route_layout's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
