/*
 * Binds the item_beautifullid layout, a FrameLayout root with four TextViews. inflate builds the
 * tree and passes it to bind, which resolves the children by id in field order. bind then returns
 * the binding, or throws an exception that names the first id not present under the root.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;

public final class ItemBeautifullidBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView idTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView timeTv;

  private ItemBeautifullidBinding(@NonNull FrameLayout rootView, @NonNull TextView idTv,
      @NonNull TextView nameTv, @NonNull TextView statusTv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.idTv = idTv;
    this.nameTv = nameTv;
    this.statusTv = statusTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBeautifullidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBeautifullidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. When attachToParent is true the root is added by
    // hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_beautifullid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBeautifullidBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported in the exception.
    int id;
    missingId: {
      // id_tv and time_tv are resolved from com.xinghai.live.R, and name_tv and status_tv from
      // com.jalrevo.live.R.
      id = com.xinghai.live.R.id.id_tv;
      TextView idTv = rootView.findViewById(id);
      if (idTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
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

      // The cast assumes a FrameLayout root; any other view type throws ClassCastException.
      return new ItemBeautifullidBinding((FrameLayout) rootView, idTv, nameTv, statusTv, timeTv);
    }
    // The failing id is turned into its resource name. For example, when idTv and nameTv resolve
    // but status_tv is absent, the message names the status_tv resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
