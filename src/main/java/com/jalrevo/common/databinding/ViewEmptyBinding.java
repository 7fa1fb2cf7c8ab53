/*
 * Wraps the view_empty layout, a LinearLayout root holding two image views and one text view, in a
 * typed holder. Views come from either inflate overload and are resolved by bind in order:
 * emptyIv, then nobleEmptyIv, then txtTv. bind throws NullPointerException naming the first child
 * it cannot find, so a returned instance holds all three.
 */
package com.jalrevo.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.common.R;

public final class ViewEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final ImageView nobleEmptyIv;

  @NonNull
  public final TextView txtTv;

  private ViewEmptyBinding(@NonNull LinearLayout rootView, @NonNull ImageView emptyIv,
      @NonNull ImageView nobleEmptyIv, @NonNull TextView txtTv) {
    this.rootView = rootView;
    this.emptyIv = emptyIv;
    this.nobleEmptyIv = nobleEmptyIv;
    this.txtTv = txtTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters at this stage; the view is attached by addView
    // when the flag is true, and bind then gets the inflated root in either case.
    View root = inflater.inflate(R.layout.view_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyBinding bind(@NonNull View rootView) {
    int id;
    // The block runs top to bottom and the first null breaks out; for example, a layout with
    // empty_iv but no noble_empty_iv reports noble_empty_iv, and txt_tv is never looked up.
    missingId: {
      id = R.id.empty_iv;
      ImageView emptyIv = rootView.findViewById(id);
      if (emptyIv == null) {
        break missingId;
      }

      id = R.id.noble_empty_iv;
      ImageView nobleEmptyIv = rootView.findViewById(id);
      if (nobleEmptyIv == null) {
        break missingId;
      }

      id = R.id.txt_tv;
      TextView txtTv = rootView.findViewById(id);
      if (txtTv == null) {
        break missingId;
      }

      // Both image views must exist even if only one is shown, since bind treats each as required.
      return new ViewEmptyBinding((LinearLayout) rootView, emptyIv, nobleEmptyIv, txtTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
