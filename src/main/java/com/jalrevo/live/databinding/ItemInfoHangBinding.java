/*
 * Binds the item_info_hang layout, a ConstraintLayout root with seven children, to typed fields.
 * inflate inflates the layout detached and passes the root to bind, which resolves the children in
 * a fixed order using ids from this module's R and from two other R classes. The first child that
 * cannot be found stops the lookups and raises a NullPointerException carrying that id's resource
 * name; otherwise every field is set once and never changes.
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

public final class ItemInfoHangBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dianIv;

  /**
   * Typed as plain View, so bind accepts a view of any class under the line id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final ImageView topIv;

  @NonNull
  public final TextView topTv;

  @NonNull
  public final TextView txtTv;

  private ItemInfoHangBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView dianIv,
      @NonNull View line, @NonNull TextView statusTv, @NonNull TextView timeTv,
      @NonNull ImageView topIv, @NonNull TextView topTv, @NonNull TextView txtTv) {
    this.rootView = rootView;
    this.dianIv = dianIv;
    this.line = line;
    this.statusTv = statusTv;
    this.timeTv = timeTv;
    this.topIv = topIv;
    this.topTv = topTv;
    this.txtTv = txtTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoHangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoHangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned view is this layout's root rather
    // than the parent; a true flag is handled by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_info_hang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoHangBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run in the constructor's argument order, and id is updated before each one so the
    // throw below names the failing view.
    missingId: {
      id = R.id.dian_iv;
      ImageView dianIv = rootView.findViewById(R.id.dian_iv);
      if (dianIv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = rootView.findViewById(R.id.status_tv);
      if (statusTv == null) {
        break missingId;
      }

      // These ids come from com.xinghai.live.R and com.jalrevo.chat.R rather than this module's R,
      // and each must be present in this layout.
      id = com.xinghai.live.R.id.time_tv;
      TextView timeTv = rootView.findViewById(com.xinghai.live.R.id.time_tv);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.top_iv;
      ImageView topIv = rootView.findViewById(R.id.top_iv);
      if (topIv == null) {
        break missingId;
      }

      id = R.id.top_tv;
      TextView topTv = rootView.findViewById(R.id.top_tv);
      if (topTv == null) {
        break missingId;
      }

      id = com.jalrevo.chat.R.id.txt_tv;
      TextView txtTv = rootView.findViewById(com.jalrevo.chat.R.id.txt_tv);
      if (txtTv == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, after all seven
      // children were found.
      return new ItemInfoHangBinding((ConstraintLayout) rootView, dianIv, line, statusTv, timeTv,
          topIv, topTv, txtTv);
    }
    // getResourceName gives the id's full resource name, so the message shows which view was
    // missing rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
