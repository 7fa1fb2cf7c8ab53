/*
 * Wraps the dialog_room_user layout in an object with one final public field for each named view:
 * image views, text labels, three LinearLayouts, two IconRecyclerViews, a Guideline, and the
 * custom DiyIdView and AvatarView widgets. Both inflate overloads lead to bind, which casts the
 * root to ConstraintLayout, finds the other twenty-eight views in a fixed order and passes them
 * all to the private constructor. The root itself fills both the private rootView field and the
 * public clRoot field, so the two refer to one object. Any failed lookup ends the call with an
 * exception naming the missing ID, so a returned binding holds no null views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;
import com.jalrevo.live.custom.IconRecyclerView;
import com.jalrevo.live.view.AvatarView;
import com.jalrevo.live.view.DiyIdView;

public final class DialogRoomUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final DiyIdView diyIdView;

  @NonNull
  public final ImageView giftMoreIv;

  @NonNull
  public final TextView giftNumTv;

  /**
   * giftRecyclerview and rvLevelIcon share the IconRecyclerView type but are found under different
   * IDs, so they are separate views.
   */
  @NonNull
  public final IconRecyclerView giftRecyclerview;

  /**
   * A Guideline is a ConstraintLayout helper used for positioning, yet bind still requires it
   * under its ID like any visible view.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imgAt;

  @NonNull
  public final ImageView imgCf;

  @NonNull
  public final ImageView imgChat;

  @NonNull
  public final ImageView imgHome;

  @NonNull
  public final ImageView imgMl;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgQs;

  @NonNull
  public final ImageView imgReport;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivFollowStatus;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout llFollowStatus;

  @NonNull
  public final LinearLayout lyLevel;

  @NonNull
  public final LinearLayout rlId;

  @NonNull
  public final IconRecyclerView rvLevelIcon;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFollowStatus;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPersonSign;

  @NonNull
  public final AvatarView userAvatar;

  /**
   * The order of arguments must match the bind call exactly: eleven ImageViews in a row and seven
   * TextViews in a row share types, so a swap would still compile but store the wrong view in a
   * field.
   */
  private DialogRoomUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull DiyIdView diyIdView,
      @NonNull ImageView giftMoreIv, @NonNull TextView giftNumTv,
      @NonNull IconRecyclerView giftRecyclerview, @NonNull Guideline guideline2,
      @NonNull ImageView imgAt, @NonNull ImageView imgCf, @NonNull ImageView imgChat,
      @NonNull ImageView imgHome, @NonNull ImageView imgMl, @NonNull ImageView imgMore,
      @NonNull ImageView imgQs, @NonNull ImageView imgReport, @NonNull ImageView ivCancel,
      @NonNull ImageView ivFollowStatus, @NonNull ImageView ivSex,
      @NonNull LinearLayout llFollowStatus, @NonNull LinearLayout lyLevel,
      @NonNull LinearLayout rlId, @NonNull IconRecyclerView rvLevelIcon,
      @NonNull TextView tvAddress, @NonNull TextView tvFans, @NonNull TextView tvFollow,
      @NonNull TextView tvFollowStatus, @NonNull TextView tvId, @NonNull TextView tvName,
      @NonNull TextView tvPersonSign, @NonNull AvatarView userAvatar) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.diyIdView = diyIdView;
    this.giftMoreIv = giftMoreIv;
    this.giftNumTv = giftNumTv;
    this.giftRecyclerview = giftRecyclerview;
    this.guideline2 = guideline2;
    this.imgAt = imgAt;
    this.imgCf = imgCf;
    this.imgChat = imgChat;
    this.imgHome = imgHome;
    this.imgMl = imgMl;
    this.imgMore = imgMore;
    this.imgQs = imgQs;
    this.imgReport = imgReport;
    this.ivCancel = ivCancel;
    this.ivFollowStatus = ivFollowStatus;
    this.ivSex = ivSex;
    this.llFollowStatus = llFollowStatus;
    this.lyLevel = lyLevel;
    this.rlId = rlId;
    this.rvLevelIcon = rvLevelIcon;
    this.tvAddress = tvAddress;
    this.tvFans = tvFans;
    this.tvFollow = tvFollow;
    this.tvFollowStatus = tvFollowStatus;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvPersonSign = tvPersonSign;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attaching is done below so the
    // inflater returns the layout root and not the parent.
    View root = inflater.inflate(R.layout.dialog_room_user, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view throws while the root stays in the parent.
    return bind(root);
  }

  @NonNull
  public static DialogRoomUserBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The labeled block is the single failure exit: any null lookup breaks out with id holding the
    // ID that was not found, and the return inside is reached only when all lookups succeed.
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException at once, before any missing child could be reported.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.diy_id_view;
      // If the view found under this ID is of another class, the cast throws ClassCastException
      // instead of the missing-view error; the same holds for each typed lookup below.
      DiyIdView diyIdView = (DiyIdView) rootView.findViewById(id);
      if (diyIdView == null) {
        break missingId;
      }

      id = R.id.gift_more_iv;
      ImageView giftMoreIv = (ImageView) rootView.findViewById(id);
      if (giftMoreIv == null) {
        break missingId;
      }

      id = R.id.gift_num_tv;
      TextView giftNumTv = (TextView) rootView.findViewById(id);
      if (giftNumTv == null) {
        break missingId;
      }

      id = R.id.gift_recyclerview;
      IconRecyclerView giftRecyclerview = (IconRecyclerView) rootView.findViewById(id);
      if (giftRecyclerview == null) {
        break missingId;
      }

      // Found by ID like the other views, so a layout without this Guideline fails bind even
      // though a Guideline draws nothing.
      id = R.id.guideline2;
      Guideline guideline2 = (Guideline) rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.img_at;
      ImageView imgAt = (ImageView) rootView.findViewById(id);
      if (imgAt == null) {
        break missingId;
      }

      id = R.id.img_cf;
      ImageView imgCf = (ImageView) rootView.findViewById(id);
      if (imgCf == null) {
        break missingId;
      }

      id = R.id.img_chat;
      ImageView imgChat = (ImageView) rootView.findViewById(id);
      if (imgChat == null) {
        break missingId;
      }

      id = R.id.img_home;
      ImageView imgHome = (ImageView) rootView.findViewById(id);
      if (imgHome == null) {
        break missingId;
      }

      id = R.id.img_ml;
      ImageView imgMl = (ImageView) rootView.findViewById(id);
      if (imgMl == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = (ImageView) rootView.findViewById(id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.img_qs;
      ImageView imgQs = (ImageView) rootView.findViewById(id);
      if (imgQs == null) {
        break missingId;
      }

      id = R.id.img_report;
      ImageView imgReport = (ImageView) rootView.findViewById(id);
      if (imgReport == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = (ImageView) rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_follow_status;
      ImageView ivFollowStatus = (ImageView) rootView.findViewById(id);
      if (ivFollowStatus == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = (ImageView) rootView.findViewById(id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.ll_follow_status;
      LinearLayout llFollowStatus = (LinearLayout) rootView.findViewById(id);
      if (llFollowStatus == null) {
        break missingId;
      }

      id = R.id.ly_level;
      LinearLayout lyLevel = (LinearLayout) rootView.findViewById(id);
      if (lyLevel == null) {
        break missingId;
      }

      id = R.id.rl_id;
      LinearLayout rlId = (LinearLayout) rootView.findViewById(id);
      if (rlId == null) {
        break missingId;
      }

      id = R.id.rv_level_icon;
      IconRecyclerView rvLevelIcon = (IconRecyclerView) rootView.findViewById(id);
      if (rvLevelIcon == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = (TextView) rootView.findViewById(id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = (TextView) rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_follow_status;
      TextView tvFollowStatus = (TextView) rootView.findViewById(id);
      if (tvFollowStatus == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = (TextView) rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_person_sign;
      TextView tvPersonSign = (TextView) rootView.findViewById(id);
      if (tvPersonSign == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      AvatarView userAvatar = (AvatarView) rootView.findViewById(id);
      if (userAvatar == null) {
        break missingId;
      }

      // The root is cast again here; it is the same object as clRoot, so this cast cannot fail
      // once the first one has succeeded.
      return new DialogRoomUserBinding((ConstraintLayout) rootView, clRoot, diyIdView, giftMoreIv,
          giftNumTv, giftRecyclerview, guideline2, imgAt, imgCf, imgChat, imgHome, imgMl, imgMore,
          imgQs, imgReport, ivCancel, ivFollowStatus, ivSex, llFollowStatus, lyLevel, rlId,
          rvLevelIcon, tvAddress, tvFans, tvFollow, tvFollowStatus, tvId, tvName, tvPersonSign,
          userAvatar);
    }
    // Example: if only tv_name is absent, the twenty-five lookups before it pass, the twenty-sixth
    // breaks out with id set to tv_name, and tv_person_sign and user_avatar are never looked up.
    // Only the first missing view in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
