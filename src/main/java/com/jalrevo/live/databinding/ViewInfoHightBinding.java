/*
 * Inflates or wraps the view_info_hight layout and exposes its LinearLayout root, two PickerView
 * children and a TextView as typed final fields. Both inflate overloads end in bind, which looks
 * up each child by ID and builds the binding only when all three are present.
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

public final class ViewInfoHightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PickerView heightPic;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final PickerView weightPic;

  private ViewInfoHightBinding(@NonNull LinearLayout rootView, @NonNull PickerView heightPic,
      @NonNull TextView tvConfirm, @NonNull PickerView weightPic) {
    this.rootView = rootView;
    this.heightPic = heightPic;
    this.tvConfirm = tvConfirm;
    this.weightPic = weightPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInfoHightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so bind receives the layout's own root.
   * parent only supplies layout parameters, and the view is added to it by hand when
   * attachToParent is true, so parent must be non-null in that case.
   */
  @NonNull
  public static ViewInfoHightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_info_hight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInfoHightBinding bind(@NonNull View rootView) {
    // id holds the ID currently being looked up, so after a break the error names the first
    // missing child, in the order height_pic, tv_confirm, weight_pic.
    int id;
    missingId: {
      id = R.id.height_pic;
      PickerView heightPic = rootView.findViewById(id);
      if (heightPic == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.weight_pic;
      PickerView weightPic = rootView.findViewById(id);
      if (weightPic == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a LinearLayout, for example when
      // bind is given the root of another layout.
      return new ViewInfoHightBinding((LinearLayout) rootView, heightPic, tvConfirm, weightPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
