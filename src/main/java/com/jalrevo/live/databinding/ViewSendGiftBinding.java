/*
 * Binds the send-gift layout to seven public fields. Its FrameLayout root holds an animation
 * container, a FlowLikeView2, a gift image, two TextViews, a CircularProgressView and a
 * LinearLayout. inflate creates the tree and passes its root to bind. bind checks the seven ids in
 * order and throws on the first one not found, or else returns the binding.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;
import com.jalrevo.live.custom.CircularProgressView;
import com.jalrevo.live.custom.FlowLikeView2;

public final class ViewSendGiftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout animationView;

  @NonNull
  public final FlowLikeView2 flowGiftView;

  @NonNull
  public final ImageView giftIv;

  @NonNull
  public final TextView goldTv;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final CircularProgressView progressCircular;

  @NonNull
  public final LinearLayout sendGiftView;

  private ViewSendGiftBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout animationView,
      @NonNull FlowLikeView2 flowGiftView, @NonNull ImageView giftIv, @NonNull TextView goldTv,
      @NonNull TextView numberTv, @NonNull CircularProgressView progressCircular,
      @NonNull LinearLayout sendGiftView) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.flowGiftView = flowGiftView;
    this.giftIv = giftIv;
    this.goldTv = goldTv;
    this.numberTv = numberTv;
    this.progressCircular = progressCircular;
    this.sendGiftView = sendGiftView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSendGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSendGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToParent false gives the root parent's layout params while
    // returning the layout root itself for bind. When attachToParent is true, parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.view_send_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSendGiftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup assigns id first and breaks out on null. The throw after the block can then
    // report exactly which of the seven views was missing, and later ids are never checked.
    missingId: {
      id = R.id.animation_view;
      FrameLayout animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.flow_gift_view;
      FlowLikeView2 flowGiftView = rootView.findViewById(id);
      if (flowGiftView == null) {
        break missingId;
      }

      id = R.id.gift_iv;
      ImageView giftIv = rootView.findViewById(id);
      if (giftIv == null) {
        break missingId;
      }

      id = R.id.gold_tv;
      TextView goldTv = rootView.findViewById(id);
      if (goldTv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.number_tv;
      TextView numberTv = rootView.findViewById(id);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      // findViewById is generic, so its result is cast to CircularProgressView on assignment. A
      // view of another type under progress_circular throws ClassCastException here instead of
      // reaching the null check.
      CircularProgressView progressCircular = rootView.findViewById(id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.send_gift_view;
      LinearLayout sendGiftView = rootView.findViewById(id);
      if (sendGiftView == null) {
        break missingId;
      }

      // All seven lookups have passed. The binding keeps these references and never searches
      // again, so later changes to the tree are not reflected in its fields.
      return new ViewSendGiftBinding((FrameLayout) rootView, animationView, flowGiftView, giftIv,
          goldTv, numberTv, progressCircular, sendGiftView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
