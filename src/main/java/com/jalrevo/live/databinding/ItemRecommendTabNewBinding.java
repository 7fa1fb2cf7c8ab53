/*
 * Gives typed access to every view of the item_recommend_tab_new layout, so callers can use them
 * without doing their own lookups. inflate builds the view tree from that layout and passes its
 * root to bind. bind looks up each required ID under that root, and only when all seventeen views
 * are found does it pass them, with the root, to the private constructor. The fields are final, so
 * each one keeps the view found at bind time. If any ID has no matching view, bind stops at that
 * ID and throws an exception that names it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jalrevo.common.view.UserHead;
import com.jalrevo.live.R;
import com.youth.banner.Banner;

public final class ItemRecommendTabNewBinding implements ViewBinding {
  /**
   * The layout's top element, returned by getRoot; bind casts the passed root to LinearLayout to
   * fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView hotIv;

  @NonNull
  public final ImageView ivBgFrame;

  @NonNull
  public final ImageView ivCommunity;

  @NonNull
  public final ImageView ivPlatformDescription;

  @NonNull
  public final ImageView ivRedPackIcon;

  @NonNull
  public final ImageView labelIv;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final ImageView pkIv;

  @NonNull
  public final UserHead pkUserhead;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RoundedImageView rivAvatar;

  /**
   * A ConstraintLayout found by its own ID somewhere under the root; it is a different object from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final ImageView userHeadIv;

  /**
   * Private, so the only way to get an instance is through bind, after every view argument has
   * been checked non-null.
   */
  private ItemRecommendTabNewBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ImageView hotIv, @NonNull ImageView ivBgFrame, @NonNull ImageView ivCommunity,
      @NonNull ImageView ivPlatformDescription, @NonNull ImageView ivRedPackIcon,
      @NonNull ImageView labelIv, @NonNull LinearLayout llUser, @NonNull ImageView pkIv,
      @NonNull UserHead pkUserhead, @NonNull RecyclerView recycler,
      @NonNull RoundedImageView rivAvatar, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView tvHot, @NonNull TextView tvName, @NonNull TextView tvRoomName,
      @NonNull ImageView userHeadIv) {
    this.rootView = rootView;
    this.banner = banner;
    this.hotIv = hotIv;
    this.ivBgFrame = ivBgFrame;
    this.ivCommunity = ivCommunity;
    this.ivPlatformDescription = ivPlatformDescription;
    this.ivRedPackIcon = ivRedPackIcon;
    this.labelIv = labelIv;
    this.llUser = llUser;
    this.pkIv = pkIv;
    this.pkUserhead = pkUserhead;
    this.recycler = recycler;
    this.rivAvatar = rivAvatar;
    this.rootLayout = rootLayout;
    this.tvHot = tvHot;
    this.tvName = tvName;
    this.tvRoomName = tvRoomName;
    this.userHeadIv = userHeadIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater creates no layout params for the root from a
   * container; set them or add the view to a parent afterwards.
   */
  @NonNull
  public static ItemRecommendTabNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendTabNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false; parent is only used to build the root's layout
    // params, and attaching is done separately by the addView below.
    View root = inflater.inflate(R.layout.item_recommend_tab_new, parent, false);
    // When true, the new root is appended as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendTabNewBinding bind(@NonNull View rootView) {
    // Holds the ID currently being checked, so the code after the labeled block can name whichever
    // lookup failed.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, while a complete
    // pass returns from inside it; the code after the block therefore runs only when a view is
    // missing.
    missingId: {
      // This ID and the recycler ID come from an R class in another package rather than the R
      // imported here; the lookup still searches this same view tree.
      id = com.xinghai.live.R.id.banner;
      // The type of the found view is taken from the local variable, so a view of an unrelated
      // class under this ID fails with ClassCastException rather than the missing-view error.
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.hot_iv;
      ImageView hotIv = rootView.findViewById(id);
      if (hotIv == null) {
        break missingId;
      }

      id = R.id.iv_bg_frame;
      ImageView ivBgFrame = rootView.findViewById(id);
      if (ivBgFrame == null) {
        break missingId;
      }

      id = R.id.iv_community;
      ImageView ivCommunity = rootView.findViewById(id);
      if (ivCommunity == null) {
        break missingId;
      }

      id = R.id.iv_platformDescription;
      ImageView ivPlatformDescription = rootView.findViewById(id);
      if (ivPlatformDescription == null) {
        break missingId;
      }

      id = R.id.iv_red_pack_icon;
      ImageView ivRedPackIcon = rootView.findViewById(id);
      if (ivRedPackIcon == null) {
        break missingId;
      }

      id = R.id.label_iv;
      ImageView labelIv = rootView.findViewById(id);
      if (labelIv == null) {
        break missingId;
      }

      id = R.id.ll_user;
      LinearLayout llUser = rootView.findViewById(id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.pk_iv;
      ImageView pkIv = rootView.findViewById(id);
      if (pkIv == null) {
        break missingId;
      }

      id = R.id.pk_userhead;
      UserHead pkUserhead = rootView.findViewById(id);
      if (pkUserhead == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.riv_avatar;
      RoundedImageView rivAvatar = rootView.findViewById(id);
      if (rivAvatar == null) {
        break missingId;
      }

      id = R.id.root_layout;
      ConstraintLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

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

      id = R.id.user_head_iv;
      ImageView userHeadIv = rootView.findViewById(id);
      if (userHeadIv == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of any other class throws ClassCastException
      // instead of building the binding.
      return new ItemRecommendTabNewBinding((LinearLayout) rootView, banner, hotIv, ivBgFrame,
          ivCommunity, ivPlatformDescription, ivRedPackIcon, labelIv, llUser, pkIv, pkUserhead,
          recycler, rivAvatar, rootLayout, tvHot, tvName, tvRoomName, userHeadIv);
    }
    // Reached only after a break; getResourceName turns the failing int ID into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Because the lookups run in field order, when several views are missing only the first one in
    // that order (for example hot_iv before tv_name) is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
