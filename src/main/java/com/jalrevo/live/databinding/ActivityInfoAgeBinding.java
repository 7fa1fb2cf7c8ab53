/*
 * Gives typed access to the views of the activity_info_age layout. The inflate overloads create
 * the layout and pass its root to bind, which finds six required child views by id. bind also
 * finds a seventh view and wraps it in its own ViewDatePickerBinding. If any lookup fails, bind
 * throws a NullPointerException naming that id. Otherwise every found view and the nested binding
 * are passed to the private constructor, and getRoot returns the LinearLayout root.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;
import com.jalrevo.live.custom.InfoSettingItemView;
import com.jalrevo.live.custom.TitleView;

public final class ActivityInfoAgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InfoSettingItemView ageItem;

  @NonNull
  public final InfoSettingItemView birthdayItem;

  @NonNull
  public final InfoSettingItemView constellationItem;

  @NonNull
  public final ImageView constellationIv;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final View topBar;

  /**
   * Holds a binding object for the view_date_picker subtree rather than the View itself. Views
   * inside the date picker are reached through this field's members.
   */
  @NonNull
  public final ViewDatePickerBinding viewDatePicker;

  private ActivityInfoAgeBinding(@NonNull LinearLayout rootView,
      @NonNull InfoSettingItemView ageItem, @NonNull InfoSettingItemView birthdayItem,
      @NonNull InfoSettingItemView constellationItem, @NonNull ImageView constellationIv,
      @NonNull TitleView titleView, @NonNull View topBar,
      @NonNull ViewDatePickerBinding viewDatePicker) {
    this.rootView = rootView;
    this.ageItem = ageItem;
    this.birthdayItem = birthdayItem;
    this.constellationItem = constellationItem;
    this.constellationIv = constellationIv;
    this.titleView = titleView;
    this.topBar = topBar;
    this.viewDatePicker = viewDatePicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoAgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root is returned. When attachToParent is true,
    // parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.activity_info_age, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoAgeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.age_item;
      InfoSettingItemView ageItem = rootView.findViewById(id);
      if (ageItem == null) {
        break missingId;
      }

      id = R.id.birthday_item;
      InfoSettingItemView birthdayItem = rootView.findViewById(id);
      if (birthdayItem == null) {
        break missingId;
      }

      id = R.id.constellation_item;
      InfoSettingItemView constellationItem = rootView.findViewById(id);
      if (constellationItem == null) {
        break missingId;
      }

      id = R.id.constellation_iv;
      ImageView constellationIv = rootView.findViewById(id);
      if (constellationIv == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.top_bar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.view_date_picker;
      // Found as a plain View because only its subtree matters here. It is checked for null before
      // being handed to ViewDatePickerBinding.bind.
      View viewDatePicker = rootView.findViewById(id);
      if (viewDatePicker == null) {
        break missingId;
      }
      // The nested bind runs only after every outer lookup has succeeded. Any failure it reports
      // comes from inside the date picker subtree, not from this layout's own views.
      ViewDatePickerBinding binding_viewDatePicker = ViewDatePickerBinding.bind(viewDatePicker);

      // The cast to LinearLayout throws ClassCastException for a root of another type. Arguments
      // follow the constructor's parameter order.
      return new ActivityInfoAgeBinding((LinearLayout) rootView, ageItem, birthdayItem,
          constellationItem, constellationIv, titleView, topBar, binding_viewDatePicker);
    }
    // Reached only through a break, with id holding the first outer view that was not found.
    // getResourceName builds its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
