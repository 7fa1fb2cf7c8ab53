/*
 * Binds view_main_guide, whose root is a GuideTouchLayout holding a FrameLayout item_view and an
 * SVGAImageView svga_view. inflate creates the views from the layout and passes the root to bind,
 * which finds both children, casts the root to GuideTouchLayout and constructs the binding. The
 * binding starts no animation and sets no listeners; it only holds the three references.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;
import com.jalrevo.live.custom.GuideTouchLayout;
import com.opensource.svgaplayer.SVGAImageView;

public final class ViewMainGuideBinding implements ViewBinding {
  @NonNull
  private final GuideTouchLayout rootView;

  @NonNull
  public final FrameLayout itemView;

  @NonNull
  public final SVGAImageView svgaView;

  private ViewMainGuideBinding(@NonNull GuideTouchLayout rootView, @NonNull FrameLayout itemView,
      @NonNull SVGAImageView svgaView) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.svgaView = svgaView;
  }

  @Override
  @NonNull
  public GuideTouchLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the GuideTouchLayout root can be bound directly. It is
    // added to parent only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_main_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainGuideBinding bind(@NonNull View rootView) {
    // Lookups run item_view first and then svga_view. The first null breaks out with id still
    // naming that view for the error message.
    int id;
    missingId: {
      id = R.id.item_view;
      FrameLayout itemView = rootView.findViewById(id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.svga_view;
      SVGAImageView svgaView = rootView.findViewById(id);
      if (svgaView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a GuideTouchLayout. Otherwise bind fails
      // with ClassCastException after both children were found.
      return new ViewMainGuideBinding((GuideTouchLayout) rootView, itemView, svgaView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
