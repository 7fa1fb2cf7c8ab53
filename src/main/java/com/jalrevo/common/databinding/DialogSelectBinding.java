/*
 * Gives typed access to the views of the dialog_select layout: a LinearLayout root holding an
 * option container, a title text and a cancel text. Both inflate overloads end in bind, which
 * looks each child up under the root. bind either returns an instance whose fields are all set or
 * throws naming the first view it could not find.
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

public final class DialogSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogSelectOptionLayout;

  @NonNull
  public final TextView dialogTitleTv;

  @NonNull
  public final TextView tvCancel;

  /**
   * Private, so instances come only through bind, after every lookup has succeeded; callers can
   * therefore use each public field without a null check.
   */
  private DialogSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogSelectOptionLayout, @NonNull TextView dialogTitleTv,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.dialogSelectOptionLayout = dialogSelectOptionLayout;
    this.dialogTitleTv = dialogTitleTv;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while parent can still supply
    // layout parameters; attaching is done explicitly below, so bind always receives the inflated
    // root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it holding the first missing view; for
    // example, if only tv_cancel is absent, the first two lookups pass and the exception names
    // tv_cancel.
    missingId: {
      id = R.id.dialog_select_option_layout;
      LinearLayout dialogSelectOptionLayout = rootView.findViewById(id);
      if (dialogSelectOptionLayout == null) {
        break missingId;
      }

      id = R.id.dialog_title_tv;
      TextView dialogTitleTv = rootView.findViewById(id);
      if (dialogTitleTv == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new DialogSelectBinding((LinearLayout) rootView, dialogSelectOptionLayout,
          dialogTitleTv, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
