/*
 * Binds the dialog_red_envelope_tips layout: inflate creates the view tree and passes its root to
 * bind, which resolves the cancel ImageView, a ShadowLayout and three TextViews by id and wraps
 * them with the root in a binding whose fields are final.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.jalrevo.live.R;

public final class DialogRedEnvelopeTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ShadowLayout slCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind once all five views are found; tvContent, tvOk and tvTitle share a type,
   * so swapping them in the call would compile but bind the wrong views.
   */
  private DialogRedEnvelopeTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCancel, @NonNull ShadowLayout slCancel, @NonNull TextView tvContent,
      @NonNull TextView tvOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.slCancel = slCancel;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedEnvelopeTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedEnvelopeTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned View is the layout root that bind expects;
    // attaching follows only when requested and then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_red_envelope_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedEnvelopeTipsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported in the exception.
    int id;
    // A break from this block skips the constructor call and falls through to the exception below,
    // so the method returns normally only through the return inside the block.
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.sl_cancel;
      ShadowLayout slCancel = rootView.findViewById(id);
      if (slCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogRedEnvelopeTipsBinding((ConstraintLayout) rootView, ivCancel, slCancel,
          tvContent, tvOk, tvTitle);
    }
    // If iv_cancel is absent, for example, the first check breaks with id set to R.id.iv_cancel
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
