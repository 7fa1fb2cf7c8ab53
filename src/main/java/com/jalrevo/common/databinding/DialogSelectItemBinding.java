/*
 * Wraps the dialog_select_item layout, a LinearLayout root with a single text view, in a typed
 * holder. The inflate overloads produce the view and hand it to bind, which checks for the text
 * view and either builds the holder or throws with that view's resource name.
 */
package com.jalrevo.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.common.R;

public final class DialogSelectItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogItemSelectTv;

  private DialogSelectItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogItemSelectTv) {
    this.rootView = rootView;
    this.dialogItemSelectTv = dialogItemSelectTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attachment happens only when requested; the inflated
    // root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.dialog_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one required child, the label block can exit with id equal to
      // dialog_item_select_tv and no other value.
      id = R.id.dialog_item_select_tv;
      TextView dialogItemSelectTv = rootView.findViewById(id);
      if (dialogItemSelectTv == null) {
        break missingId;
      }

      // rootView must itself be the LinearLayout root of this item layout, or the cast throws
      // ClassCastException.
      return new DialogSelectItemBinding((LinearLayout) rootView, dialogItemSelectTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
