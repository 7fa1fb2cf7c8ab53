/*
 * Binds the views of the item_hot_recommend_ad layout, whose root is a ConstraintLayout, to typed
 * fields. Callers either inflate the layout, which hands the new root to bind, or pass an already
 * inflated root straight to bind. bind looks up six child views by id in a fixed order and throws
 * a NullPointerException naming the first id it cannot find, so a returned binding holds every
 * view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.common.view.VoicePlayingView;
import com.jalrevo.live.R;

public final class ItemHotRecommendAdBinding implements ViewBinding {
  /**
   * Holds the value getRoot returns; the public rootView field is filled from the same root view,
   * so both refer to one object.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final TextView hotCntTv;

  @NonNull
  public final TextView nickTv;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView userHeadIv;

  @NonNull
  public final LinearLayout view;

  @NonNull
  public final VoicePlayingView voicePlayingView;

  private ItemHotRecommendAdBinding(@NonNull ConstraintLayout rootView_,
      @NonNull TextView hotCntTv, @NonNull TextView nickTv, @NonNull RecyclerView recycler,
      @NonNull ConstraintLayout rootView, @NonNull ImageView userHeadIv,
      @NonNull LinearLayout view, @NonNull VoicePlayingView voicePlayingView) {
    this.rootView_ = rootView_;
    this.hotCntTv = hotCntTv;
    this.nickTv = nickTv;
    this.recycler = recycler;
    this.rootView = rootView;
    this.userHeadIv = userHeadIv;
    this.view = view;
    this.voicePlayingView = voicePlayingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemHotRecommendAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotRecommendAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns this layout's own root rather than the
    // parent, and a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_hot_recommend_ad, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotRecommendAdBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each lookup stores its id first; a null result breaks out of this block to the throw below
    // and skips the constructor.
    missingId: {
      id = R.id.hot_cnt_tv;
      TextView hotCntTv = rootView.findViewById(R.id.hot_cnt_tv);
      if (hotCntTv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.nick_tv;
      TextView nickTv = rootView.findViewById(com.xinghai.live.R.id.nick_tv);
      if (nickTv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.recycler;
      RecyclerView recycler = rootView.findViewById(com.xinghai.live.R.id.recycler);
      if (recycler == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout; this cast root fills the
      // public rootView field.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.user_head_iv;
      ImageView userHeadIv = rootView.findViewById(R.id.user_head_iv);
      if (userHeadIv == null) {
        break missingId;
      }

      id = R.id.view;
      LinearLayout view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      id = R.id.voice_playing_view;
      VoicePlayingView voicePlayingView = rootView.findViewById(R.id.voice_playing_view);
      if (voicePlayingView == null) {
        break missingId;
      }

      return new ItemHotRecommendAdBinding((ConstraintLayout) rootView, hotCntTv, nickTv, recycler,
          rootView1, userHeadIv, view, voicePlayingView);
    }
    // getResourceName turns the numeric id into its full resource name, for example one ending in
    // id/nick_tv when hot_cnt_tv was found but nick_tv was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
