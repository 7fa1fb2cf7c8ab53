/*
 * Binds the item_me_other layout, an icon and a label under a LinearLayout root, to typed fields.
 * The inflate overloads create the views, and bind checks that both children exist before building
 * the holder.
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

public final class ItemMeOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView meOtherIv;

  @NonNull
  public final TextView meOtherTv;

  private ItemMeOtherBinding(@NonNull LinearLayout rootView, @NonNull ImageView meOtherIv,
      @NonNull TextView meOtherTv) {
    this.rootView = rootView;
    this.meOtherIv = meOtherIv;
    this.meOtherTv = meOtherTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached. With attachToParent true, the addView below attaches
    // it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_me_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeOtherBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and falls through to the exception, with id
    // naming the view that was not found.
    missingId: {
      id = R.id.me_other_iv;
      ImageView meOtherIv = rootView.findViewById(id);
      if (meOtherIv == null) {
        break missingId;
      }

      id = R.id.me_other_tv;
      TextView meOtherTv = rootView.findViewById(id);
      if (meOtherTv == null) {
        break missingId;
      }

      // Both children were found. The cast to LinearLayout still throws ClassCastException if the
      // layout root is another view type.
      return new ItemMeOtherBinding((LinearLayout) rootView, meOtherIv, meOtherTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
