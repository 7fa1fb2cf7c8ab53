/*
 * Gives typed access to the item_guess_like layout, whose ConstraintLayout root holds eight views:
 * text fields, an image, a RecyclerView, a SexOrAgeView and a VoicePlayingView. The inflate
 * overloads create the tree and defer to bind. bind checks each child in a fixed order and returns
 * a binding only when none is missing. The first absent view stops the search, and its resource
 * name goes into the thrown NullPointerException.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.common.view.VoicePlayingView;
import com.jalrevo.live.R;
import com.jalrevo.live.custom.SexOrAgeView;

public final class ItemGuessLikeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hotCntTv;

  @NonNull
  public final TextView hotIv;

  @NonNull
  public final TextView nickTv;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SexOrAgeView sexLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView userHeadIv;

  @NonNull
  public final VoicePlayingView voicePlayingView;

  private ItemGuessLikeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView hotCntTv,
      @NonNull TextView hotIv, @NonNull TextView nickTv, @NonNull RecyclerView recycler,
      @NonNull SexOrAgeView sexLayout, @NonNull TextView titleTv, @NonNull ImageView userHeadIv,
      @NonNull VoicePlayingView voicePlayingView) {
    this.rootView = rootView;
    this.hotCntTv = hotCntTv;
    this.hotIv = hotIv;
    this.nickTv = nickTv;
    this.recycler = recycler;
    this.sexLayout = sexLayout;
    this.titleTv = titleTv;
    this.userHeadIv = userHeadIv;
    this.voicePlayingView = voicePlayingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuessLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuessLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. When attachToParent is
    // true, the root is added below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_guess_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuessLikeBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its id.
    int id;
    missingId: {
      // The ids are mixed: hot_cnt_tv, hot_iv, sexLayout, user_head_iv and voice_playing_view come
      // from this module's R, while nick_tv, recycler and title_tv come from com.xinghai.live.R.
      id = R.id.hot_cnt_tv;
      TextView hotCntTv = rootView.findViewById(id);
      if (hotCntTv == null) {
        break missingId;
      }

      id = R.id.hot_iv;
      // hot_iv is looked up and stored as a TextView, so the view with that id in the layout has
      // to be a TextView or a subclass of it. Otherwise the assignment throws ClassCastException.
      TextView hotIv = rootView.findViewById(id);
      if (hotIv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.nick_tv;
      TextView nickTv = rootView.findViewById(id);
      if (nickTv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.sexLayout;
      SexOrAgeView sexLayout = rootView.findViewById(id);
      if (sexLayout == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.user_head_iv;
      ImageView userHeadIv = rootView.findViewById(id);
      if (userHeadIv == null) {
        break missingId;
      }

      id = R.id.voice_playing_view;
      VoicePlayingView voicePlayingView = rootView.findViewById(id);
      if (voicePlayingView == null) {
        break missingId;
      }

      return new ItemGuessLikeBinding((ConstraintLayout) rootView, hotCntTv, hotIv, nickTv,
          recycler, sexLayout, titleTv, userHeadIv, voicePlayingView);
    }
    // Only a break reaches this line. For example, if recycler is absent, id still holds
    // com.xinghai.live.R.id.recycler, and the message names that entry rather than any later view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
