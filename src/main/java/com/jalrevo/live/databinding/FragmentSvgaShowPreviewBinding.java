/*
 * Binds fragment_svga_show_preview, a FrameLayout root holding an ImageView and an SVGAImageView
 * from the svgaplayer library. Both inflate overloads inflate the layout and pass its root to
 * bind, which finds the two views by ID and throws a NullPointerException naming the first one
 * missing. A returned binding holds both views.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class FragmentSvgaShowPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final SVGAImageView svagView;

  private FragmentSvgaShowPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backIv, @NonNull SVGAImageView svagView) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.svagView = svagView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSvgaShowPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSvgaShowPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation makes this call return the layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_svga_show_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSvgaShowPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // back_iv comes from com.xinghai.live.R and svag_view from this package's R; findViewById
      // matches on the integer values.
      id = com.xinghai.live.R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.svag_view;
      SVGAImageView svagView = rootView.findViewById(id);
      if (svagView == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout; another root type throws ClassCastException.
      return new FragmentSvgaShowPreviewBinding((FrameLayout) rootView, backIv, svagView);
    }
    // id is back_iv if the first lookup failed, otherwise svag_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
