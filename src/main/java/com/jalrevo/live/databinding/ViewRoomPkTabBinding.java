/*
 * Binds the view_room_pk_tab layout, a FrameLayout root with two mirrored sides, me and other.
 * Each side has a nick TextView, a RecyclerView, a UserHead and an enclosing LinearLayout, and the
 * layout adds a contribution LinearLayout and one ImageView. inflate builds the tree without
 * attaching, adds it to parent when asked, and passes the root to bind. bind resolves all ten
 * children in field order and creates the instance only when every one is present, so each public
 * field is non-null once construction succeeds.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.common.view.UserHead;
import com.jalrevo.live.R;

public final class ViewRoomPkTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Both sides share one naming scheme: each field starting with me has a counterpart starting
   * with other, found under a parallel ID.
   */
  @NonNull
  public final LinearLayout contributionPkLayout;

  @NonNull
  public final TextView meNickTv;

  @NonNull
  public final RecyclerView meRecycler;

  @NonNull
  public final UserHead meUserHead;

  @NonNull
  public final LinearLayout meUserLayout;

  @NonNull
  public final TextView otherNickTv;

  @NonNull
  public final RecyclerView otherRecycler;

  @NonNull
  public final UserHead otherUserHead;

  @NonNull
  public final LinearLayout otherUserLayout;

  @NonNull
  public final ImageView pkIv;

  private ViewRoomPkTabBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout contributionPkLayout, @NonNull TextView meNickTv,
      @NonNull RecyclerView meRecycler, @NonNull UserHead meUserHead,
      @NonNull LinearLayout meUserLayout, @NonNull TextView otherNickTv,
      @NonNull RecyclerView otherRecycler, @NonNull UserHead otherUserHead,
      @NonNull LinearLayout otherUserLayout, @NonNull ImageView pkIv) {
    this.rootView = rootView;
    this.contributionPkLayout = contributionPkLayout;
    this.meNickTv = meNickTv;
    this.meRecycler = meRecycler;
    this.meUserHead = meUserHead;
    this.meUserLayout = meUserLayout;
    this.otherNickTv = otherNickTv;
    this.otherRecycler = otherRecycler;
    this.otherUserHead = otherUserHead;
    this.otherUserLayout = otherUserLayout;
    this.pkIv = pkIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomPkTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomPkTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root, not parent. parent must be non-null
    // when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.view_room_pk_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomPkTabBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one shared error path. id is updated
    // before each findViewById, so at the break it names the view that failed.
    missingId: {
      id = R.id.contribution_pk_layout;
      LinearLayout contributionPkLayout = rootView.findViewById(R.id.contribution_pk_layout);
      if (contributionPkLayout == null) {
        break missingId;
      }

      id = R.id.me_nick_tv;
      TextView meNickTv = rootView.findViewById(R.id.me_nick_tv);
      if (meNickTv == null) {
        break missingId;
      }

      id = R.id.me_recycler;
      RecyclerView meRecycler = rootView.findViewById(R.id.me_recycler);
      if (meRecycler == null) {
        break missingId;
      }

      id = R.id.meUserHead;
      UserHead meUserHead = rootView.findViewById(R.id.meUserHead);
      if (meUserHead == null) {
        break missingId;
      }

      id = R.id.me_user_layout;
      LinearLayout meUserLayout = rootView.findViewById(R.id.me_user_layout);
      if (meUserLayout == null) {
        break missingId;
      }

      id = R.id.other_nick_tv;
      TextView otherNickTv = rootView.findViewById(R.id.other_nick_tv);
      if (otherNickTv == null) {
        break missingId;
      }

      id = R.id.other_recycler;
      RecyclerView otherRecycler = rootView.findViewById(R.id.other_recycler);
      if (otherRecycler == null) {
        break missingId;
      }

      id = R.id.otherUserHead;
      UserHead otherUserHead = rootView.findViewById(R.id.otherUserHead);
      if (otherUserHead == null) {
        break missingId;
      }

      id = R.id.other_user_layout;
      LinearLayout otherUserLayout = rootView.findViewById(R.id.other_user_layout);
      if (otherUserLayout == null) {
        break missingId;
      }

      // Example: if the nine earlier views are all found and pk_iv is absent, control breaks here
      // with id equal to pk_iv's ID, and the thrown message names pk_iv.
      id = R.id.pk_iv;
      ImageView pkIv = rootView.findViewById(R.id.pk_iv);
      if (pkIv == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups succeed, so a missing view is reported even
      // when the root type is wrong.
      return new ViewRoomPkTabBinding((FrameLayout) rootView, contributionPkLayout, meNickTv,
          meRecycler, meUserHead, meUserLayout, otherNickTv, otherRecycler, otherUserHead,
          otherUserLayout, pkIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
