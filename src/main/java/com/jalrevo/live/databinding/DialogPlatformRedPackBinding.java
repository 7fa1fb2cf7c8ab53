/*
 * Binds the dialog_platform_red_pack layout, a ConstraintLayout root with twelve required child
 * views. Among them are a nested ConstraintLayout, two LinearLayouts, three ImageViews, a
 * RoundedImageView and five TextViews. Inflation always ends in bind, which looks the twelve ids
 * up in a fixed order. It builds the wrapper only if every one is found, and otherwise throws with
 * the first missing id's resource name. The private constructor stores each view once in a final
 * field, and getRoot returns the outer ConstraintLayout.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jalrevo.live.R;

public final class DialogPlatformRedPackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clPlatformRedpack is a ConstraintLayout inside the root ConstraintLayout, so it and getRoot()
   * are different objects even though they share a type.
   */
  @NonNull
  public final ConstraintLayout clPlatformRedpack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivOpenRedEnvelope;

  /**
   * llWinningResult and lyRedpackResult share a type and are each found by their own id, so
   * swapping those ids in the layout would bind without error but to the other field.
   */
  @NonNull
  public final LinearLayout llWinningResult;

  @NonNull
  public final LinearLayout lyRedpackResult;

  /**
   * If the view under riv_avatar is not a RoundedImageView, the assignment in bind throws
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final RoundedImageView rivAvatar;

  @NonNull
  public final TextView tvBottomText;

  @NonNull
  public final TextView tvRedEnvelope;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvWUnit;

  /**
   * Called only from bind, after all twelve lookups returned non-null views.
   */
  private DialogPlatformRedPackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPlatformRedpack, @NonNull ImageView ivBg,
      @NonNull ImageView ivCancel, @NonNull ImageView ivOpenRedEnvelope,
      @NonNull LinearLayout llWinningResult, @NonNull LinearLayout lyRedpackResult,
      @NonNull RoundedImageView rivAvatar, @NonNull TextView tvBottomText,
      @NonNull TextView tvRedEnvelope, @NonNull TextView tvResult, @NonNull TextView tvText,
      @NonNull TextView tvWUnit) {
    this.rootView = rootView;
    this.clPlatformRedpack = clPlatformRedpack;
    this.ivBg = ivBg;
    this.ivCancel = ivCancel;
    this.ivOpenRedEnvelope = ivOpenRedEnvelope;
    this.llWinningResult = llWinningResult;
    this.lyRedpackResult = lyRedpackResult;
    this.rivAvatar = rivAvatar;
    this.tvBottomText = tvBottomText;
    this.tvRedEnvelope = tvRedEnvelope;
    this.tvResult = tvResult;
    this.tvText = tvText;
    this.tvWUnit = tvWUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlatformRedPackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlatformRedPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_platform_red_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlatformRedPackBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // With twelve checks, a layout missing several ids reports only the earliest in this order.
    // For example, if both iv_cancel and tv_text are missing, the message names iv_cancel, and
    // tv_text shows up only once that one is present.
    missingId: {
      id = R.id.cl_platform_redpack;
      ConstraintLayout clPlatformRedpack = rootView.findViewById(id);
      if (clPlatformRedpack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_open_red_envelope;
      ImageView ivOpenRedEnvelope = rootView.findViewById(id);
      if (ivOpenRedEnvelope == null) {
        break missingId;
      }

      id = R.id.ll_winning_result;
      LinearLayout llWinningResult = rootView.findViewById(id);
      if (llWinningResult == null) {
        break missingId;
      }

      id = R.id.ly_redpack_result;
      LinearLayout lyRedpackResult = rootView.findViewById(id);
      if (lyRedpackResult == null) {
        break missingId;
      }

      id = R.id.riv_avatar;
      RoundedImageView rivAvatar = rootView.findViewById(id);
      if (rivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_bottom_text;
      TextView tvBottomText = rootView.findViewById(id);
      if (tvBottomText == null) {
        break missingId;
      }

      id = R.id.tv_red_envelope;
      TextView tvRedEnvelope = rootView.findViewById(id);
      if (tvRedEnvelope == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_w_unit;
      TextView tvWUnit = rootView.findViewById(id);
      if (tvWUnit == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException even
      // though every child was found.
      return new DialogPlatformRedPackBinding((ConstraintLayout) rootView, clPlatformRedpack,
          ivBg, ivCancel, ivOpenRedEnvelope, llWinningResult, lyRedpackResult, rivAvatar,
          tvBottomText, tvRedEnvelope, tvResult, tvText, tvWUnit);
    }
    // id still holds the value written just before the failed lookup, which is why each step sets
    // id before calling findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
