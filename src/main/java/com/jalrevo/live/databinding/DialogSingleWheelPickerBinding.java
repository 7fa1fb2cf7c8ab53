/*
 * Wraps the dialog_single_wheel_picker layout and exposes its title text, PickerView and confirm
 * text as typed fields. A caller gets an instance from inflate, which inflates the layout and
 * passes the new root to bind, or from bind on a view it already holds. bind looks up each child
 * by ID in a fixed order and throws on the first one it cannot find, so any binding that is
 * returned has all three fields set.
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
import com.jalrevo.live.custom.time_picker.PickerView;

public final class DialogSingleWheelPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogTitleTv;

  @NonNull
  public final PickerView pickerView;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Private, so every instance has passed through bind's lookups first.
   */
  private DialogSingleWheelPickerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogTitleTv, @NonNull PickerView pickerView,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.dialogTitleTv = dialogTitleTv;
    this.pickerView = pickerView;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSingleWheelPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until someone adds it to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSingleWheelPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, because with true it returns the parent instead of
    // the new root. The parent still supplies layout params. A true attachToParent with a null
    // parent ends in addView on null.
    View root = inflater.inflate(R.layout.dialog_single_wheel_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSingleWheelPickerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.dialog_title_tv;
      TextView dialogTitleTv = rootView.findViewById(R.id.dialog_title_tv);
      if (dialogTitleTv == null) {
        break missingId;
      }

      id = R.id.picker_view;
      PickerView pickerView = rootView.findViewById(R.id.picker_view);
      if (pickerView == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(R.id.tv_confirm);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogSingleWheelPickerBinding((LinearLayout) rootView, dialogTitleTv, pickerView,
          tvConfirm);
    }
    // Reached only through a break. The resource name of the last ID tried is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
