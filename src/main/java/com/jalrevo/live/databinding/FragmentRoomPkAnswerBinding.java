/*
 * Gives typed access to the fragment_room_pk_answer layout: accept and refuse texts, a nickname
 * text, an IconRecyclerView, a SexOrAgeView and a UserHead, all under a LinearLayout root. inflate
 * creates the tree and calls bind. bind finds all six children by ID before constructing the
 * binding, so every public field is non-null once an instance exists.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.common.view.UserHead;
import com.jalrevo.live.R;
import com.jalrevo.live.custom.IconRecyclerView;
import com.jalrevo.live.custom.SexOrAgeView;

public final class FragmentRoomPkAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView acceptTv;

  @NonNull
  public final IconRecyclerView iconRecycler;

  @NonNull
  public final TextView nickTv;

  @NonNull
  public final TextView refuseTv;

  @NonNull
  public final SexOrAgeView sexLayout;

  @NonNull
  public final UserHead userHead;

  private FragmentRoomPkAnswerBinding(@NonNull LinearLayout rootView, @NonNull TextView acceptTv,
      @NonNull IconRecyclerView iconRecycler, @NonNull TextView nickTv, @NonNull TextView refuseTv,
      @NonNull SexOrAgeView sexLayout, @NonNull UserHead userHead) {
    this.rootView = rootView;
    this.acceptTv = acceptTv;
    this.iconRecycler = iconRecycler;
    this.nickTv = nickTv;
    this.refuseTv = refuseTv;
    this.sexLayout = sexLayout;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomPkAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomPkAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_room_pk_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built from the root returned by the inflater, whether or not it was also
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentRoomPkAnswerBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. When a child is absent the block is left with break,
    // and this value picks the name reported in the exception.
    int id;
    missingId: {
      // Lookups run in field order. If acceptTv and iconRecycler are found but nick_tv is not,
      // nothing after it is searched and the error names nick_tv.
      id = R.id.accept_tv;
      TextView acceptTv = rootView.findViewById(id);
      if (acceptTv == null) {
        break missingId;
      }

      id = R.id.icon_recycler;
      IconRecyclerView iconRecycler = rootView.findViewById(id);
      if (iconRecycler == null) {
        break missingId;
      }

      // nick_tv and user_head are read from com.xinghai.live.R, the rest from com.jalrevo.live.R.
      // Each value must be present in the inflated layout.
      id = com.xinghai.live.R.id.nick_tv;
      TextView nickTv = rootView.findViewById(id);
      if (nickTv == null) {
        break missingId;
      }

      id = R.id.refuse_tv;
      TextView refuseTv = rootView.findViewById(id);
      if (refuseTv == null) {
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

      // Reached only when all six lookups returned a view; the root is cast to LinearLayout for
      // the typed getRoot.
      return new FragmentRoomPkAnswerBinding((LinearLayout) rootView, acceptTv, iconRecycler,
          nickTv, refuseTv, sexLayout, userHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
