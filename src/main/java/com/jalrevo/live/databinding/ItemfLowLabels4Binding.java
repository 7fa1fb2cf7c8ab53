/*
 * Binds the itemf_low_labels4 layout, a ConstraintLayout root with an ImageView and a TextView
 * child. Each inflate overload creates the root, optionally adds it to a parent, and passes it to
 * bind. bind looks up both children by id before casting the root.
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

public final class ItemfLowLabels4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView topLabelIv;

  @NonNull
  public final TextView topLabelTv;

  private ItemfLowLabels4Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView topLabelIv, @NonNull TextView topLabelTv) {
    this.rootView = rootView;
    this.topLabelIv = topLabelIv;
    this.topLabelTv = topLabelTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemfLowLabels4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemfLowLabels4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only shapes the root's layout params. Passing
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.itemf_low_labels4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemfLowLabels4Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The image view is checked first. If both children are absent, the exception names
      // top_label_iv, not top_label_tv.
      id = R.id.top_label_iv;
      ImageView topLabelIv = rootView.findViewById(id);
      if (topLabelIv == null) {
        break missingId;
      }

      id = R.id.top_label_tv;
      // A view with id top_label_tv that is not a TextView throws ClassCastException at this
      // assignment, not the missing-view exception.
      TextView topLabelTv = rootView.findViewById(id);
      if (topLabelTv == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, but only after both
      // lookups have succeeded.
      return new ItemfLowLabels4Binding((ConstraintLayout) rootView, topLabelIv, topLabelTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
