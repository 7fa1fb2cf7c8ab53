/*
 * Binds item_framily: a ConstraintLayout root with content, nickname and number text, an
 * IconRecyclerView, a SexOrAgeView and a UserHead. Both inflate overloads pass the new root to
 * bind. bind checks six IDs in order and throws, naming the first absent one. The root is cast,
 * not looked up.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.common.view.UserHead;
import com.jalrevo.live.R;
import com.jalrevo.live.custom.IconRecyclerView;
import com.jalrevo.live.custom.SexOrAgeView;

public final class ItemFramilyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView nickTv;

  @NonNull
  public final TextView numberTv;

  /**
   * Declared as the IconRecyclerView subtype, so the view under the recycler ID must be that class
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final IconRecyclerView recycler;

  @NonNull
  public final SexOrAgeView sexLayout;

  @NonNull
  public final UserHead userHead;

  private ItemFramilyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView contentTv,
      @NonNull TextView nickTv, @NonNull TextView numberTv, @NonNull IconRecyclerView recycler,
      @NonNull SexOrAgeView sexLayout, @NonNull UserHead userHead) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.nickTv = nickTv;
    this.numberTv = numberTv;
    this.recycler = recycler;
    this.sexLayout = sexLayout;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFramilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFramilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent; the inflater gets parent only to build layout
    // params.
    View root = inflater.inflate(R.layout.item_framily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFramilyBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so the error path reports the right one. For example, a
    // missing number_tv leaves id at that ID after content_tv and nick_tv pass.
    missingId: {
      // Every ID here except sex_layout comes from the other package's R class, so those values
      // must exist in this layout.
      id = com.xinghai.live.R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.nick_tv;
      TextView nickTv = rootView.findViewById(id);
      if (nickTv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.number_tv;
      TextView numberTv = rootView.findViewById(id);
      if (numberTv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.recycler;
      IconRecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.sex_layout;
      SexOrAgeView sexLayout = rootView.findViewById(id);
      if (sexLayout == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.user_head;
      UserHead userHead = rootView.findViewById(id);
      if (userHead == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails with ClassCastException after all six children
      // were found.
      return new ItemFramilyBinding((ConstraintLayout) rootView, contentTv, nickTv, numberTv,
          recycler, sexLayout, userHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
