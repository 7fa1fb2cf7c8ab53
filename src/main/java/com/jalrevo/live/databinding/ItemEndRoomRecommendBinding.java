/*
 * Gives typed access to the item_end_room_recommend layout, a FrameLayout root holding a name text
 * and a user head image. inflate creates the view and calls bind. bind exposes the root both
 * through getRoot and through the public rootview field, then looks up the two children by id. If
 * either child is missing, it throws an exception naming that child's id.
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

public final class ItemEndRoomRecommendBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same object as the private rootView. It is public, so callers can use the root as a
   * FrameLayout field.
   */
  @NonNull
  public final FrameLayout rootview;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView userHeadIv;

  private ItemEndRoomRecommendBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rootview, @NonNull TextView tvName, @NonNull ImageView userHeadIv) {
    this.rootView = rootView;
    this.rootview = rootview;
    this.tvName = tvName;
    this.userHeadIv = userHeadIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEndRoomRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEndRoomRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_end_room_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEndRoomRecommendBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a FrameLayout throws
    // ClassCastException before a missing child can be reported.
    FrameLayout rootview = (FrameLayout) rootView;

    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out with id still set to the id that was not found.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.user_head_iv;
      ImageView userHeadIv = rootView.findViewById(id);
      if (userHeadIv == null) {
        break missingId;
      }

      // Both root arguments are the same view, cast once above and once here.
      return new ItemEndRoomRecommendBinding((FrameLayout) rootView, rootview, tvName, userHeadIv);
    }
    // For example, if user_head_iv is absent, tv_name binds first and the message names
    // R.id.user_head_iv's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
