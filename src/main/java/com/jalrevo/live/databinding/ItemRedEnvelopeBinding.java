/*
 * Binds the item_red_envelope layout. Its root FrameLayout is exposed both through getRoot and as
 * flRoot, and it contains a LinearLayout with the ID ll_container. bind obtains the root by
 * casting instead of by lookup, then finds ll_container, and throws with that ID's name if it is
 * absent.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;

public final class ItemRedEnvelopeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView; bind fills both from the one root.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final LinearLayout llContainer;

  private ItemRedEnvelopeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRoot,
      @NonNull LinearLayout llContainer) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done by the addView below.
    View root = inflater.inflate(R.layout.item_red_envelope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedEnvelopeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken by a cast rather than findViewById, so no ID is checked for it; a root that is not a
      // FrameLayout throws ClassCastException before any lookup runs.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      return new ItemRedEnvelopeBinding((FrameLayout) rootView, flRoot, llContainer);
    }
    // ll_container is the only lookup that can break out, so it is always the ID named here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
