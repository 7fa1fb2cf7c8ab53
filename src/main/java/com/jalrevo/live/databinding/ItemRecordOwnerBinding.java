/*
 * Binds the item_record_owner layout: a LinearLayout root containing three TextViews, a
 * LinearLayout status row, a UserHead and a VoicePlayingView. inflate builds the tree from that
 * layout and hands the root to bind. bind runs six lookups in field order and calls the private
 * constructor only after all of them succeed. If any view is absent, bind throws a
 * NullPointerException that names the first missing ID.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.common.view.UserHead;
import com.jalrevo.common.view.VoicePlayingView;
import com.jalrevo.live.R;

public final class ItemRecordOwnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the explore_tv ID.
   */
  @NonNull
  public final TextView exploreTv;

  @NonNull
  public final TextView nickTv;

  @NonNull
  public final TextView numberTv;

  /**
   * The LinearLayout found under status_layout.
   */
  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final UserHead userHead;

  @NonNull
  public final VoicePlayingView voicePlayingView;

  /**
   * Private; every argument reaching it has already been checked non-null in bind.
   */
  private ItemRecordOwnerBinding(@NonNull LinearLayout rootView, @NonNull TextView exploreTv,
      @NonNull TextView nickTv, @NonNull TextView numberTv, @NonNull LinearLayout statusLayout,
      @NonNull UserHead userHead, @NonNull VoicePlayingView voicePlayingView) {
    this.rootView = rootView;
    this.exploreTv = exploreTv;
    this.nickTv = nickTv;
    this.numberTv = numberTv;
    this.statusLayout = statusLayout;
    this.userHead = userHead;
    this.voicePlayingView = voicePlayingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and leaves attaching to the addView below, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_record_owner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordOwnerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.explore_tv;
      TextView exploreTv = rootView.findViewById(id);
      if (exploreTv == null) {
        break missingId;
      }

      // nick_tv and number_tv come from an R class in another package; the other four IDs use the
      // imported R.
      id = com.xinghai.live.R.id.nick_tv;
      TextView nickTv = rootView.findViewById(id);
      if (nickTv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.number_tv;
      TextView numberTv = rootView.findViewById(id);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.status_layout;
      LinearLayout statusLayout = rootView.findViewById(id);
      if (statusLayout == null) {
        break missingId;
      }

      // In this layout the UserHead is looked up under the ID userHead, not user_head.
      id = R.id.userHead;
      UserHead userHead = rootView.findViewById(id);
      if (userHead == null) {
        break missingId;
      }

      id = R.id.voice_playing_view;
      // VoicePlayingView is the last lookup, so it is reported only if every earlier view was
      // found.
      VoicePlayingView voicePlayingView = rootView.findViewById(id);
      if (voicePlayingView == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; any other root class throws ClassCastException.
      return new ItemRecordOwnerBinding((LinearLayout) rootView, exploreTv, nickTv, numberTv,
          statusLayout, userHead, voicePlayingView);
    }
    // Reached after a break; getResourceName names the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
