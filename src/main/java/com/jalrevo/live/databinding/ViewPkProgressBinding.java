/*
 * Binds the view_pk_progress layout: a ConstraintLayout holding two matching sets of views,
 * prefixed me and other, plus one SVGAImageView. `inflate` creates the tree and passes it to
 * `bind`, which looks up every child by id and keeps the references in public final fields. A
 * binding is either complete or never built: one absent child makes `bind` throw instead of
 * returning partial fields.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class ViewPkProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout meLayout;

  @NonNull
  public final TextView meNumberTv;

  @NonNull
  public final View meView;

  @NonNull
  public final LinearLayout otherLayout;

  @NonNull
  public final TextView otherNumberTv;

  @NonNull
  public final View otherView;

  @NonNull
  public final SVGAImageView pkSvgaView;

  private ViewPkProgressBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout meLayout,
      @NonNull TextView meNumberTv, @NonNull View meView, @NonNull LinearLayout otherLayout,
      @NonNull TextView otherNumberTv, @NonNull View otherView,
      @NonNull SVGAImageView pkSvgaView) {
    this.rootView = rootView;
    this.meLayout = meLayout;
    this.meNumberTv = meNumberTv;
    this.meView = meView;
    this.otherLayout = otherLayout;
    this.otherNumberTv = otherNumberTv;
    this.otherView = otherView;
    this.pkSvgaView = pkSvgaView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPkProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPkProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Attaching happens in the
    // next step, so attachToParent true with a null parent fails with a NullPointerException.
    View root = inflater.inflate(R.layout.view_pk_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPkProgressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id in id before searching, so when a break leaves this block, id still
    // holds the id that was not found. Lookups run in field order: if both me_view and other_view
    // are absent, me_view is the one reported.
    missingId: {
      id = R.id.me_layout;
      LinearLayout meLayout = rootView.findViewById(id);
      if (meLayout == null) {
        break missingId;
      }

      id = R.id.me_number_tv;
      TextView meNumberTv = rootView.findViewById(id);
      if (meNumberTv == null) {
        break missingId;
      }

      id = R.id.me_view;
      View meView = rootView.findViewById(id);
      if (meView == null) {
        break missingId;
      }

      id = R.id.other_layout;
      LinearLayout otherLayout = rootView.findViewById(id);
      if (otherLayout == null) {
        break missingId;
      }

      id = R.id.other_number_tv;
      TextView otherNumberTv = rootView.findViewById(id);
      if (otherNumberTv == null) {
        break missingId;
      }

      id = R.id.other_view;
      View otherView = rootView.findViewById(id);
      if (otherView == null) {
        break missingId;
      }

      id = R.id.pk_svga_view;
      SVGAImageView pkSvgaView = rootView.findViewById(id);
      if (pkSvgaView == null) {
        break missingId;
      }

      // Even when every child was found, this cast throws a ClassCastException if the bound tree's
      // root is not a ConstraintLayout.
      return new ViewPkProgressBinding((ConstraintLayout) rootView, meLayout, meNumberTv, meView,
          otherLayout, otherNumberTv, otherView, pkSvgaView);
    }
    // `getResourceName` turns the numeric id back into its full resource name, so the message
    // names the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
