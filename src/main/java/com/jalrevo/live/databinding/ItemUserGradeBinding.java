/*
 * Gives typed, non-null references to an image view and two text views of the item_user_grade
 * layout, rooted at a LinearLayout. Inflating passes the root to bind, which looks up big_iv,
 * name_tv and number_tv in that order. It builds the binding when all three exist and otherwise
 * throws a NullPointerException that names the first missing one.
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

public final class ItemUserGradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bigIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView numberTv;

  private ItemUserGradeBinding(@NonNull LinearLayout rootView, @NonNull ImageView bigIv,
      @NonNull TextView nameTv, @NonNull TextView numberTv) {
    this.rootView = rootView;
    this.bigIv = bigIv;
    this.nameTv = nameTv;
    this.numberTv = numberTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the inflated root rather than the parent; addView
    // below attaches it when asked.
    View root = inflater.inflate(R.layout.item_user_grade, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserGradeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.big_iv;
      ImageView bigIv = rootView.findViewById(id);
      if (bigIv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      // number_tv is read from com.xinghai.live.R, unlike big_iv and name_tv.
      id = com.xinghai.live.R.id.number_tv;
      TextView numberTv = rootView.findViewById(id);
      if (numberTv == null) {
        break missingId;
      }

      return new ItemUserGradeBinding((LinearLayout) rootView, bigIv, nameTv, numberTv);
    }
    // id holds the ID whose lookup returned null; its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
