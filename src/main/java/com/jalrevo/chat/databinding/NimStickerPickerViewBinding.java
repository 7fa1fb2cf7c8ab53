/*
 * Wraps the nim_sticker_picker_view layout in a holder exposing its label TextView and thumbnail
 * ImageView: inflate creates the layout, and bind locates both views under a LinearLayout root. A
 * missing view makes bind throw, so a returned binding always has both fields set.
 */
package com.jalrevo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.chat.R;

public final class NimStickerPickerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView stickerDescLabel;

  @NonNull
  public final ImageView stickerThumbImage;

  private NimStickerPickerViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView stickerDescLabel, @NonNull ImageView stickerThumbImage) {
    this.rootView = rootView;
    this.stickerDescLabel = stickerDescLabel;
    this.stickerThumbImage = stickerThumbImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimStickerPickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimStickerPickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same inflation pattern as the other bindings: the parent only shapes layout parameters
    // unless attachToParent is true, in which case addView attaches the root.
    View root = inflater.inflate(R.layout.nim_sticker_picker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimStickerPickerViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.sticker_desc_label;
      // Here sticker_desc_label must be a TextView, while nim_pic_view binds the same id as an
      // ImageView, so each layout decides the view's type.
      TextView stickerDescLabel = rootView.findViewById(id);
      if (stickerDescLabel == null) {
        break missingId;
      }

      id = R.id.sticker_thumb_image;
      ImageView stickerThumbImage = rootView.findViewById(id);
      if (stickerThumbImage == null) {
        break missingId;
      }

      // Building the binding requires the root itself to be a LinearLayout.
      return new NimStickerPickerViewBinding((LinearLayout) rootView, stickerDescLabel,
          stickerThumbImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
