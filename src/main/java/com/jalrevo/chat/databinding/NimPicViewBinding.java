/*
 * Binds the nim_pic_view layout to three typed ImageView fields, all required: inflate creates the
 * layout and delegates to bind. bind resolves each view by id under the LinearLayout root and
 * fails fast if one is absent.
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

public final class NimPicViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView picDelete;

  @NonNull
  public final ImageView stickerDescLabel;

  @NonNull
  public final ImageView stickerThumbImage;

  private NimPicViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView picDelete,
      @NonNull ImageView stickerDescLabel, @NonNull ImageView stickerThumbImage) {
    this.rootView = rootView;
    this.picDelete = picDelete;
    this.stickerDescLabel = stickerDescLabel;
    this.stickerThumbImage = stickerThumbImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimPicViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimPicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters during inflation. Attaching is left to
    // the addView call below, so bind always receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.nim_pic_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimPicViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The three lookups run in order; the first null breaks out with id still holding that view's
    // id, which the code after the block reports.
    missingId: {
      id = R.id.pic_delete;
      ImageView picDelete = rootView.findViewById(id);
      if (picDelete == null) {
        break missingId;
      }

      id = R.id.sticker_desc_label;
      ImageView stickerDescLabel = rootView.findViewById(id);
      if (stickerDescLabel == null) {
        break missingId;
      }

      id = R.id.sticker_thumb_image;
      ImageView stickerThumbImage = rootView.findViewById(id);
      if (stickerThumbImage == null) {
        break missingId;
      }

      return new NimPicViewBinding((LinearLayout) rootView, picDelete, stickerDescLabel,
          stickerThumbImage);
    }
    // Reaching this line means a required view is missing; the id is resolved to its resource name
    // for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
