/*
 * Binds the activity_currency layout, whose root is a LinearLayout, to eight final child
 * references, seven of them SettingItemView rows. inflate builds the view tree and delegates to
 * bind, and bind can also take a tree built elsewhere. bind resolves the children in a fixed order
 * and throws on the first missing id, so every field of a returned binding is non-null. The fields
 * are set once and never reassigned.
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
import com.jalrevo.live.custom.SettingItemView;

public final class ActivityCurrencyBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every row except topBar is typed SettingItemView, so the layout must use that class or a
   * subclass for each of these ids.
   */
  @NonNull
  public final SettingItemView adressLayout;

  @NonNull
  public final SettingItemView animaLayout;

  @NonNull
  public final SettingItemView personalLayout;

  @NonNull
  public final SettingItemView shockLayout;

  @NonNull
  public final SettingItemView sivBeautyType;

  @NonNull
  public final SettingItemView sivPersonal;

  /**
   * Accepts any view class, because the lookup is typed as plain View.
   */
  @NonNull
  public final View topBar;

  @NonNull
  public final SettingItemView voiceLayout;

  private ActivityCurrencyBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItemView adressLayout, @NonNull SettingItemView animaLayout,
      @NonNull SettingItemView personalLayout, @NonNull SettingItemView shockLayout,
      @NonNull SettingItemView sivBeautyType, @NonNull SettingItemView sivPersonal,
      @NonNull View topBar, @NonNull SettingItemView voiceLayout) {
    this.rootView = rootView;
    this.adressLayout = adressLayout;
    this.animaLayout = animaLayout;
    this.personalLayout = personalLayout;
    this.shockLayout = shockLayout;
    this.sivBeautyType = sivBeautyType;
    this.sivPersonal = sivPersonal;
    this.topBar = topBar;
    this.voiceLayout = voiceLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached regardless of attachToParent, then adds the view to the parent below;
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCurrencyBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Each lookup stores its id before searching, so a break leaves id pointing at the view that
    // could not be found.
    missingId: {
      id = R.id.adress_layout;
      SettingItemView adressLayout = rootView.findViewById(id);
      if (adressLayout == null) {
        break missingId;
      }

      id = R.id.anima_layout;
      SettingItemView animaLayout = rootView.findViewById(id);
      if (animaLayout == null) {
        break missingId;
      }

      id = R.id.personal_layout;
      SettingItemView personalLayout = rootView.findViewById(id);
      if (personalLayout == null) {
        break missingId;
      }

      id = R.id.shock_layout;
      SettingItemView shockLayout = rootView.findViewById(id);
      if (shockLayout == null) {
        break missingId;
      }

      id = R.id.siv_beauty_type;
      SettingItemView sivBeautyType = rootView.findViewById(id);
      if (sivBeautyType == null) {
        break missingId;
      }

      id = R.id.siv_personal;
      SettingItemView sivPersonal = rootView.findViewById(id);
      if (sivPersonal == null) {
        break missingId;
      }

      // top_bar is the one id taken from another package's R class in this method.
      id = com.xinghai.live.R.id.top_bar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.voice_layout;
      SettingItemView voiceLayout = rootView.findViewById(id);
      if (voiceLayout == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException after all
      // lookups have passed.
      return new ActivityCurrencyBinding((LinearLayout) rootView, adressLayout, animaLayout,
          personalLayout, shockLayout, sivBeautyType, sivPersonal, topBar, voiceLayout);
    }
    // If, say, shock_layout is missing, id is R.id.shock_layout here, and the exception message
    // carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
