/*
 * Binds the item_public_photo layout: a FrameLayout root containing three ImageViews and a
 * RoundImageView. inflate builds the tree and passes it to bind, which resolves the four children
 * by id and throws on the first one missing. Two fields hold the root: the private rootView_
 * returned by getRoot, and the public rootView, which bind fills with the same FrameLayout.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.common.view.RoundImageView;
import com.jalrevo.live.R;

public final class ItemPublicPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final ImageView addPhotoIv;

  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final ImageView examineIv;

  @NonNull
  public final RoundImageView photoIv;

  @NonNull
  public final FrameLayout rootView;

  private ItemPublicPhotoBinding(@NonNull FrameLayout rootView_, @NonNull ImageView addPhotoIv,
      @NonNull ImageView deleteIv, @NonNull ImageView examineIv, @NonNull RoundImageView photoIv,
      @NonNull FrameLayout rootView) {
    this.rootView_ = rootView_;
    this.addPhotoIv = addPhotoIv;
    this.deleteIv = deleteIv;
    this.examineIv = examineIv;
    this.photoIv = photoIv;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemPublicPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublicPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, the view returned here is the layout's own root; with true the
    // inflater would return parent instead.
    View root = inflater.inflate(R.layout.item_public_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublicPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before calling findViewById, so when break runs, id holds the id
    // of the attempt that failed.
    missingId: {
      id = R.id.add_photo_iv;
      ImageView addPhotoIv = (ImageView) rootView.findViewById(id);
      if (addPhotoIv == null) {
        break missingId;
      }

      id = R.id.delete_iv;
      ImageView deleteIv = (ImageView) rootView.findViewById(id);
      if (deleteIv == null) {
        break missingId;
      }

      id = R.id.examine_iv;
      ImageView examineIv = (ImageView) rootView.findViewById(id);
      if (examineIv == null) {
        break missingId;
      }

      id = R.id.photo_iv;
      RoundImageView photoIv = (RoundImageView) rootView.findViewById(id);
      if (photoIv == null) {
        break missingId;
      }

      // The argument itself is reused, so no findViewById call is made for this field.
      FrameLayout rootView_ = (FrameLayout) rootView;

      return new ItemPublicPhotoBinding((FrameLayout) rootView, addPhotoIv, deleteIv, examineIv,
          photoIv, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
