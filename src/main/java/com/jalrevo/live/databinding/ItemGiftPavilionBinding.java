/*
 * Wraps the item_gift_pavilion layout in an object with one final field per required view. inflate
 * builds the tree and passes it to bind. bind checks the seven children in order and only then
 * builds the binding, casting the root to FrameLayout as it does so. Unlike the neighbouring gift
 * bindings, the root is not also exposed as a named child field.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jalrevo.live.R;
import com.jalrevo.live.custom.AnimScaleImageView;

public final class ItemGiftPavilionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final AnimScaleImageView giftIv;

  @NonNull
  public final TextView giftNameTv;

  @NonNull
  public final ProgressBar lightProgressBar;

  @NonNull
  public final TextView lightProgressTv;

  @NonNull
  public final TextView lightTotalTv;

  @NonNull
  public final RoundedImageView userHead;

  /**
   * Expects every argument to be non-null, which bind guarantees by checking each lookup before
   * calling.
   */
  private ItemGiftPavilionBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout contentLl,
      @NonNull AnimScaleImageView giftIv, @NonNull TextView giftNameTv,
      @NonNull ProgressBar lightProgressBar, @NonNull TextView lightProgressTv,
      @NonNull TextView lightTotalTv, @NonNull RoundedImageView userHead) {
    this.rootView = rootView;
    this.contentLl = contentLl;
    this.giftIv = giftIv;
    this.giftNameTv = giftNameTv;
    this.lightProgressBar = lightProgressBar;
    this.lightProgressTv = lightProgressTv;
    this.lightTotalTv = lightTotalTv;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftPavilionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers that attach the root themselves, for example as an activity or
    // dialog content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftPavilionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gift_pavilion, parent, false);
    // Attaching after inflation, rather than inside it, keeps root pointing at the layout's own
    // top view for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftPavilionBinding bind(@NonNull View rootView) {
    // Updated before every lookup. When a break happens it identifies the missing view for the
    // exception message.
    int id;
    missingId: {
      // Checks stop at the first null. For example, with light_progress_bar and user_head both
      // absent, only light_progress_bar is named in the exception.
      id = R.id.content_ll;
      LinearLayout contentLl = rootView.findViewById(R.id.content_ll);
      if (contentLl == null) {
        break missingId;
      }

      id = R.id.gift_iv;
      AnimScaleImageView giftIv = rootView.findViewById(R.id.gift_iv);
      if (giftIv == null) {
        break missingId;
      }

      id = R.id.gift_name_tv;
      TextView giftNameTv = rootView.findViewById(R.id.gift_name_tv);
      if (giftNameTv == null) {
        break missingId;
      }

      id = R.id.light_progress_bar;
      ProgressBar lightProgressBar = rootView.findViewById(R.id.light_progress_bar);
      if (lightProgressBar == null) {
        break missingId;
      }

      id = R.id.light_progress_tv;
      TextView lightProgressTv = rootView.findViewById(R.id.light_progress_tv);
      if (lightProgressTv == null) {
        break missingId;
      }

      id = R.id.light_total_tv;
      TextView lightTotalTv = rootView.findViewById(R.id.light_total_tv);
      if (lightTotalTv == null) {
        break missingId;
      }

      // This id comes from com.xinghai.live.R, and the lookup compares its int value against the
      // ids in the inflated tree.
      id = com.xinghai.live.R.id.user_head;
      RoundedImageView userHead = rootView.findViewById(com.xinghai.live.R.id.user_head);
      if (userHead == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed. A root that is not a FrameLayout
      // therefore throws ClassCastException only when every child was found.
      return new ItemGiftPavilionBinding((FrameLayout) rootView, contentLl, giftIv, giftNameTv,
          lightProgressBar, lightProgressTv, lightTotalTv, userHead);
    }
    // The numeric id is turned into its resource name, so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
