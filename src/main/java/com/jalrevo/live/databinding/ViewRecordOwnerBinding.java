/*
 * Binds the view_record_owner layout: a FrameLayout holding three parallel slots (first, second,
 * third) plus a VoicePlayingView. Each slot has a UserHead, a nickname TextView, an explore
 * TextView and a status LinearLayout, which makes thirteen required children. `inflate` creates
 * the tree and `bind` resolves every child by id. A binding exists only if all thirteen are found,
 * so callers never see a null field.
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

import com.jalrevo.common.view.UserHead;
import com.jalrevo.common.view.VoicePlayingView;
import com.jalrevo.live.R;

public final class ViewRecordOwnerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Explore text of the first slot. Unlike in the second and third slots, its field and id carry
   * no first prefix.
   */
  @NonNull
  public final TextView exploreTv;

  @NonNull
  public final UserHead firstHead;

  @NonNull
  public final LinearLayout firstStatusLayout;

  /**
   * Nickname view of the first slot, looked up by the exact id fitst_nick_tv. Renaming that id in
   * the layout without changing `bind` makes binding throw.
   */
  @NonNull
  public final TextView fitstNickTv;

  @NonNull
  public final TextView secondExploreTv;

  @NonNull
  public final UserHead secondHead;

  @NonNull
  public final TextView secondNickTv;

  @NonNull
  public final LinearLayout secondStatusLayout;

  @NonNull
  public final TextView thirdExploreTv;

  @NonNull
  public final UserHead thirdHead;

  @NonNull
  public final TextView thirdNickTv;

  @NonNull
  public final LinearLayout thirdStatusLayout;

  /**
   * Belongs to the layout as a whole rather than to one of the three slots.
   */
  @NonNull
  public final VoicePlayingView voicePlayingView;

  private ViewRecordOwnerBinding(@NonNull FrameLayout rootView, @NonNull TextView exploreTv,
      @NonNull UserHead firstHead, @NonNull LinearLayout firstStatusLayout,
      @NonNull TextView fitstNickTv, @NonNull TextView secondExploreTv,
      @NonNull UserHead secondHead, @NonNull TextView secondNickTv,
      @NonNull LinearLayout secondStatusLayout, @NonNull TextView thirdExploreTv,
      @NonNull UserHead thirdHead, @NonNull TextView thirdNickTv,
      @NonNull LinearLayout thirdStatusLayout, @NonNull VoicePlayingView voicePlayingView) {
    this.rootView = rootView;
    this.exploreTv = exploreTv;
    this.firstHead = firstHead;
    this.firstStatusLayout = firstStatusLayout;
    this.fitstNickTv = fitstNickTv;
    this.secondExploreTv = secondExploreTv;
    this.secondHead = secondHead;
    this.secondNickTv = secondNickTv;
    this.secondStatusLayout = secondStatusLayout;
    this.thirdExploreTv = thirdExploreTv;
    this.thirdHead = thirdHead;
    this.thirdNickTv = thirdNickTv;
    this.thirdStatusLayout = thirdStatusLayout;
    this.voicePlayingView = voicePlayingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecordOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecordOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root that parent's layout params. The
    // separate `addView` means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_record_owner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecordOwnerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups follow constructor order: the first slot's views, then the second's, then the
    // third's, then voice_playing_view. The error names the earliest absent id in that order, so
    // with second_head and third_head both missing, the message names second_head.
    missingId: {
      id = R.id.explore_tv;
      TextView exploreTv = rootView.findViewById(id);
      if (exploreTv == null) {
        break missingId;
      }

      id = R.id.first_head;
      UserHead firstHead = rootView.findViewById(id);
      if (firstHead == null) {
        break missingId;
      }

      id = R.id.first_status_layout;
      LinearLayout firstStatusLayout = rootView.findViewById(id);
      if (firstStatusLayout == null) {
        break missingId;
      }

      id = R.id.fitst_nick_tv;
      TextView fitstNickTv = rootView.findViewById(id);
      if (fitstNickTv == null) {
        break missingId;
      }

      id = R.id.second_explore_tv;
      TextView secondExploreTv = rootView.findViewById(id);
      if (secondExploreTv == null) {
        break missingId;
      }

      id = R.id.second_head;
      UserHead secondHead = rootView.findViewById(id);
      if (secondHead == null) {
        break missingId;
      }

      id = R.id.second_nick_tv;
      TextView secondNickTv = rootView.findViewById(id);
      if (secondNickTv == null) {
        break missingId;
      }

      id = R.id.second_status_layout;
      LinearLayout secondStatusLayout = rootView.findViewById(id);
      if (secondStatusLayout == null) {
        break missingId;
      }

      id = R.id.third_explore_tv;
      TextView thirdExploreTv = rootView.findViewById(id);
      if (thirdExploreTv == null) {
        break missingId;
      }

      id = R.id.third_head;
      UserHead thirdHead = rootView.findViewById(id);
      if (thirdHead == null) {
        break missingId;
      }

      id = R.id.third_nick_tv;
      TextView thirdNickTv = rootView.findViewById(id);
      if (thirdNickTv == null) {
        break missingId;
      }

      id = R.id.third_status_layout;
      LinearLayout thirdStatusLayout = rootView.findViewById(id);
      if (thirdStatusLayout == null) {
        break missingId;
      }

      id = R.id.voice_playing_view;
      VoicePlayingView voicePlayingView = rootView.findViewById(id);
      if (voicePlayingView == null) {
        break missingId;
      }

      // This FrameLayout cast is reached only after all thirteen lookups succeed, and it throws a
      // ClassCastException for any other root type.
      return new ViewRecordOwnerBinding((FrameLayout) rootView, exploreTv, firstHead,
          firstStatusLayout, fitstNickTv, secondExploreTv, secondHead, secondNickTv,
          secondStatusLayout, thirdExploreTv, thirdHead, thirdNickTv, thirdStatusLayout,
          voicePlayingView);
    }
    // id holds the id of the lookup that broke out. Its resource name puts the missing view's name
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
