/*
 * Binds the view_win_prize layout, which has a FrameLayout root holding a light-beam ImageView and
 * a number TextView. inflate creates the tree and hands it to bind. bind checks light_beam_iv
 * first and then number_tv, and throws for the first one that is absent.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;

public final class ViewWinPrizeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView lightBeamIv;

  @NonNull
  public final TextView numberTv;

  private ViewWinPrizeBinding(@NonNull FrameLayout rootView, @NonNull ImageView lightBeamIv,
      @NonNull TextView numberTv) {
    this.rootView = rootView;
    this.lightBeamIv = lightBeamIv;
    this.numberTv = numberTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWinPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWinPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root that bind casts to FrameLayout, while parent
    // still provides layout params. The later addView throws NullPointerException when
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.view_win_prize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWinPrizeBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.light_beam_iv;
      ImageView lightBeamIv = (ImageView) rootView.findViewById(id);
      if (lightBeamIv == null) {
        break missingId;
      }

      // Reached only when light_beam_iv was found, so a failure from here on names number_tv.
      id = com.xinghai.live.R.id.number_tv;
      TextView numberTv = (TextView) rootView.findViewById(id);
      if (numberTv == null) {
        break missingId;
      }

      return new ViewWinPrizeBinding((FrameLayout) rootView, lightBeamIv, numberTv);
    }
    // getResourceName gives the package:type/name form of the failing id. It throws
    // Resources.NotFoundException if these resources do not define that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
