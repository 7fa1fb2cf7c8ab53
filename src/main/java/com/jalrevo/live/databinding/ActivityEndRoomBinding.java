/*
 * Binds the views of the activity_end_room layout into one immutable object of typed fields.
 * Callers get it through either inflate overload, which inflates the layout and delegates to bind,
 * or by calling bind directly on an existing root. bind searches for ten required children in a
 * fixed order and throws on the first one that is absent, so a successful result has every field
 * non-null.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.common.view.UserHead;
import com.jalrevo.live.R;
import com.jalrevo.live.custom.IconRecyclerView;

public final class ActivityEndRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backTv;

  @NonNull
  public final IconRecyclerView iconRecyclerView;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView refreshTv;

  @NonNull
  public final ImageView streamerLevelIv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final View topBar;

  @NonNull
  public final UserHead userHead;

  private ActivityEndRoomBinding(@NonNull LinearLayout rootView, @NonNull TextView backTv,
      @NonNull IconRecyclerView iconRecyclerView, @NonNull TextView nicknameTv,
      @NonNull TextView numberTv, @NonNull RecyclerView recycler, @NonNull TextView refreshTv,
      @NonNull ImageView streamerLevelIv, @NonNull TextView timeTv, @NonNull View topBar,
      @NonNull UserHead userHead) {
    this.rootView = rootView;
    this.backTv = backTv;
    this.iconRecyclerView = iconRecyclerView;
    this.nicknameTv = nicknameTv;
    this.numberTv = numberTv;
    this.recycler = recycler;
    this.refreshTv = refreshTv;
    this.streamerLevelIv = streamerLevelIv;
    this.timeTv = timeTv;
    this.topBar = topBar;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEndRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach means the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEndRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the returned view as the layout
    // root, because letting the inflater attach would return the parent instead. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_end_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEndRoomBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.back_tv;
      // Searching with the id variable keeps the searched id and the reported id identical.
      TextView backTv = rootView.findViewById(id);
      if (backTv == null) {
        break missingId;
      }

      id = R.id.icon_recyclerView;
      IconRecyclerView iconRecyclerView = rootView.findViewById(id);
      if (iconRecyclerView == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      TextView nicknameTv = rootView.findViewById(id);
      if (nicknameTv == null) {
        break missingId;
      }

      // The number_tv, recycler, time_tv, top_bar and user_head ids come from com.xinghai.live.R,
      // and the rest come from this module's R.
      id = com.xinghai.live.R.id.number_tv;
      TextView numberTv = rootView.findViewById(id);
      if (numberTv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresh_tv;
      TextView refreshTv = rootView.findViewById(id);
      if (refreshTv == null) {
        break missingId;
      }

      id = R.id.streamer_level_iv;
      ImageView streamerLevelIv = rootView.findViewById(id);
      if (streamerLevelIv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.top_bar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.user_head;
      UserHead userHead = rootView.findViewById(id);
      if (userHead == null) {
        break missingId;
      }

      // The cast succeeds only for a LinearLayout root. Any other type throws ClassCastException,
      // even after all ten lookups succeed.
      return new ActivityEndRoomBinding((LinearLayout) rootView, backTv, iconRecyclerView,
          nicknameTv, numberTv, recycler, refreshTv, streamerLevelIv, timeTv, topBar, userHead);
    }
    // This is reached only through a break. For example, when refresh_tv is absent after the first
    // five views were found, id still holds R.id.refresh_tv and its full resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
