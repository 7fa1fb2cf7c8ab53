/*
 * Binds the activity_room_title layout, a LinearLayout root, to seven typed views. Among them are
 * two images, a FrameLayout header container, three text views and a top bar. inflate creates the
 * tree and passes the root to bind. bind resolves the ids in order and builds an instance only
 * when all seven are present. Otherwise it throws a NullPointerException naming the first id it
 * could not find.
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

public final class ActivityRoomTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView liveBroadcastSpecification;

  @NonNull
  public final FrameLayout titleHeadView;

  @NonNull
  public final ImageView titleIv;

  @NonNull
  public final View topBar;

  /**
   * update and updateTv are separate TextViews with distinct ids, and bind requires both.
   */
  @NonNull
  public final TextView update;

  @NonNull
  public final TextView updateTv;

  private ActivityRoomTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull TextView liveBroadcastSpecification, @NonNull FrameLayout titleHeadView,
      @NonNull ImageView titleIv, @NonNull View topBar, @NonNull TextView update,
      @NonNull TextView updateTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.liveBroadcastSpecification = liveBroadcastSpecification;
    this.titleHeadView = titleHeadView;
    this.titleIv = titleIv;
    this.topBar = topBar;
    this.update = update;
    this.updateTv = updateTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that the only attaching is the explicit addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_room_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups stop at the first miss: if title_iv and update_tv are both absent, the break happens
    // at title_iv, the fourth of seven, and update_tv is never checked.
    missingId: {
      id = com.xinghai.live.R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.liveBroadcastSpecification;
      TextView liveBroadcastSpecification = rootView.findViewById(id);
      if (liveBroadcastSpecification == null) {
        break missingId;
      }

      id = R.id.title_head_view;
      FrameLayout titleHeadView = rootView.findViewById(id);
      if (titleHeadView == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.title_iv;
      ImageView titleIv = rootView.findViewById(id);
      if (titleIv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.top_bar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.update;
      TextView update = rootView.findViewById(id);
      if (update == null) {
        break missingId;
      }

      id = R.id.update_tv;
      TextView updateTv = rootView.findViewById(id);
      if (updateTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityRoomTitleBinding((LinearLayout) rootView, backIv, liveBroadcastSpecification,
          titleHeadView, titleIv, topBar, update, updateTv);
    }
    // An id unknown to the resources makes getResourceName raise Resources.NotFoundException
    // instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
