/*
 * Gives typed access to the views of the item_group_bureau_report layout: a ConstraintLayout root
 * holding an ImageView and a TextView. Either inflate overload inflates the layout and passes the
 * root to bind. bind looks up both children and builds the binding through the private
 * constructor, so an instance exists only once every view has been found.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;

public final class ItemGroupBureauReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView seleteIv;

  @NonNull
  public final TextView txtTv;

  private ItemGroupBureauReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView seleteIv, @NonNull TextView txtTv) {
    this.rootView = rootView;
    this.seleteIv = seleteIv;
    this.txtTv = txtTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupBureauReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupBureauReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it, since
    // attachToRoot is false. Attaching is done below instead, and attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_group_bureau_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupBureauReportBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its id.
    int id;
    missingId: {
      // This id comes from com.xinghai.live.R, and txt_tv below from com.jalrevo.chat.R. After a
      // break, id still names the view that failed.
      id = com.xinghai.live.R.id.selete_iv;
      ImageView seleteIv = rootView.findViewById(id);
      if (seleteIv == null) {
        break missingId;
      }

      id = com.jalrevo.chat.R.id.txt_tv;
      TextView txtTv = rootView.findViewById(id);
      if (txtTv == null) {
        break missingId;
      }

      return new ItemGroupBureauReportBinding((ConstraintLayout) rootView, seleteIv, txtTv);
    }
    // Only a break reaches this line, so id holds the lookup that failed. getResourceName turns it
    // into a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
