/*
 * Binds edit_message_layout, a LinearLayout input bar with two msg text views, a recorder button,
 * a RelativeLayout area, several ImageView buttons, a TextView send control and a NullMenuEditText
 * message field. Either inflate overload builds the tree from the layout resource and passes its
 * root to bind. bind checks eleven IDs in a fixed order and builds the object only when all of
 * them are found. LayoutKeyBoardBinding calls this bind on its included edit_message_layout view,
 * so a missing ID here also makes that binding fail.
 */
package com.jalrevo.chat.databinding;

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

import com.jalrevo.chat.R;
import com.jalrevo.common.view.NullMenuEditText;

/**
 * Holds no state beyond final view references set once by the private constructor, so an instance
 * stays tied to the one view tree it was bound to.
 */
public final class EditMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView msgBulletTv;

  @NonNull
  public final TextView msgChatTv;

  /**
   * bind casts this view to Button, so replacing the XML element with a plain View or ImageView
   * makes binding throw ClassCastException.
   */
  @NonNull
  public final Button recorderButton;

  @NonNull
  public final RelativeLayout singleChatInputArea;

  @NonNull
  public final ImageView singleChatInputBarrageBtn;

  @NonNull
  public final ImageView singleChatInputEmoji;

  @NonNull
  public final ImageView singleChatInputGift;

  @NonNull
  public final NullMenuEditText singleChatInputMessage;

  @NonNull
  public final ImageView singleChatInputPlus;

  /**
   * Declared as TextView, so the XML element may be any TextView subclass, including a Button,
   * without breaking the cast in bind.
   */
  @NonNull
  public final TextView singleChatInputSend;

  @NonNull
  public final ImageView singleChatInputVoiceBtn;

  /**
   * The eleven child arguments come from bind already null-checked, in the same order as the field
   * declarations.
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
    // The root's XML layout_ attributes are dropped because no parent is supplied; the caller
    // attaches and sizes the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the parent-derived layout params
    // on root while leaving the choice to attach with the caller. A null parent with
    // attachToParent true fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.edit_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditMessageLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is assigned before each lookup, so when a break leaves the block it still holds the ID
    // that was not found. For example, if msg_bullet_tv and msg_chat_tv exist but recorder_button
    // does not, id equals R.id.recorder_button and the later IDs are never looked up.
    missingId: {
      id = R.id.msg_bullet_tv;
      TextView msgBulletTv = (TextView) rootView.findViewById(id);
      if (msgBulletTv == null) {
        break missingId;
      }

      id = R.id.msg_chat_tv;
      TextView msgChatTv = (TextView) rootView.findViewById(id);
      if (msgChatTv == null) {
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

      id = R.id.single_chat_input_barrage_btn;
      ImageView singleChatInputBarrageBtn = (ImageView) rootView.findViewById(id);
      if (singleChatInputBarrageBtn == null) {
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
      // The view must be the com.jalrevo.common.view NullMenuEditText. A plain EditText under this ID
      // throws ClassCastException.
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

      // The root cast requires a LinearLayout top element; any other root type throws
      // ClassCastException here.
      return new EditMessageLayoutBinding((LinearLayout) rootView, msgBulletTv, msgChatTv,
          recorderButton, singleChatInputArea, singleChatInputBarrageBtn, singleChatInputEmoji,
          singleChatInputGift, singleChatInputMessage, singleChatInputPlus, singleChatInputSend,
          singleChatInputVoiceBtn);
    }
    // Reached only through a break. getResourceName yields the package:type/name form of the
    // failed ID, so the message names the exact view, and the failure is an unchecked
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
