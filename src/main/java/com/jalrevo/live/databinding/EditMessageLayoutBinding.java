/*
 * Gives typed access to the views of the edit_message_layout chat input bar: two text tabs, a
 * recorder button, the input area and its emoji, gift, plus, send, voice and barrage controls, and
 * the NullMenuEditText message field. inflate inflates the layout and calls bind. bind fetches the
 * eleven children in a fixed order, then either builds the binding or throws a
 * NullPointerException naming the first missing ID. All IDs come from this module's R class.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.common.view.NullMenuEditText;
import com.jalrevo.live.R;

public final class EditMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView msgBulletTv;

  @NonNull
  public final TextView msgChatTv;

  /**
   * Declared as a Button, so the view with recorder_button must be a Button or a subclass of it.
   */
  @NonNull
  public final Button recorderButton;

  /**
   * A RelativeLayout in the layout. It is exposed as a field like the leaf views, and its own
   * children are not held separately.
   */
  @NonNull
  public final RelativeLayout singleChatInputArea;

  @NonNull
  public final ImageView singleChatInputBarrageBtn;

  @NonNull
  public final ImageView singleChatInputEmoji;

  @NonNull
  public final ImageView singleChatInputGift;

  /**
   * Typed as NullMenuEditText, so a plain EditText under this ID would fail the assignment in bind
   * with a ClassCastException, not with the missing-view error.
   */
  @NonNull
  public final NullMenuEditText singleChatInputMessage;

  @NonNull
  public final ImageView singleChatInputPlus;

  @NonNull
  public final TextView singleChatInputSend;

  @NonNull
  public final ImageView singleChatInputVoiceBtn;

  /**
   * Private, so no instance can exist with a null field. bind calls it only after every lookup has
   * succeeded.
   */
  private EditMessageLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView msgBulletTv,
      @NonNull TextView msgChatTv, @NonNull Button recorderButton,
      @NonNull RelativeLayout singleChatInputArea, @NonNull ImageView singleChatInputBarrageBtn,
      @NonNull ImageView singleChatInputEmoji, @NonNull ImageView singleChatInputGift,
      @NonNull NullMenuEditText singleChatInputMessage, @NonNull ImageView singleChatInputPlus,
      @NonNull TextView singleChatInputSend, @NonNull ImageView singleChatInputVoiceBtn) {
    this.rootView = rootView;
    this.msgBulletTv = msgBulletTv;
    this.msgChatTv = msgChatTv;
    this.recorderButton = recorderButton;
    this.singleChatInputArea = singleChatInputArea;
    this.singleChatInputBarrageBtn = singleChatInputBarrageBtn;
    this.singleChatInputEmoji = singleChatInputEmoji;
    this.singleChatInputGift = singleChatInputGift;
    this.singleChatInputMessage = singleChatInputMessage;
    this.singleChatInputPlus = singleChatInputPlus;
    this.singleChatInputSend = singleChatInputSend;
    this.singleChatInputVoiceBtn = singleChatInputVoiceBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater, so its result is always the new root. A true
    // flag needs a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.edit_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditMessageLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as an early exit. Each lookup first stores its ID in id, then breaks
    // on null, which skips the constructor call below.
    missingId: {
      id = R.id.msg_bullet_tv;
      TextView msgBulletTv = rootView.findViewById(R.id.msg_bullet_tv);
      if (msgBulletTv == null) {
        break missingId;
      }

      id = R.id.msg_chat_tv;
      TextView msgChatTv = rootView.findViewById(R.id.msg_chat_tv);
      if (msgChatTv == null) {
        break missingId;
      }

      id = R.id.recorder_button;
      Button recorderButton = rootView.findViewById(R.id.recorder_button);
      if (recorderButton == null) {
        break missingId;
      }

      id = R.id.single_chat_input_area;
      RelativeLayout singleChatInputArea = rootView.findViewById(R.id.single_chat_input_area);
      if (singleChatInputArea == null) {
        break missingId;
      }

      id = R.id.single_chat_input_barrage_btn;
      ImageView singleChatInputBarrageBtn = rootView.findViewById(R.id.single_chat_input_barrage_btn);
      if (singleChatInputBarrageBtn == null) {
        break missingId;
      }

      id = R.id.single_chat_input_emoji;
      ImageView singleChatInputEmoji = rootView.findViewById(R.id.single_chat_input_emoji);
      if (singleChatInputEmoji == null) {
        break missingId;
      }

      id = R.id.single_chat_input_gift;
      ImageView singleChatInputGift = rootView.findViewById(R.id.single_chat_input_gift);
      if (singleChatInputGift == null) {
        break missingId;
      }

      id = R.id.single_chat_input_message;
      // findViewById's generic return is cast to NullMenuEditText at this assignment.
      NullMenuEditText singleChatInputMessage = rootView.findViewById(R.id.single_chat_input_message);
      if (singleChatInputMessage == null) {
        break missingId;
      }

      id = R.id.single_chat_input_plus;
      ImageView singleChatInputPlus = rootView.findViewById(R.id.single_chat_input_plus);
      if (singleChatInputPlus == null) {
        break missingId;
      }

      id = R.id.single_chat_input_send;
      TextView singleChatInputSend = rootView.findViewById(R.id.single_chat_input_send);
      if (singleChatInputSend == null) {
        break missingId;
      }

      id = R.id.single_chat_input_voice_btn;
      ImageView singleChatInputVoiceBtn = rootView.findViewById(R.id.single_chat_input_voice_btn);
      if (singleChatInputVoiceBtn == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a different root type in the layout throws
      // ClassCastException after all lookups have passed.
      return new EditMessageLayoutBinding((LinearLayout) rootView, msgBulletTv, msgChatTv,
          recorderButton, singleChatInputArea, singleChatInputBarrageBtn, singleChatInputEmoji,
          singleChatInputGift, singleChatInputMessage, singleChatInputPlus, singleChatInputSend,
          singleChatInputVoiceBtn);
    }
    // For example, if single_chat_input_send were absent, id would hold that ID when the block
    // broke. The message would be the fixed prefix followed by its resource name, in the form
    // package:id/single_chat_input_send.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
