/*
 * Binds dialog_date_time_picker, a LinearLayout root that contains an included layout found under
 * the view_date_picker id. bind does not expose that view directly but wraps it in
 * ViewDatePickerBinding. Callers reach the picker's own children through that nested binding.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;

public final class DialogDateTimePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a View, so the included view itself is reached through this
   * object.
   */
  @NonNull
  public final ViewDatePickerBinding viewDatePicker;

  private DialogDateTimePickerBinding(@NonNull LinearLayout rootView,
      @NonNull ViewDatePickerBinding viewDatePicker) {
    this.rootView = rootView;
    this.viewDatePicker = viewDatePicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDateTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDateTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since the view is added to it after
    // inflating.
    View root = inflater.inflate(R.layout.dialog_date_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDateTimePickerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.view_date_picker;
      View viewDatePicker = rootView.findViewById(id);
      if (viewDatePicker == null) {
        break missingId;
      }
      // The found view is handed to ViewDatePickerBinding.bind, so any checks on the included
      // layout's children happen there, only after view_date_picker itself was found.
      ViewDatePickerBinding binding_viewDatePicker = ViewDatePickerBinding.bind(viewDatePicker);

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogDateTimePickerBinding((LinearLayout) rootView, binding_viewDatePicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
