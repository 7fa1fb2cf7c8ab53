/*
 * Binds im_edit_message_layout, a LinearLayout input bar with two text inputs (a plain EditText
 * and a NullMenuEditText), a recorder button, a RelativeLayout area and several ImageView or
 * TextView controls. Instances come only from bind, which is reached directly or through either
 * inflate overload. bind checks nine IDs in order before building the object.
 * LayoutImKeyBoardBinding calls this bind on its included edit_message_layout view, so a missing
 * ID here surfaces as that parent binding's failure.
 */
package com.jalrevo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.chat.R;
import com.jalrevo.common.view.NullMenuEditText;

/**
 * Shares most IDs with EditMessageLayoutBinding but binds no barrage button and no msg text views,
 * and it adds the p2p input field.
 */
public final class ImEditMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EditText, so the XML element may be any EditText subclass. Unlike
   * singleChatInputMessage, it is not tied to NullMenuEditText.
   */
  @NonNull
  public final EditText p2pChatInputMessage;

  @NonNull
  public final Button recorderButton;

  @NonNull
  public final RelativeLayout singleChatInputArea;

  @NonNull
  public final ImageView singleChatInputEmoji;

  @NonNull
  public final ImageView singleChatInputGift;

  @NonNull
  public final NullMenuEditText singleChatInputMessage;

  @NonNull
  public final ImageView singleChatInputPlus;

  @NonNull
  public final TextView singleChatInputSend;

  @NonNull
  public final ImageView singleChatInputVoiceBtn;

  /**
   * Private; the nine child arguments arrive from bind already null-checked.
   */
  private ImEditMessageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText p2pChatInputMessage, @NonNull Button recorderButton,
      @NonNull RelativeLayout singleChatInputArea, @NonNull ImageView singleChatInputEmoji,
      @NonNull ImageView singleChatInputGift, @NonNull NullMenuEditText singleChatInputMessage,
      @NonNull ImageView singleChatInputPlus, @NonNull TextView singleChatInputSend,
      @NonNull ImageView singleChatInputVoiceBtn) {
    this.rootView = rootView;
    this.p2pChatInputMessage = p2pChatInputMessage;
    this.recorderButton = recorderButton;
    this.singleChatInputArea = singleChatInputArea;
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
  public static ImEditMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from its XML layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImEditMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; addView does the attaching.
    // attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.im_edit_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImEditMessageLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // If p2p_chat_input_message is found but recorder_button is not, the break leaves id at
    // R.id.recorder_button. The remaining lookups, such as single_chat_input_send, never run, so
    // only the first absent view is named.
    missingId: {
      id = R.id.p2p_chat_input_message;
      EditText p2pChatInputMessage = (EditText) rootView.findViewById(id);
      if (p2pChatInputMessage == null) {
        break missingId;
      }

      id = R.id.recorder_button;
      Button recorderButton = (Button) rootView.findViewById(id);
      if (recorderButton == null) {
        break missingId;
      }

      id = R.id.single_chat_input_area;
      RelativeLayout singleChatInputArea = (RelativeLayout) rootView.findViewById(id);
      if (singleChatInputArea == null) {
        break missingId;
      }

      id = R.id.single_chat_input_emoji;
      ImageView singleChatInputEmoji = (ImageView) rootView.findViewById(id);
      if (singleChatInputEmoji == null) {
        break missingId;
      }

      id = R.id.single_chat_input_gift;
      ImageView singleChatInputGift = (ImageView) rootView.findViewById(id);
      if (singleChatInputGift == null) {
        break missingId;
      }

      id = R.id.single_chat_input_message;
      // This NullMenuEditText is the com.jalrevo.common.view type. A view of another class under
      // this ID fails the cast.
      NullMenuEditText singleChatInputMessage = (NullMenuEditText) rootView.findViewById(id);
      if (singleChatInputMessage == null) {
        break missingId;
      }

      id = R.id.single_chat_input_plus;
      ImageView singleChatInputPlus = (ImageView) rootView.findViewById(id);
      if (singleChatInputPlus == null) {
        break missingId;
      }

      id = R.id.single_chat_input_send;
      TextView singleChatInputSend = (TextView) rootView.findViewById(id);
      if (singleChatInputSend == null) {
        break missingId;
      }

      id = R.id.single_chat_input_voice_btn;
      ImageView singleChatInputVoiceBtn = (ImageView) rootView.findViewById(id);
      if (singleChatInputVoiceBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ImEditMessageLayoutBinding((LinearLayout) rootView, p2pChatInputMessage,
          recorderButton, singleChatInputArea, singleChatInputEmoji, singleChatInputGift,
          singleChatInputMessage, singleChatInputPlus, singleChatInputSend, singleChatInputVoiceBtn);
    }
    // getResourceName turns the failed ID into its package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
