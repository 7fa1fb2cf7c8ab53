/*
 * Binds the view_enpty_item layout, a LinearLayout root with one TextView, text_tv, held in
 * textTv. Inflating goes through bind, which either finds that TextView or throws.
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

public final class ViewEnptyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textTv;

  private ViewEnptyItemBinding(@NonNull LinearLayout rootView, @NonNull TextView textTv) {
    this.rootView = rootView;
    this.textTv = textTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEnptyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEnptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching the root; the parent only provides layout
    // parameters, and addView below attaches when asked, requiring a non-null parent.
    View root = inflater.inflate(R.layout.view_enpty_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEnptyItemBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failure path after it can turn the last tried ID into
    // a resource name.
    int id;
    missingId: {
      id = R.id.text_tv;
      TextView textTv = (TextView) rootView.findViewById(id);
      if (textTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new ViewEnptyItemBinding((LinearLayout) rootView, textTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
