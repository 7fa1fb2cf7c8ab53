/*
 * Inflates view_draw_prize, a ConstraintLayout holding two ImageViews, a RoundedImageView and
 * eight TextViews, and keeps a typed reference to each. Callers can use the no-parent inflate, the
 * parent-aware inflate that can attach the root, or bind on a view that is already inflated. bind
 * runs eleven id lookups in sequence, sharing one id variable. It builds the holder only after
 * every lookup succeeds. The first failed lookup ends the search and is reported by resource name
 * in a NullPointerException.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jalrevo.live.R;

/**
 * Every view field is public and final and is set once in the private constructor, so callers read
 * views directly and cannot replace them.
 */
public final class ViewDrawPrizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivOpenRedEnvelope;

  @NonNull
  public final RoundedImageView rivAvatar;

  @NonNull
  public final TextView tvBottomText;

  @NonNull
  public final TextView tvCountLabel;

  @NonNull
  public final TextView tvDelayTime;

  @NonNull
  public final TextView tvExpire;

  @NonNull
  public final TextView tvFocusStatus;

  @NonNull
  public final TextView tvRedEnvelope;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvWUnit;

  private ViewDrawPrizeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivOpenRedEnvelope, @NonNull RoundedImageView rivAvatar,
      @NonNull TextView tvBottomText, @NonNull TextView tvCountLabel,
      @NonNull TextView tvDelayTime, @NonNull TextView tvExpire, @NonNull TextView tvFocusStatus,
      @NonNull TextView tvRedEnvelope, @NonNull TextView tvText, @NonNull TextView tvWUnit) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivOpenRedEnvelope = ivOpenRedEnvelope;
    this.rivAvatar = rivAvatar;
    this.tvBottomText = tvBottomText;
    this.tvCountLabel = tvCountLabel;
    this.tvDelayTime = tvDelayTime;
    this.tvExpire = tvExpire;
    this.tvFocusStatus = tvFocusStatus;
    this.tvRedEnvelope = tvRedEnvelope;
    this.tvText = tvText;
    this.tvWUnit = tvWUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDrawPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDrawPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false keeps the returned view as the layout root,
    // which the cast in bind needs. With attach set to true, the inflater would return parent
    // instead.
    View root = inflater.inflate(R.layout.view_draw_prize, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDrawPrizeBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Example trace: all views are present except tv_expire. The six lookups before it succeed,
    // then id is set to R.id.tv_expire and findViewById returns null. The break skips the
    // constructor, and the thrown message ends with that view's resource name.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_open_red_envelope;
      ImageView ivOpenRedEnvelope = rootView.findViewById(id);
      if (ivOpenRedEnvelope == null) {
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

      id = R.id.tv_count_label;
      TextView tvCountLabel = rootView.findViewById(id);
      if (tvCountLabel == null) {
        break missingId;
      }

      id = R.id.tv_delay_time;
      TextView tvDelayTime = rootView.findViewById(id);
      if (tvDelayTime == null) {
        break missingId;
      }

      id = R.id.tv_expire;
      TextView tvExpire = rootView.findViewById(id);
      if (tvExpire == null) {
        break missingId;
      }

      id = R.id.tv_focus_status;
      TextView tvFocusStatus = rootView.findViewById(id);
      if (tvFocusStatus == null) {
        break missingId;
      }

      id = R.id.tv_red_envelope;
      TextView tvRedEnvelope = rootView.findViewById(id);
      if (tvRedEnvelope == null) {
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

      // The cast to ConstraintLayout throws ClassCastException if bind is given any other root
      // type.
      return new ViewDrawPrizeBinding((ConstraintLayout) rootView, ivBg, ivOpenRedEnvelope,
          rivAvatar, tvBottomText, tvCountLabel, tvDelayTime, tvExpire, tvFocusStatus, tvRedEnvelope,
          tvText, tvWUnit);
    }
    // getResourceName throws Resources.NotFoundException if the id cannot be resolved, and that
    // exception would be thrown in place of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
