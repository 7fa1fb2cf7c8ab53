/*
 * Binds the msg_operate_notice_pop_layout layout: a LinearLayout root holding four TextViews found
 * by the IDs copy_tv, delete_tv, ear_phone_tv and revoke_tv. The inflate overloads inflate
 * unattached, optionally add the view to the parent, then delegate to bind. bind looks the four
 * IDs up in that order, and the first failed lookup decides which name the thrown exception
 * carries.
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

public final class MsgOperateNoticePopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView copyTv;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final TextView earPhoneTv;

  @NonNull
  public final TextView revokeTv;

  private MsgOperateNoticePopLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView copyTv,
      @NonNull TextView deleteTv, @NonNull TextView earPhoneTv, @NonNull TextView revokeTv) {
    this.rootView = rootView;
    this.copyTv = copyTv;
    this.deleteTv = deleteTv;
    this.earPhoneTv = earPhoneTv;
    this.revokeTv = revokeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgOperateNoticePopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgOperateNoticePopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false here whatever the caller asked, so root is the popup layout itself.
    // Attaching is done separately just below, and needs a non-null parent.
    View root = inflater.inflate(R.layout.msg_operate_notice_pop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgOperateNoticePopLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      // This ID is read from com.xinghai.live.R, while the other three come from this package's R.
      // The lookup therefore matches whatever view carries that class's copy_tv value.
      id = com.xinghai.live.R.id.copy_tv;
      TextView copyTv = rootView.findViewById(id);
      if (copyTv == null) {
        break missingId;
      }

      // Each later lookup overwrites id. For example, with copy_tv found and delete_tv absent, the
      // exception names delete_tv.
      id = R.id.delete_tv;
      TextView deleteTv = rootView.findViewById(id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.ear_phone_tv;
      TextView earPhoneTv = rootView.findViewById(id);
      if (earPhoneTv == null) {
        break missingId;
      }

      id = R.id.revoke_tv;
      TextView revokeTv = rootView.findViewById(id);
      if (revokeTv == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all four views are found.
      return new MsgOperateNoticePopLayoutBinding((LinearLayout) rootView, copyTv, deleteTv,
          earPhoneTv, revokeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
