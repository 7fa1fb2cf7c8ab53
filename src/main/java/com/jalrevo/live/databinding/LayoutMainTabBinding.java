/*
 * Binds the layout_main_tab layout, a LinearLayout root holding an ImageView, an SVGAImageView and
 * two TextViews. Each inflate overload creates the root, attaches it to a parent only on request,
 * and then calls bind. bind resolves the four children by id in a fixed order and returns the
 * binding only when all are present. Otherwise it throws a NullPointerException whose message
 * carries the full resource name of the first missing id.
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
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class LayoutMainTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * The type comes from the SVGAPlayer library, so a view with this id of any other class throws
   * ClassCastException in bind.
   */
  @NonNull
  public final SVGAImageView svgaView;

  @NonNull
  public final TextView tabBottomTipRedcircle;

  @NonNull
  public final TextView text;

  private LayoutMainTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull SVGAImageView svgaView, @NonNull TextView tabBottomTipRedcircle,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.svgaView = svgaView;
    this.tabBottomTipRedcircle = tabBottomTipRedcircle;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainTabBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and false, so the root is neither given parent
    // layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root itself. The parent is used
    // only for layout params, and attaching with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.layout_main_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run icon, svga_view, tab_bottom_tip_redcircle, text. For example, if only text
      // is absent, the first three succeed and the message names text.
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.svga_view;
      SVGAImageView svgaView = rootView.findViewById(id);
      if (svgaView == null) {
        break missingId;
      }

      id = R.id.tab_bottom_tip_redcircle;
      TextView tabBottomTipRedcircle = rootView.findViewById(id);
      if (tabBottomTipRedcircle == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four children are found. Any other root
      // type throws ClassCastException here.
      return new LayoutMainTabBinding((LinearLayout) rootView, icon, svgaView, tabBottomTipRedcircle,
          text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
