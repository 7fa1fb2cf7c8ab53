/*
 * Binds the item_intercation_new layout, a LinearLayout root with seven children, two of them
 * RoundImageViews, to typed fields. inflate produces a detached root, optionally adds it to the
 * parent and then calls bind. bind looks children up one by one in constructor order and reports
 * the first missing id through a NullPointerException; on success every field is non-null.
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

import com.jalrevo.common.view.RoundImageView;
import com.jalrevo.live.R;

public final class ItemIntercationNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final RoundImageView coverIv;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final View line;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RoundImageView userHead;

  private ItemIntercationNewBinding(@NonNull LinearLayout rootView, @NonNull TextView contentTv,
      @NonNull RoundImageView coverIv, @NonNull ImageView ivSex, @NonNull View line,
      @NonNull TextView timeTv, @NonNull TextView titleTv, @NonNull RoundImageView userHead) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.coverIv = coverIv;
    this.ivSex = ivSex;
    this.line = line;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntercationNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntercationNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the call returns this layout's root; attaching, when
    // asked, is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_intercation_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntercationNewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Any null lookup breaks to the code after this block, carrying the id last assigned.
    missingId: {
      id = com.xinghai.live.R.id.content_tv;
      TextView contentTv = rootView.findViewById(com.xinghai.live.R.id.content_tv);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.cover_iv;
      // The result is cast to RoundImageView, so a view of another class under cover_iv throws
      // ClassCastException instead of the missing-view error.
      RoundImageView coverIv = rootView.findViewById(R.id.cover_iv);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = rootView.findViewById(R.id.iv_sex);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.time_tv;
      TextView timeTv = rootView.findViewById(com.xinghai.live.R.id.time_tv);
      if (timeTv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.title_tv;
      TextView titleTv = rootView.findViewById(com.xinghai.live.R.id.title_tv);
      if (titleTv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.user_head;
      RoundImageView userHead = rootView.findViewById(com.xinghai.live.R.id.user_head);
      if (userHead == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seven children are found; another root
      // type throws ClassCastException here.
      return new ItemIntercationNewBinding((LinearLayout) rootView, contentTv, coverIv, ivSex, line,
          timeTv, titleTv, userHead);
    }
    // With content_tv present but cover_iv absent, id holds cover_iv's value and its resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
