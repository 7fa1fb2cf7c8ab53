/*
 * Binds the dialog_rob_red_envelope layout, exposing its cancel ImageView and a ViewPager
 * alongside the root; inflate creates the views and delegates to bind, which looks both up by id
 * and constructs the binding only if both exist.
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
import androidx.viewpager.widget.ViewPager;

import com.jalrevo.live.R;

public final class DialogRobRedEnvelopeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ViewPager viewPager;

  private DialogRobRedEnvelopeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCancel, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRobRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRobRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root; the parent only supplies
    // layout params unless attachToParent adds the view afterwards.
    View root = inflater.inflate(R.layout.dialog_rob_red_envelope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRobRedEnvelopeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported in the exception.
    int id;
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, matching the type getRoot
      // returns.
      return new DialogRobRedEnvelopeBinding((ConstraintLayout) rootView, ivCancel, viewPager);
    }
    // With iv_cancel present and view_pager missing, id is R.id.view_pager at this point, giving
    // its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
