/*
 * Holds the FrameLayout root of the fragment_choose_pay layout together with three image views and
 * one text view found inside it. Both inflate overloads inflate the layout and hand the result to
 * bind. bind is the only path that builds an instance, because the constructor is private. It
 * fails with a NullPointerException that names the first required id not found under the root.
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

public final class FragmentChoosePayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView chooseAlipayIv;

  @NonNull
  public final ImageView chooseWechatIv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView moneyTv;

  private FragmentChoosePayBinding(@NonNull FrameLayout rootView, @NonNull ImageView chooseAlipayIv,
      @NonNull ImageView chooseWechatIv, @NonNull ImageView closeIv, @NonNull TextView moneyTv) {
    this.rootView = rootView;
    this.chooseAlipayIv = chooseAlipayIv;
    this.chooseWechatIv = chooseWechatIv;
    this.closeIv = closeIv;
    this.moneyTv = moneyTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChoosePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChoosePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; the view is attached separately below, so
    // bind always receives the freshly inflated root itself.
    View root = inflater.inflate(R.layout.fragment_choose_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChoosePayBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // findViewById searches the root and its descendants, so these views may sit at any depth; the
    // first id with no match breaks out of the block.
    missingId: {
      id = R.id.choose_alipay_iv;
      // The inferred generic type casts the found view at assignment, so a view with this id but
      // of another class throws ClassCastException rather than taking the missing-id path.
      ImageView chooseAlipayIv = rootView.findViewById(id);
      if (chooseAlipayIv == null) {
        break missingId;
      }

      id = R.id.choose_wechat_iv;
      ImageView chooseWechatIv = rootView.findViewById(id);
      if (chooseWechatIv == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.money_tv;
      TextView moneyTv = rootView.findViewById(id);
      if (moneyTv == null) {
        break missingId;
      }

      // All four lookups succeeded, so every field passed here is non-null; the root must be a
      // FrameLayout or this cast throws.
      return new FragmentChoosePayBinding((FrameLayout) rootView, chooseAlipayIv, chooseWechatIv,
          closeIv, moneyTv);
    }
    // id keeps the value from the failed lookup, so the message names exactly the view that was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
