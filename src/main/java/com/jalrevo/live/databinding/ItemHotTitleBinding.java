/*
 * Binds the item_hot_title layout, a LinearLayout root with two TextViews, tv and tvMore. inflate
 * builds the view tree and hands its root to bind, which finds tv first and then tvMore; the id of
 * the first missing one goes into a NullPointerException message.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;

public final class ItemHotTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvMore;

  private ItemHotTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView tv,
      @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.tv = tv;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the returned view is this layout's root; when
    // attachToParent is true the addView below does it and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_hot_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotTitleBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return, so the throw is reached only when a lookup
    // returned null.
    missingId: {
      id = R.id.tv;
      TextView tv = rootView.findViewById(R.id.tv);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(R.id.tv_more);
      if (tvMore == null) {
        break missingId;
      }

      return new ItemHotTitleBinding((LinearLayout) rootView, tv, tvMore);
    }
    // id still holds the lookup that failed: tv_more's name is reported only when tv was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
