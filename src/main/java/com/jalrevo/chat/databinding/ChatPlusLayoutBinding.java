/*
 * Wraps the chat_plus_layout view tree, a LinearLayout holding three ImageViews, in one object
 * whose fields point straight at those children. Callers can use either inflate overload, and both
 * end in bind, or they can pass an already-inflated root to bind directly. bind looks up every
 * child once, so later code reads fields instead of calling findViewById again. If any child is
 * absent, bind throws before an object is built.
 */
package com.jalrevo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.chat.R;

public final class ChatPlusLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView plusPictureAlbum;

  @NonNull
  public final ImageView plusPictureCamer;

  @NonNull
  public final ImageView plusVideo;

  /**
   * Private, so bind is the only way to get an instance, and every field is non-null once an
   * instance exists.
   */
  private ChatPlusLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView plusPictureAlbum, @NonNull ImageView plusPictureCamer,
      @NonNull ImageView plusVideo) {
    this.rootView = rootView;
    this.plusPictureAlbum = plusPictureAlbum;
    this.plusPictureCamer = plusPictureCamer;
    this.plusVideo = plusVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatPlusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater turns none of the root's XML layout_ attributes into layout
    // params, so the caller must size the view when it adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatPlusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attaching happens
    // afterwards through addView. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.chat_plus_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatPlusLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.plus_picture_album;
      ImageView plusPictureAlbum = (ImageView) rootView.findViewById(id);
      if (plusPictureAlbum == null) {
        break missingId;
      }

      id = R.id.plus_picture_camer;
      ImageView plusPictureCamer = (ImageView) rootView.findViewById(id);
      if (plusPictureCamer == null) {
        break missingId;
      }

      id = R.id.plus_video;
      ImageView plusVideo = (ImageView) rootView.findViewById(id);
      if (plusVideo == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout. Any other root type
      // throws ClassCastException even after all three children were found.
      return new ChatPlusLayoutBinding((LinearLayout) rootView, plusPictureAlbum, plusPictureCamer,
          plusVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
