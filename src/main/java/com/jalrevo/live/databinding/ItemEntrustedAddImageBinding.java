/*
 * Inflates or wraps the item_entrusted_add_image layout and exposes its square root container and
 * two image views as typed fields. inflate builds the view tree and passes the new root to bind,
 * or callers may call bind on a root they already have. bind looks up each child by ID and throws
 * as soon as one is absent, so a returned binding holds non-null child views.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.widget.SquareRelativeLayout;
import com.jalrevo.live.R;

public final class ItemEntrustedAddImageBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final ImageView itemEntrustedDelIv;

  @NonNull
  public final ImageView itemEntrustedIv;

  private ItemEntrustedAddImageBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull ImageView itemEntrustedDelIv, @NonNull ImageView itemEntrustedIv) {
    this.rootView = rootView;
    this.itemEntrustedDelIv = itemEntrustedDelIv;
    this.itemEntrustedIv = itemEntrustedIv;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEntrustedAddImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEntrustedAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build layout params that suit parent.
    // Attaching is a separate step, so the one-argument overload still works with a null parent.
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_entrusted_add_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEntrustedAddImageBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip the constructor. id still holds the ID that
    // failed: if item_entrusted_iv is absent, the second assignment has already run, so the
    // message names that view.
    missingId: {
      id = R.id.item_entrusted_del_iv;
      ImageView itemEntrustedDelIv = rootView.findViewById(id);
      if (itemEntrustedDelIv == null) {
        break missingId;
      }

      id = R.id.item_entrusted_iv;
      ImageView itemEntrustedIv = rootView.findViewById(id);
      if (itemEntrustedIv == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a SquareRelativeLayout fails
      // here with ClassCastException even when both images exist.
      return new ItemEntrustedAddImageBinding((SquareRelativeLayout) rootView, itemEntrustedDelIv,
          itemEntrustedIv);
    }
    // getResourceName turns the numeric ID into its full package:type/name form for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
