/*
 * Gives typed access to the two children of the item_dress_up_tab layout, a plain View named line
 * and a title TextView. inflate creates the layout and calls bind, which looks up both by id,
 * stores them, and throws an exception naming the first id it cannot find.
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

public final class ItemDressUpTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView titleTv;

  private ItemDressUpTabBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.line = line;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDressUpTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDressUpTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout params. Attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dress_up_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDressUpTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A missing view breaks out here with id left at that view's id.
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // This id comes from com.xinghai.live.R, not the imported R.
      id = com.xinghai.live.R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Cast happens only after both lookups succeed and assumes a LinearLayout root.
      return new ItemDressUpTabBinding((LinearLayout) rootView, line, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
