/*
 * Binds the red envelope item layout, a ConstraintLayout root holding two ImageViews, a
 * RoundedImageView from the makeramen library and three TextViews. The inflate overloads produce
 * the view tree and pass it to bind. bind resolves the six children in a fixed order and stops at
 * the first one it cannot find. Only when all six are found does the private constructor run, so
 * every public field of a returned object is set.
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

public final class RedEnvelopeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivOpenRedEnvelope;

  /**
   * The view found under riv_avatar must be a RoundedImageView, not just any ImageView, or the
   * cast in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView rivAvatar;

  @NonNull
  public final TextView tvBottomText;

  @NonNull
  public final TextView tvRedEnvelope;

  @NonNull
  public final TextView tvText;

  private RedEnvelopeItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivOpenRedEnvelope, @NonNull RoundedImageView rivAvatar,
      @NonNull TextView tvBottomText, @NonNull TextView tvRedEnvelope, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivOpenRedEnvelope = ivOpenRedEnvelope;
    this.rivAvatar = rivAvatar;
    this.tvBottomText = tvBottomText;
    this.tvRedEnvelope = tvRedEnvelope;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedEnvelopeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedEnvelopeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only to build layout params for the root. Attaching is done
    // separately by addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.red_envelope_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedEnvelopeItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id always holds the id currently being checked, so after a break it names exactly the view
    // that was not found. For example, if iv_bg and iv_open_red_envelope exist but riv_avatar does
    // not, the message names riv_avatar and the three text views are never looked up.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_open_red_envelope;
      ImageView ivOpenRedEnvelope = (ImageView) rootView.findViewById(id);
      if (ivOpenRedEnvelope == null) {
        break missingId;
      }

      id = R.id.riv_avatar;
      RoundedImageView rivAvatar = (RoundedImageView) rootView.findViewById(id);
      if (rivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_bottom_text;
      TextView tvBottomText = (TextView) rootView.findViewById(id);
      if (tvBottomText == null) {
        break missingId;
      }

      id = R.id.tv_red_envelope;
      TextView tvRedEnvelope = (TextView) rootView.findViewById(id);
      if (tvRedEnvelope == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = (TextView) rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout. The children were
      // already cast individually during their lookups.
      return new RedEnvelopeItemBinding((ConstraintLayout) rootView, ivBg, ivOpenRedEnvelope,
          rivAvatar, tvBottomText, tvRedEnvelope, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
