/*
 * Binds the view_family_top layout: a LinearLayout root with two TextViews, an ImageView, an
 * IconRecyclerView and a UserHead, each exposed as a public field. bind looks these up in a fixed
 * order and either returns a binding with all five set or throws naming the first one it could not
 * find; both inflate overloads end there.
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

import com.jalrevo.common.view.UserHead;
import com.jalrevo.live.R;
import com.jalrevo.live.custom.IconRecyclerView;

public final class ViewFamilyTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView headTopIv;

  @NonNull
  public final TextView nickTv;

  @NonNull
  public final IconRecyclerView recycler;

  @NonNull
  public final UserHead userHead;

  private ViewFamilyTopBinding(@NonNull LinearLayout rootView, @NonNull TextView contentTv,
      @NonNull ImageView headTopIv, @NonNull TextView nickTv, @NonNull IconRecyclerView recycler,
      @NonNull UserHead userHead) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.headTopIv = headTopIv;
    this.nickTv = nickTv;
    this.recycler = recycler;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFamilyTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFamilyTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False means the parent only lends layout parameters; addView below attaches the root, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_family_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFamilyTopBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the code after the labeled block knows which view was
    // missing.
    int id;
    missingId: {
      // Some IDs here come from com.xinghai.live.R rather than the R imported for the layout; all
      // are searched for under the same root.
      id = com.xinghai.live.R.id.content_tv;
      TextView contentTv = (TextView) rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.head_top_iv;
      ImageView headTopIv = (ImageView) rootView.findViewById(id);
      if (headTopIv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.nick_tv;
      TextView nickTv = (TextView) rootView.findViewById(id);
      if (nickTv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.recycler;
      IconRecyclerView recycler = (IconRecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.user_head;
      UserHead userHead = (UserHead) rootView.findViewById(id);
      if (userHead == null) {
        break missingId;
      }

      return new ViewFamilyTopBinding((LinearLayout) rootView, contentTv, headTopIv, nickTv,
          recycler, userHead);
    }
    // Example: with content_tv and head_top_iv present but nick_tv absent, control breaks out with
    // id set to nick_tv's ID and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
