/*
 * Binds layout_im_key_board, a LinearLayout with an included input bar and two FrameLayout
 * containers. bind finds the included view by edit_message_layout and hands it to
 * ImEditMessageLayoutBinding.bind, so editMessageLayout is a whole nested binding rather than a
 * single view. Both inflate overloads end in bind. Nothing is built unless the nested binding and
 * both containers resolve.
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

public final class LayoutImKeyBoardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Shares the same view tree as this binding; its own getRoot returns the included
   * edit_message_layout view.
   */
  @NonNull
  public final ImEditMessageLayoutBinding editMessageLayout;

  @NonNull
  public final FrameLayout imMoreLayout;

  @NonNull
  public final FrameLayout singleChatSelectView;

  private LayoutImKeyBoardBinding(@NonNull LinearLayout rootView,
      @NonNull ImEditMessageLayoutBinding editMessageLayout, @NonNull FrameLayout imMoreLayout,
      @NonNull FrameLayout singleChatSelectView) {
    this.rootView = rootView;
    this.editMessageLayout = editMessageLayout;
    this.imMoreLayout = imMoreLayout;
    this.singleChatSelectView = singleChatSelectView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImKeyBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImKeyBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation; addView attaches afterwards, and it
    // throws NullPointerException if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.layout_im_key_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImKeyBoardBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.edit_message_layout;
      View editMessageLayout = rootView.findViewById(id);
      if (editMessageLayout == null) {
        break missingId;
      }
      // The nested bind runs before im_more_layout is looked up and throws its own
      // NullPointerException. As a result, a missing child inside the included layout is reported
      // before any missing container here, and this method's id is never used for that failure.
      ImEditMessageLayoutBinding binding_editMessageLayout = ImEditMessageLayoutBinding.bind(editMessageLayout);

      id = R.id.im_more_layout;
      FrameLayout imMoreLayout = (FrameLayout) rootView.findViewById(id);
      if (imMoreLayout == null) {
        break missingId;
      }

      id = R.id.single_chat_select_view;
      FrameLayout singleChatSelectView = (FrameLayout) rootView.findViewById(id);
      if (singleChatSelectView == null) {
        break missingId;
      }

      // Requires the layout's top element to be a LinearLayout; otherwise this cast throws
      // ClassCastException.
      return new LayoutImKeyBoardBinding((LinearLayout) rootView, binding_editMessageLayout,
          imMoreLayout, singleChatSelectView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
