/*
 * Wraps the thumbnail progress layout, a LinearLayout root holding a ProgressBar and a TextView,
 * and gives typed access to those views. Both inflate overloads lead to bind. bind looks up each
 * child by id and throws naming the first id it cannot find. When both children are present, it
 * builds the holder through the private constructor.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;

public final class NimMessageItemThumbProgressBarTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar messageItemThumbProgressBar;

  /**
   * Holds the same object as rootView, because bind takes it from the root view itself rather than
   * from a child lookup.
   */
  @NonNull
  public final LinearLayout messageItemThumbProgressCover;

  @NonNull
  public final TextView messageItemThumbProgressText;

  private NimMessageItemThumbProgressBarTextBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar messageItemThumbProgressBar,
      @NonNull LinearLayout messageItemThumbProgressCover,
      @NonNull TextView messageItemThumbProgressText) {
    this.rootView = rootView;
    this.messageItemThumbProgressBar = messageItemThumbProgressBar;
    this.messageItemThumbProgressCover = messageItemThumbProgressCover;
    this.messageItemThumbProgressText = messageItemThumbProgressText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageItemThumbProgressBarTextBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageItemThumbProgressBarTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can apply the parent's layout params to the root.
    // Attaching is left to addView below, which runs only when attachToParent is true and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.nim_message_item_thumb_progress_bar_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageItemThumbProgressBarTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.message_item_thumb_progress_bar;
      // findViewById searches the root and all its descendants, so a match anywhere in the tree is
      // accepted. A view of another type under this id fails the cast with ClassCastException
      // instead of being reported as missing.
      ProgressBar messageItemThumbProgressBar = (ProgressBar) rootView.findViewById(id);
      if (messageItemThumbProgressBar == null) {
        break missingId;
      }

      // The cover is the root itself, so there is no lookup or null check here. The cast requires
      // the layout's top element to be a LinearLayout.
      LinearLayout messageItemThumbProgressCover = (LinearLayout) rootView;

      id = R.id.message_item_thumb_progress_text;
      TextView messageItemThumbProgressText = (TextView) rootView.findViewById(id);
      if (messageItemThumbProgressText == null) {
        break missingId;
      }

      return new NimMessageItemThumbProgressBarTextBinding((LinearLayout) rootView,
          messageItemThumbProgressBar, messageItemThumbProgressCover, messageItemThumbProgressText);
    }
    // getResourceName turns the numeric id into its full resource name. For example, when the text
    // view is absent, the message ends with the full name of the message_item_thumb_progress_text
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
