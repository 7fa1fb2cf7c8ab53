/*
 * Binds the activity_owner_end_room layout, a LinearLayout root with fifteen required children:
 * mostly TextViews, plus a close ImageView, two LinearLayout containers and a top bar view. Either
 * inflate overload builds the tree and hands it to bind. bind walks the ids in the same order as
 * the fields are declared and stops at the first one that is absent. The holder is created only
 * when every lookup succeeds, so a returned instance never carries a null field.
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
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;

public final class ActivityOwnerEndRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backTv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final TextView endRoomTitleTv;

  @NonNull
  public final TextView followTv;

  @NonNull
  public final TextView giftUserTv;

  @NonNull
  public final TextView hotTv;

  @NonNull
  public final TextView incomeTv;

  @NonNull
  public final TextView likeTv;

  @NonNull
  public final LinearLayout myLiveLayout;

  @NonNull
  public final TextView nickTv;

  @NonNull
  public final TextView onlineTv;

  @NonNull
  public final TextView shareTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final View topBar;

  /**
   * Private, so instances come only from bind, after every view has been checked non-null.
   */
  private ActivityOwnerEndRoomBinding(@NonNull LinearLayout rootView, @NonNull TextView backTv,
      @NonNull ImageView closeIv, @NonNull LinearLayout contentLl,
      @NonNull TextView endRoomTitleTv, @NonNull TextView followTv, @NonNull TextView giftUserTv,
      @NonNull TextView hotTv, @NonNull TextView incomeTv, @NonNull TextView likeTv,
      @NonNull LinearLayout myLiveLayout, @NonNull TextView nickTv, @NonNull TextView onlineTv,
      @NonNull TextView shareTv, @NonNull TextView timeTv, @NonNull View topBar) {
    this.rootView = rootView;
    this.backTv = backTv;
    this.closeIv = closeIv;
    this.contentLl = contentLl;
    this.endRoomTitleTv = endRoomTitleTv;
    this.followTv = followTv;
    this.giftUserTv = giftUserTv;
    this.hotTv = hotTv;
    this.incomeTv = incomeTv;
    this.likeTv = likeTv;
    this.myLiveLayout = myLiveLayout;
    this.nickTv = nickTv;
    this.onlineTv = onlineTv;
    this.shareTv = shareTv;
    this.timeTv = timeTv;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOwnerEndRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOwnerEndRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends its layout params without the view being added. When attachToParent is true,
    // parent must be non-null, and the view is added to it before bind runs.
    View root = inflater.inflate(R.layout.activity_owner_end_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOwnerEndRoomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is overwritten before each lookup, so after a break it holds the id that failed. For
    // example, if the layout has back_tv, close_iv and content_ll but no end_room_title_tv, the
    // fourth check breaks with id set to R.id.end_room_title_tv. The error names that resource
    // even if later ids are also absent.
    missingId: {
      id = R.id.back_tv;
      TextView backTv = (TextView) rootView.findViewById(id);
      if (backTv == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = (ImageView) rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.content_ll;
      // contentLl, and later myLiveLayout, are cast to LinearLayout. A view of another type under
      // these ids throws ClassCastException, not the missing-view error.
      LinearLayout contentLl = (LinearLayout) rootView.findViewById(id);
      if (contentLl == null) {
        break missingId;
      }

      id = R.id.end_room_title_tv;
      TextView endRoomTitleTv = (TextView) rootView.findViewById(id);
      if (endRoomTitleTv == null) {
        break missingId;
      }

      id = R.id.follow_tv;
      TextView followTv = (TextView) rootView.findViewById(id);
      if (followTv == null) {
        break missingId;
      }

      id = R.id.gift_user_tv;
      TextView giftUserTv = (TextView) rootView.findViewById(id);
      if (giftUserTv == null) {
        break missingId;
      }

      id = R.id.hot_tv;
      TextView hotTv = (TextView) rootView.findViewById(id);
      if (hotTv == null) {
        break missingId;
      }

      id = R.id.income_tv;
      TextView incomeTv = (TextView) rootView.findViewById(id);
      if (incomeTv == null) {
        break missingId;
      }

      id = R.id.like_tv;
      TextView likeTv = (TextView) rootView.findViewById(id);
      if (likeTv == null) {
        break missingId;
      }

      id = R.id.my_live_layout;
      LinearLayout myLiveLayout = (LinearLayout) rootView.findViewById(id);
      if (myLiveLayout == null) {
        break missingId;
      }

      // nick_tv, time_tv and top_bar come from com.xinghai.live.R while the other ids use
      // com.jalrevo.live.R. All of them must exist in this layout.
      id = com.xinghai.live.R.id.nick_tv;
      TextView nickTv = (TextView) rootView.findViewById(id);
      if (nickTv == null) {
        break missingId;
      }

      id = R.id.online_tv;
      TextView onlineTv = (TextView) rootView.findViewById(id);
      if (onlineTv == null) {
        break missingId;
      }

      id = R.id.share_tv;
      TextView shareTv = (TextView) rootView.findViewById(id);
      if (shareTv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.time_tv;
      TextView timeTv = (TextView) rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.top_bar;
      // topBar needs no cast, so any View type is accepted here.
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      // All fifteen views are passed in declaration order. The root cast needs a LinearLayout.
      return new ActivityOwnerEndRoomBinding((LinearLayout) rootView, backTv, closeIv, contentLl,
          endRoomTitleTv, followTv, giftUserTv, hotTv, incomeTv, likeTv, myLiveLayout, nickTv,
          onlineTv, shareTv, timeTv, topBar);
    }
    // getResourceName maps the recorded id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
