/*
 * Binds layout_key_board, a LinearLayout containing an included edit_message_layout input bar and
 * one FrameLayout. bind wraps the included view with EditMessageLayoutBinding.bind, not the Im
 * variant, so editMessageLayout carries the eleven-view input bar with the barrage button and msg
 * text views. Both inflate overloads end in bind, and an instance exists only once the nested
 * binding and the FrameLayout resolve.
 */
package com.jalrevo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.chat.R;

public final class LayoutKeyBoardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding over the included view; its fields reach into the same tree as this binding.
   */
  @NonNull
  public final EditMessageLayoutBinding editMessageLayout;

  @NonNull
  public final FrameLayout singleChatSelectView;

  private LayoutKeyBoardBinding(@NonNull LinearLayout rootView,
      @NonNull EditMessageLayoutBinding editMessageLayout,
      @NonNull FrameLayout singleChatSelectView) {
    this.rootView = rootView;
    this.editMessageLayout = editMessageLayout;
    this.singleChatSelectView = singleChatSelectView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKeyBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKeyBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_key_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKeyBoardBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.edit_message_layout;
      View editMessageLayout = rootView.findViewById(id);
      if (editMessageLayout == null) {
        break missingId;
      }
      // The nested bind runs before single_chat_select_view is checked and throws on its own. A
      // missing child inside the input bar is therefore reported first and is named by the nested
      // binding, not by this method's id.
      EditMessageLayoutBinding binding_editMessageLayout = EditMessageLayoutBinding.bind(editMessageLayout);

      id = R.id.single_chat_select_view;
      FrameLayout singleChatSelectView = (FrameLayout) rootView.findViewById(id);
      if (singleChatSelectView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new LayoutKeyBoardBinding((LinearLayout) rootView, binding_editMessageLayout,
          singleChatSelectView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
