/*
 * Binds the fragment_share layout: a LinearLayout root holding six TextViews for close, share
 * targets and a room report entry. inflate creates the tree and bind finds each child by ID in a
 * fixed order. If all are found, bind hands them to the private constructor. Otherwise it throws a
 * NullPointerException that names the first ID not found.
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

import com.jalrevo.live.R;

/**
 * The fields are final and set only by bind, so a new layout tree needs a new binding.
 */
public final class FragmentShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView shareCloseTv;

  @NonNull
  public final TextView shareFriendTv;

  @NonNull
  public final TextView shareQqTv;

  @NonNull
  public final TextView shareQqzoneTv;

  @NonNull
  public final TextView shareWeixinTv;

  @NonNull
  public final TextView tvRoomReport;

  private FragmentShareBinding(@NonNull LinearLayout rootView, @NonNull TextView shareCloseTv,
      @NonNull TextView shareFriendTv, @NonNull TextView shareQqTv, @NonNull TextView shareQqzoneTv,
      @NonNull TextView shareWeixinTv, @NonNull TextView tvRoomReport) {
    this.rootView = rootView;
    this.shareCloseTv = shareCloseTv;
    this.shareFriendTv = shareFriendTv;
    this.shareQqTv = shareQqTv;
    this.shareQqzoneTv = shareQqzoneTv;
    this.shareWeixinTv = shareWeixinTv;
    this.tvRoomReport = tvRoomReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order runs from share_close_tv to tv_room_report. The first absent ID in that
      // order is the one the error reports.
      id = R.id.share_close_tv;
      TextView shareCloseTv = rootView.findViewById(id);
      if (shareCloseTv == null) {
        break missingId;
      }

      id = R.id.share_friend_tv;
      TextView shareFriendTv = rootView.findViewById(id);
      if (shareFriendTv == null) {
        break missingId;
      }

      id = R.id.share_qq_tv;
      TextView shareQqTv = rootView.findViewById(id);
      if (shareQqTv == null) {
        break missingId;
      }

      id = R.id.share_qqzone_tv;
      TextView shareQqzoneTv = rootView.findViewById(id);
      if (shareQqzoneTv == null) {
        break missingId;
      }

      id = R.id.share_weixin_tv;
      TextView shareWeixinTv = rootView.findViewById(id);
      if (shareWeixinTv == null) {
        break missingId;
      }

      // tv_room_report is required like the share entries, so a layout without it fails to bind
      // even if every share view is present.
      id = R.id.tv_room_report;
      TextView tvRoomReport = rootView.findViewById(id);
      if (tvRoomReport == null) {
        break missingId;
      }

      // The six children are passed in the order the constructor declares them. Reordering either
      // side with matching types would swap fields without any error.
      return new FragmentShareBinding((LinearLayout) rootView, shareCloseTv, shareFriendTv,
          shareQqTv, shareQqzoneTv, shareWeixinTv, tvRoomReport);
    }
    // Reached only through a break, when id holds the failed lookup. getResourceName turns that ID
    // into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
