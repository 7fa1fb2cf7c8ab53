/*
 * Holds typed references to the views of the item_user_photo layout, whose root is a FrameLayout
 * containing two ImageViews and a FrameLayout with a TextView. Both inflate overloads create the
 * root and pass it to bind. Code that already has the root can call bind directly. bind finds each
 * child by id and builds the object only once every child has been found.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;

public final class ItemUserPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView photoDeleteIv;

  @NonNull
  public final ImageView photoIv;

  /**
   * This is the same object as the private rootView field, because bind casts the root to
   * FrameLayout and passes it for both.
   */
  @NonNull
  public final FrameLayout rootview;

  @NonNull
  public final FrameLayout statusLayout;

  @NonNull
  public final TextView statusTv;

  private ItemUserPhotoBinding(@NonNull FrameLayout rootView, @NonNull ImageView photoDeleteIv,
      @NonNull ImageView photoIv, @NonNull FrameLayout rootview,
      @NonNull FrameLayout statusLayout, @NonNull TextView statusTv) {
    this.rootView = rootView;
    this.photoDeleteIv = photoDeleteIv;
    this.photoIv = photoIv;
    this.rootview = rootview;
    this.statusLayout = statusLayout;
    this.statusTv = statusTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent is used only to build layout params for the root.
    // Attaching happens below by hand. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_user_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserPhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.photo_delete_iv;
      ImageView photoDeleteIv = rootView.findViewById(id);
      if (photoDeleteIv == null) {
        break missingId;
      }

      id = R.id.photo_iv;
      ImageView photoIv = rootView.findViewById(id);
      if (photoIv == null) {
        break missingId;
      }

      // The root itself fills the rootview field, so no lookup is made. A root that is not a
      // FrameLayout throws ClassCastException here, before the last two lookups run.
      FrameLayout rootview = (FrameLayout) rootView;

      id = R.id.status_layout;
      FrameLayout statusLayout = rootView.findViewById(id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = rootView.findViewById(id);
      if (statusTv == null) {
        break missingId;
      }

      return new ItemUserPhotoBinding((FrameLayout) rootView, photoDeleteIv, photoIv, rootview,
          statusLayout, statusTv);
    }
    // getResourceName turns the int id into its full package:type/entry name. For example, if only
    // photo_iv is absent, the message ends with id/photo_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
