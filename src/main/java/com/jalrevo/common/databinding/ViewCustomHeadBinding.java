/*
 * Binds the view_custom_head layout: a FrameLayout root holding a plain image view and an
 * SVGAImageView from the svgaplayer library. inflate creates the view and hands it to bind. bind
 * checks both children in order and either returns the holder or throws naming the first one
 * absent, so callers receive both views or an exception.
 */
package com.jalrevo.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.common.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class ViewCustomHeadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView defaultIv;

  @NonNull
  public final SVGAImageView svgaImageView;

  private ViewCustomHeadBinding(@NonNull FrameLayout rootView, @NonNull ImageView defaultIv,
      @NonNull SVGAImageView svgaImageView) {
    this.rootView = rootView;
    this.defaultIv = defaultIv;
    this.svgaImageView = svgaImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the FrameLayout root itself, which is what bind casts and
    // searches; attaching is done separately when the flag asks for it.
    View root = inflater.inflate(R.layout.view_custom_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomHeadBinding bind(@NonNull View rootView) {
    int id;
    // The plain image is checked first, so when both children are missing the error reports
    // default_iv.
    missingId: {
      id = R.id.default_iv;
      ImageView defaultIv = rootView.findViewById(id);
      if (defaultIv == null) {
        break missingId;
      }

      // The found view is assigned to an SVGAImageView variable, so the layout must declare that
      // exact class or a subclass at this id, or the assignment fails with ClassCastException.
      id = R.id.svgaImageView;
      SVGAImageView svgaImageView = rootView.findViewById(id);
      if (svgaImageView == null) {
        break missingId;
      }

      // The cast fixes the root type as FrameLayout; a view with any other root fails here even if
      // both children were found.
      return new ViewCustomHeadBinding((FrameLayout) rootView, defaultIv, svgaImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
