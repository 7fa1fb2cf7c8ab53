/*
 * Binds the activity_user_info layout, whose root is a FrameLayout, to thirty-nine typed
 * references. These mix platform widgets, Material and androidx classes, third-party indicator and
 * banner views, and the app's own custom views. inflate builds the tree from the layout resource
 * and hands its root to bind. bind looks up every child by id in a fixed order, then passes them
 * all to the private constructor. Every reference is required, so bind either returns a fully
 * populated object or throws a NullPointerException naming the first id it could not find.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.jalrevo.live.R;
import com.jalrevo.live.custom.HeadZoomCoordinatorLayout;
import com.jalrevo.live.custom.IconRecyclerView;
import com.jalrevo.live.view.AvatarView;
import com.jalrevo.live.view.DiyIdView;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityUserInfoBinding implements ViewBinding {
  /**
   * Also returned by getRoot. bind fills it by casting the passed view, so the layout's root must
   * be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView backIv;

  /**
   * Typed as the app's HeadZoomCoordinatorLayout, so bind accepts only that class or a subclass
   * under coordinator_view.
   */
  @NonNull
  public final HeadZoomCoordinatorLayout coordinatorView;

  @NonNull
  public final DiyIdView diyIdView;

  @NonNull
  public final ImageView ivAnchorLevelIcon;

  @NonNull
  public final ImageView ivFollowStatus;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivToLiveRoom;

  @NonNull
  public final LinearLayout llBaseProfile;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llFansFollow;

  @NonNull
  public final LinearLayout llFollowStatus;

  @NonNull
  public final LinearLayout llIdContainer;

  @NonNull
  public final LinearLayout llNav;

  @NonNull
  public final LinearLayout llPrivateChat;

  @NonNull
  public final LinearLayout llSign;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ImageView moreIv;

  @NonNull
  public final TextView nickTv;

  @NonNull
  public final AvatarView rivAvatar;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final IconRecyclerView smallGradeRecycle;

  /**
   * topLayout and topView are typed only as View, so any view with those ids satisfies bind, and
   * callers must cast to use subclass methods.
   */
  @NonNull
  public final View topLayout;

  @NonNull
  public final TextView topNickTv;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvAnchorLevelName;

  @NonNull
  public final TextView tvConstellation;

  @NonNull
  public final TextView tvEditInfo;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFollowStatus;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNoProfile;

  @NonNull
  public final TextView tvNoSign;

  @NonNull
  public final TextView tvPersonSign;

  @NonNull
  public final Banner userInfoBanner;

  @NonNull
  public final ViewPager vpUserInfo;

  /**
   * findViewById also matches the root itself. If the root carried the zoomlayout id, this field
   * and getRoot would be the same object.
   */
  @NonNull
  public final FrameLayout zoomlayout;

  /**
   * Called only from bind after every lookup has succeeded, so each argument is non-null. The
   * fields keep these references for the binding's lifetime.
   */
  private ActivityUserInfoBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageView backIv, @NonNull HeadZoomCoordinatorLayout coordinatorView,
      @NonNull DiyIdView diyIdView, @NonNull ImageView ivAnchorLevelIcon,
      @NonNull ImageView ivFollowStatus, @NonNull ImageView ivSex, @NonNull ImageView ivToLiveRoom,
      @NonNull LinearLayout llBaseProfile, @NonNull LinearLayout llEdit,
      @NonNull LinearLayout llFansFollow, @NonNull LinearLayout llFollowStatus,
      @NonNull LinearLayout llIdContainer, @NonNull LinearLayout llNav,
      @NonNull LinearLayout llPrivateChat, @NonNull LinearLayout llSign,
      @NonNull MagicIndicator magicIndicator, @NonNull ImageView moreIv, @NonNull TextView nickTv,
      @NonNull AvatarView rivAvatar, @NonNull RelativeLayout rlAvatar,
      @NonNull IconRecyclerView smallGradeRecycle, @NonNull View topLayout,
      @NonNull TextView topNickTv, @NonNull View topView, @NonNull TextView tvAnchorLevelName,
      @NonNull TextView tvConstellation, @NonNull TextView tvEditInfo, @NonNull TextView tvFans,
      @NonNull TextView tvFollow, @NonNull TextView tvFollowStatus, @NonNull TextView tvId,
      @NonNull TextView tvLocation, @NonNull TextView tvNoProfile, @NonNull TextView tvNoSign,
      @NonNull TextView tvPersonSign, @NonNull Banner userInfoBanner, @NonNull ViewPager vpUserInfo,
      @NonNull FrameLayout zoomlayout) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.backIv = backIv;
    this.coordinatorView = coordinatorView;
    this.diyIdView = diyIdView;
    this.ivAnchorLevelIcon = ivAnchorLevelIcon;
    this.ivFollowStatus = ivFollowStatus;
    this.ivSex = ivSex;
    this.ivToLiveRoom = ivToLiveRoom;
    this.llBaseProfile = llBaseProfile;
    this.llEdit = llEdit;
    this.llFansFollow = llFansFollow;
    this.llFollowStatus = llFollowStatus;
    this.llIdContainer = llIdContainer;
    this.llNav = llNav;
    this.llPrivateChat = llPrivateChat;
    this.llSign = llSign;
    this.magicIndicator = magicIndicator;
    this.moreIv = moreIv;
    this.nickTv = nickTv;
    this.rivAvatar = rivAvatar;
    this.rlAvatar = rlAvatar;
    this.smallGradeRecycle = smallGradeRecycle;
    this.topLayout = topLayout;
    this.topNickTv = topNickTv;
    this.topView = topView;
    this.tvAnchorLevelName = tvAnchorLevelName;
    this.tvConstellation = tvConstellation;
    this.tvEditInfo = tvEditInfo;
    this.tvFans = tvFans;
    this.tvFollow = tvFollow;
    this.tvFollowStatus = tvFollowStatus;
    this.tvId = tvId;
    this.tvLocation = tvLocation;
    this.tvNoProfile = tvNoProfile;
    this.tvNoSign = tvNoSign;
    this.tvPersonSign = tvPersonSign;
    this.userInfoBanner = userInfoBanner;
    this.vpUserInfo = vpUserInfo;
    this.zoomlayout = zoomlayout;
  }

  /**
   * Declares FrameLayout instead of ViewBinding's View return type, so callers need no cast to use
   * it as a FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and the
    // tree stays unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  /**
   * Returns the binding, and its getRoot is the inflated root whether or not it was attached.
   */
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's own root, which is
    // what bind expects. The parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    // Requires a non-null parent: passing true with null fails at addView before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    // All thirty-nine lookups run in this order and stop at the first failure. Lookups do not
    // check uniqueness, so if two views share an id, the one findViewById reaches first is bound.
    // Every layout variant the resources can select must contain all of these ids.
    missingId: {
      id = R.id.appbar;
      // The assignment casts findViewById's generic result, so a view with this id of another type
      // throws ClassCastException instead of reaching the missing-id throw.
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      // back_iv is resolved through the com.xinghai.live R class. The layout has to define this id
      // there, not under com.jalrevo.live.R.
      id = com.xinghai.live.R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.coordinator_view;
      HeadZoomCoordinatorLayout coordinatorView = rootView.findViewById(id);
      if (coordinatorView == null) {
        break missingId;
      }

      id = R.id.diy_id_view;
      DiyIdView diyIdView = rootView.findViewById(id);
      if (diyIdView == null) {
        break missingId;
      }

      id = R.id.iv_anchor_level_icon;
      ImageView ivAnchorLevelIcon = rootView.findViewById(id);
      if (ivAnchorLevelIcon == null) {
        break missingId;
      }

      id = R.id.iv_follow_status;
      ImageView ivFollowStatus = rootView.findViewById(id);
      if (ivFollowStatus == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = rootView.findViewById(id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.iv_to_live_room;
      ImageView ivToLiveRoom = rootView.findViewById(id);
      if (ivToLiveRoom == null) {
        break missingId;
      }

      id = R.id.ll_base_profile;
      LinearLayout llBaseProfile = rootView.findViewById(id);
      if (llBaseProfile == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = rootView.findViewById(id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.ll_fans_follow;
      LinearLayout llFansFollow = rootView.findViewById(id);
      if (llFansFollow == null) {
        break missingId;
      }

      id = R.id.ll_follow_status;
      LinearLayout llFollowStatus = rootView.findViewById(id);
      if (llFollowStatus == null) {
        break missingId;
      }

      id = R.id.ll_id_container;
      LinearLayout llIdContainer = rootView.findViewById(id);
      if (llIdContainer == null) {
        break missingId;
      }

      id = R.id.ll_nav;
      LinearLayout llNav = rootView.findViewById(id);
      if (llNav == null) {
        break missingId;
      }

      id = R.id.ll_private_chat;
      LinearLayout llPrivateChat = rootView.findViewById(id);
      if (llPrivateChat == null) {
        break missingId;
      }

      id = R.id.ll_sign;
      LinearLayout llSign = rootView.findViewById(id);
      if (llSign == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      // MagicIndicator is only located here; bind does not connect it to vp_user_info.
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.more_iv;
      ImageView moreIv = rootView.findViewById(id);
      if (moreIv == null) {
        break missingId;
      }

      // Like back_iv above, nick_tv is taken from the other package's R class. Three ids in this
      // method are: back_iv, nick_tv and top_layout.
      id = com.xinghai.live.R.id.nick_tv;
      TextView nickTv = rootView.findViewById(id);
      if (nickTv == null) {
        break missingId;
      }

      id = R.id.riv_avatar;
      AvatarView rivAvatar = rootView.findViewById(id);
      if (rivAvatar == null) {
        break missingId;
      }

      id = R.id.rl_avatar;
      RelativeLayout rlAvatar = rootView.findViewById(id);
      if (rlAvatar == null) {
        break missingId;
      }

      id = R.id.small_grade_recycle;
      // bind only proves that a view of this type with this id exists, not that it has an adapter
      // or items.
      IconRecyclerView smallGradeRecycle = rootView.findViewById(id);
      if (smallGradeRecycle == null) {
        break missingId;
      }

      // top_layout is the last of the three ids resolved through the other package's R class.
      id = com.xinghai.live.R.id.top_layout;
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // top_nick_tv is a separate id from nick_tv, and both must exist, so one view cannot satisfy
      // both.
      id = R.id.top_nick_tv;
      TextView topNickTv = rootView.findViewById(id);
      if (topNickTv == null) {
        break missingId;
      }

      // top_view is a different id from top_layout; each is looked up separately and bound as a
      // plain View.
      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_anchor_level_name;
      TextView tvAnchorLevelName = rootView.findViewById(id);
      if (tvAnchorLevelName == null) {
        break missingId;
      }

      id = R.id.tv_constellation;
      TextView tvConstellation = rootView.findViewById(id);
      if (tvConstellation == null) {
        break missingId;
      }

      id = R.id.tv_edit_info;
      TextView tvEditInfo = rootView.findViewById(id);
      if (tvEditInfo == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = rootView.findViewById(id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_follow_status;
      TextView tvFollowStatus = rootView.findViewById(id);
      if (tvFollowStatus == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_no_profile;
      TextView tvNoProfile = rootView.findViewById(id);
      if (tvNoProfile == null) {
        break missingId;
      }

      id = R.id.tv_no_sign;
      TextView tvNoSign = rootView.findViewById(id);
      if (tvNoSign == null) {
        break missingId;
      }

      id = R.id.tv_person_sign;
      TextView tvPersonSign = rootView.findViewById(id);
      if (tvPersonSign == null) {
        break missingId;
      }

      id = R.id.user_info_banner;
      // Banner is a third-party view. bind only stores it and leaves all configuration to the
      // caller.
      Banner userInfoBanner = rootView.findViewById(id);
      if (userInfoBanner == null) {
        break missingId;
      }

      id = R.id.vp_user_info;
      // This is the androidx ViewPager, so a ViewPager2 under vp_user_info would fail the cast.
      ViewPager vpUserInfo = rootView.findViewById(id);
      if (vpUserInfo == null) {
        break missingId;
      }

      id = R.id.zoomlayout;
      FrameLayout zoomlayout = rootView.findViewById(id);
      if (zoomlayout == null) {
        break missingId;
      }

      // The root cast happens only after all lookups pass, so a missing child is reported before a
      // non-FrameLayout root would raise ClassCastException.
      return new ActivityUserInfoBinding((FrameLayout) rootView, appbar, backIv, coordinatorView,
          diyIdView, ivAnchorLevelIcon, ivFollowStatus, ivSex, ivToLiveRoom, llBaseProfile, llEdit,
          llFansFollow, llFollowStatus, llIdContainer, llNav, llPrivateChat, llSign, magicIndicator,
          moreIv, nickTv, rivAvatar, rlAvatar, smallGradeRecycle, topLayout, topNickTv, topView,
          tvAnchorLevelName, tvConstellation, tvEditInfo, tvFans, tvFollow, tvFollowStatus, tvId,
          tvLocation, tvNoProfile, tvNoSign, tvPersonSign, userInfoBanner, vpUserInfo, zoomlayout);
    }
    // Reached only via a break, so id names the first failed lookup. With tv_fans and zoomlayout
    // both absent, tv_fans is reported because it is checked earlier. getResourceName turns it
    // into a package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
