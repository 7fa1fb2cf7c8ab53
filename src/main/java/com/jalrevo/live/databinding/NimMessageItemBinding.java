/*
 * Binds the nim_message_item layout: a RelativeLayout root holding content containers, a
 * multi-select check box, left and right UserHead portraits, a time row and a top spacer view.
 * inflate inflates unattached, optionally attaches to the parent and then calls bind. bind
 * resolves eight children by ID in a fixed order, and the first failed lookup decides the ID named
 * in the exception. One more field, nimBaseItemRoot, is not looked up at all; it is the root view
 * itself.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.common.view.UserHead;
import com.jalrevo.live.R;

public final class NimMessageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout contentFl;

  @NonNull
  public final LinearLayout messageItemBody;

  @NonNull
  public final FrameLayout messageItemContent;

  @NonNull
  public final AppCompatCheckBox messageItemMultiCheckBox;

  @NonNull
  public final UserHead messageItemPortraitLeft;

  @NonNull
  public final UserHead messageItemPortraitRight;

  @NonNull
  public final TextView messageItemTime;

  /**
   * Refers to the same object as rootView, set in bind by casting rather than by an ID lookup.
   */
  @NonNull
  public final RelativeLayout nimBaseItemRoot;

  @NonNull
  public final LinearLayout timeLayout;

  /**
   * Typed as a plain View, so any view class carrying the top_empty_view ID satisfies the lookup.
   */
  @NonNull
  public final View topEmptyView;

  private NimMessageItemBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout contentFl,
      @NonNull LinearLayout messageItemBody, @NonNull FrameLayout messageItemContent,
      @NonNull AppCompatCheckBox messageItemMultiCheckBox,
      @NonNull UserHead messageItemPortraitLeft, @NonNull UserHead messageItemPortraitRight,
      @NonNull TextView messageItemTime, @NonNull RelativeLayout nimBaseItemRoot,
      @NonNull LinearLayout timeLayout, @NonNull View topEmptyView) {
    this.rootView = rootView;
    this.contentFl = contentFl;
    this.messageItemBody = messageItemBody;
    this.messageItemContent = messageItemContent;
    this.messageItemMultiCheckBox = messageItemMultiCheckBox;
    this.messageItemPortraitLeft = messageItemPortraitLeft;
    this.messageItemPortraitRight = messageItemPortraitRight;
    this.messageItemTime = messageItemTime;
    this.nimBaseItemRoot = nimBaseItemRoot;
    this.timeLayout = timeLayout;
    this.topEmptyView = topEmptyView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps root as the item's own RelativeLayout, which bind later casts
    // twice.
    View root = inflater.inflate(R.layout.nim_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its ID is reported.
    int id;
    // Order of lookups: content_fl, message_item_body, message_item_content,
    // message_item_multi_check_box, message_item_portrait_left, message_item_portrait_right,
    // message_item_time, time_layout, top_empty_view. With everything up to message_item_time
    // present and time_layout absent, id ends as R.id.time_layout and that name is reported.
    missingId: {
      id = R.id.content_fl;
      FrameLayout contentFl = rootView.findViewById(id);
      if (contentFl == null) {
        break missingId;
      }

      id = R.id.message_item_body;
      LinearLayout messageItemBody = rootView.findViewById(id);
      if (messageItemBody == null) {
        break missingId;
      }

      id = R.id.message_item_content;
      FrameLayout messageItemContent = rootView.findViewById(id);
      if (messageItemContent == null) {
        break missingId;
      }

      id = R.id.message_item_multi_check_box;
      // findViewById returns its result as the declared local type. A view with this ID that is
      // not an AppCompatCheckBox fails with ClassCastException, not with the missing-view message.
      AppCompatCheckBox messageItemMultiCheckBox = rootView.findViewById(id);
      if (messageItemMultiCheckBox == null) {
        break missingId;
      }

      id = R.id.message_item_portrait_left;
      UserHead messageItemPortraitLeft = rootView.findViewById(id);
      if (messageItemPortraitLeft == null) {
        break missingId;
      }

      id = R.id.message_item_portrait_right;
      UserHead messageItemPortraitRight = rootView.findViewById(id);
      if (messageItemPortraitRight == null) {
        break missingId;
      }

      id = R.id.message_item_time;
      TextView messageItemTime = rootView.findViewById(id);
      if (messageItemTime == null) {
        break missingId;
      }

      // The root view itself, so no ID is set here. If the root is not a RelativeLayout, this cast
      // throws ClassCastException before time_layout or top_empty_view are checked.
      RelativeLayout nimBaseItemRoot = (RelativeLayout) rootView;

      id = R.id.time_layout;
      LinearLayout timeLayout = rootView.findViewById(id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.top_empty_view;
      View topEmptyView = rootView.findViewById(id);
      if (topEmptyView == null) {
        break missingId;
      }

      // rootView is passed twice, once as the binding root and once as nimBaseItemRoot, so both
      // fields refer to the same view.
      return new NimMessageItemBinding((RelativeLayout) rootView, contentFl, messageItemBody,
          messageItemContent, messageItemMultiCheckBox, messageItemPortraitLeft,
          messageItemPortraitRight, messageItemTime, nimBaseItemRoot, timeLayout, topEmptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
