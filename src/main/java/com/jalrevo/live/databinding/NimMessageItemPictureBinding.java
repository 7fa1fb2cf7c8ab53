/*
 * Binds the nim_message_item_picture layout: a FrameLayout root holding one MsgThumbImageView for
 * the message thumbnail. inflate always inflates without attaching, then optionally adds the view
 * to the parent before handing it to bind. bind finds the thumbnail by ID and throws with its
 * resource name if it is absent.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.chat.view.MsgThumbImageView;
import com.jalrevo.live.R;

public final class NimMessageItemPictureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MsgThumbImageView messageItemThumbThumbnail;

  private NimMessageItemPictureBinding(@NonNull FrameLayout rootView,
      @NonNull MsgThumbImageView messageItemThumbThumbnail) {
    this.rootView = rootView;
    this.messageItemThumbThumbnail = messageItemThumbThumbnail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageItemPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageItemPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the FrameLayout that bind casts, rather than the parent
    // that an attaching inflate would return.
    View root = inflater.inflate(R.layout.nim_message_item_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageItemPictureBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      // This is the only lookup, so a failure always reports message_item_thumb_thumbnail.
      id = R.id.message_item_thumb_thumbnail;
      MsgThumbImageView messageItemThumbThumbnail = rootView.findViewById(id);
      if (messageItemThumbThumbnail == null) {
        break missingId;
      }

      // The FrameLayout cast is reached only once the thumbnail exists, so a wrong root type
      // surfaces as ClassCastException.
      return new NimMessageItemPictureBinding((FrameLayout) rootView, messageItemThumbThumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
