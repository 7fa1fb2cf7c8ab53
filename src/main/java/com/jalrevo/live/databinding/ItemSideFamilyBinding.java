/*
 * Gives typed, non-null references to the views of the item_side_family layout so callers can skip
 * repeated lookups. Either inflate overload builds the layout and passes its root to bind. bind
 * looks up seven child views by ID in a fixed order and constructs the binding, or throws naming
 * the first one not found. The root ConstraintLayout is held twice, privately for getRoot and
 * publicly as rootView, and both fields point to the same object.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jalrevo.common.view.RoundImageView;
import com.jalrevo.live.R;

public final class ItemSideFamilyBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same cast root here and to the public rootView field.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final View inroomView;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final RoundedImageView rivAvatar;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final RoundImageView userAvatarIv;

  /**
   * Private, so instances come only from bind, which supplies a value for every field only after
   * each lookup has succeeded.
   */
  private ItemSideFamilyBinding(@NonNull ConstraintLayout rootView_, @NonNull View inroomView,
      @NonNull LinearLayout llUser, @NonNull RoundedImageView rivAvatar,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvHot, @NonNull TextView tvName,
      @NonNull TextView tvRoomName, @NonNull RoundImageView userAvatarIv) {
    this.rootView_ = rootView_;
    this.inroomView = inroomView;
    this.llUser = llUser;
    this.rivAvatar = rivAvatar;
    this.rootView = rootView;
    this.tvHot = tvHot;
    this.tvName = tvName;
    this.tvRoomName = tvRoomName;
    this.userAvatarIv = userAvatarIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemSideFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSideFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create layout params suited to it. attachToRoot stays
    // false so the call returns the layout's own root for bind rather than the parent.
    View root = inflater.inflate(R.layout.item_side_family, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSideFamilyBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // findViewById searches the root and every descendant, so the order of the checks below
    // decides which ID the error names when several views are absent: inroom_view is reported
    // before ll_user, and so on.
    missingId: {
      id = R.id.inroom_view;
      View inroomView = rootView.findViewById(id);
      if (inroomView == null) {
        break missingId;
      }

      id = R.id.ll_user;
      LinearLayout llUser = rootView.findViewById(id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.riv_avatar;
      RoundedImageView rivAvatar = rootView.findViewById(id);
      if (rivAvatar == null) {
        break missingId;
      }

      // rootView needs no lookup because it is the root itself; the cast throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.tv_hot;
      TextView tvHot = rootView.findViewById(id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = rootView.findViewById(id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.user_avatar_iv;
      RoundImageView userAvatarIv = rootView.findViewById(id);
      if (userAvatarIv == null) {
        break missingId;
      }

      return new ItemSideFamilyBinding((ConstraintLayout) rootView, inroomView, llUser, rivAvatar,
          rootView2, tvHot, tvName, tvRoomName, userAvatarIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
