/*
 * Wraps the item_hang_together_tab layout, whose root is a single TextView. bind null-checks the
 * root and casts it once, so getRoot and txtTv return the same view. There are no children to
 * search and so no missing-view error.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;

public final class ItemHangTogetherTabBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txtTv;

  private ItemHangTogetherTabBinding(@NonNull TextView rootView, @NonNull TextView txtTv) {
    this.rootView = rootView;
    this.txtTv = txtTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHangTogetherTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHangTogetherTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attaching is done afterwards and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_hang_together_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHangTogetherTabBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView txtTv = (TextView) rootView;

    return new ItemHangTogetherTabBinding((TextView) rootView, txtTv);
  }
}
