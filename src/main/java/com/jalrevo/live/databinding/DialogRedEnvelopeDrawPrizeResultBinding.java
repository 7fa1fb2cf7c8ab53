/*
 * Binds the dialog_red_envelope_draw_prize_result layout to typed fields: inflate creates the view
 * tree and passes its root to bind, which finds the DrawPrizeResultView and the cancel ImageView
 * by id and returns a binding holding them. Callers then reach those views through the public
 * fields and reach the root through getRoot.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;
import com.jalrevo.live.view.DrawPrizeResultView;

public final class DialogRedEnvelopeDrawPrizeResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DrawPrizeResultView drawPrizeResult;

  @NonNull
  public final ImageView ivCancel;

  /**
   * Only bind calls this, after both lookups have returned non-null views, which is what backs the
   * NonNull annotations on the fields.
   */
  private DialogRedEnvelopeDrawPrizeResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull DrawPrizeResultView drawPrizeResult, @NonNull ImageView ivCancel) {
    this.rootView = rootView;
    this.drawPrizeResult = drawPrizeResult;
    this.ivCancel = ivCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedEnvelopeDrawPrizeResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedEnvelopeDrawPrizeResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root rather than the parent;
    // attaching happens in the next step, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_red_envelope_draw_prize_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedEnvelopeDrawPrizeResultBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported in the exception.
    int id;
    missingId: {
      id = R.id.draw_prize_result;
      DrawPrizeResultView drawPrizeResult = rootView.findViewById(id);
      if (drawPrizeResult == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      return new DialogRedEnvelopeDrawPrizeResultBinding((ConstraintLayout) rootView,
          drawPrizeResult, ivCancel);
    }
    // For example, with draw_prize_result present and iv_cancel absent, id is R.id.iv_cancel here,
    // and the message carries its package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
