/*
 * Binds the dialog_pay_type layout, a LinearLayout root with a close ImageView and two option
 * rows, rlAliPay and rlWechat. Each row has its own check ImageView. bind locates all five under
 * the root and throws naming the first one not found. The fields are final, so the same views stay
 * bound for the object's lifetime.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;

public final class DialogPayTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ivAliPayCheck and ivWechatCheck are separate views, and nothing here links either to its row
   * or limits which is shown, so that state belongs to callers.
   */
  @NonNull
  public final ImageView ivAliPayCheck;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivWechatCheck;

  /**
   * The row containers are bound separately from their check images, so a row and its indicator
   * are two different fields.
   */
  @NonNull
  public final RelativeLayout rlAliPay;

  @NonNull
  public final RelativeLayout rlWechat;

  private DialogPayTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAliPayCheck,
      @NonNull ImageView ivClose, @NonNull ImageView ivWechatCheck,
      @NonNull RelativeLayout rlAliPay, @NonNull RelativeLayout rlWechat) {
    this.rootView = rootView;
    this.ivAliPayCheck = ivAliPayCheck;
    this.ivClose = ivClose;
    this.ivWechatCheck = ivWechatCheck;
    this.rlAliPay = rlAliPay;
    this.rlWechat = rlWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching so the root gets the parent's layout params; a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayTypeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run in constructor order, starting with iv_ali_pay_check, so the earliest absent id
    // in that order is the one reported.
    missingId: {
      id = R.id.iv_ali_pay_check;
      ImageView ivAliPayCheck = rootView.findViewById(id);
      if (ivAliPayCheck == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_wechat_check;
      ImageView ivWechatCheck = rootView.findViewById(id);
      if (ivWechatCheck == null) {
        break missingId;
      }

      id = R.id.rl_ali_pay;
      RelativeLayout rlAliPay = rootView.findViewById(id);
      if (rlAliPay == null) {
        break missingId;
      }

      id = R.id.rl_wechat;
      RelativeLayout rlWechat = rootView.findViewById(id);
      if (rlWechat == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogPayTypeBinding((LinearLayout) rootView, ivAliPayCheck, ivClose,
          ivWechatCheck, rlAliPay, rlWechat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
