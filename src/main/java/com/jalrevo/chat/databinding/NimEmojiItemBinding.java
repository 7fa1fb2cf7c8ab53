/*
 * Gives typed access to the views of the nim_emoji_item layout: inflate builds the layout and
 * hands its root to bind, which looks up the one required image view and wraps it, with the
 * RelativeLayout root, in a holder whose fields are final. If the view is absent, bind throws
 * instead of returning a partial binding.
 */
package com.jalrevo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.chat.R;

public final class NimEmojiItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgEmoji;

  private NimEmojiItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgEmoji) {
    this.rootView = rootView;
    this.imgEmoji = imgEmoji;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimEmojiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimEmojiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false here because with true the inflater returns the parent instead of
    // the inflated root, and bind needs the root. The parent still provides layout parameters, and
    // addView attaches only when asked.
    View root = inflater.inflate(R.layout.nim_emoji_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimEmojiItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.imgEmoji;
      ImageView imgEmoji = rootView.findViewById(id);
      if (imgEmoji == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout.
      return new NimEmojiItemBinding((RelativeLayout) rootView, imgEmoji);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
