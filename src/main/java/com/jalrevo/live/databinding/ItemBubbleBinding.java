/*
 * Wraps the item_bubble layout, whose root is a FrameLayout, and holds its five child views in
 * final fields so callers skip repeated lookups. The inflate overloads inflate the layout
 * detached, optionally add it to a parent, then pass the root to bind, which finds each child in a
 * fixed order before calling the private constructor. A missing child ends bind with a
 * NullPointerException naming that id, so a built instance never holds a null view.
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

public final class ItemBubbleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView showPreview;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView timeTv;

  private ItemBubbleBinding(@NonNull FrameLayout rootView, @NonNull ImageView iv,
      @NonNull TextView nameTv, @NonNull ImageView showPreview, @NonNull TextView statusTv,
      @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.iv = iv;
    this.nameTv = nameTv;
    this.showPreview = showPreview;
    this.statusTv = statusTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root instead
    // of the parent; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBubbleBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block past the constructor, leaving id at the one that
    // failed; e.g. if iv is found but name_tv is not, the message names name_tv.
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.show_preview;
      ImageView showPreview = rootView.findViewById(id);
      if (showPreview == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = rootView.findViewById(id);
      if (statusTv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      return new ItemBubbleBinding((FrameLayout) rootView, iv, nameTv, showPreview, statusTv,
          timeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
