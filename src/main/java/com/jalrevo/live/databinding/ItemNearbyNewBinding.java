/*
 * Binds the item_nearby_new layout, which has a ConstraintLayout root, to six typed child views:
 * two images, a container, a rounded avatar and two text fields. Creation goes through inflate
 * into bind. bind resolves the children in a fixed order and throws on the first one that is
 * absent, so a returned binding always has every field set.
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
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jalrevo.live.R;

public final class ItemNearbyNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCharmIcon;

  @NonNull
  public final ImageView ivCharmLevel;

  @NonNull
  public final LinearLayout llLiving;

  @NonNull
  public final RoundedImageView rivAvatar;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvSign;

  private ItemNearbyNewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCharmIcon,
      @NonNull ImageView ivCharmLevel, @NonNull LinearLayout llLiving,
      @NonNull RoundedImageView rivAvatar, @NonNull TextView tvNickName, @NonNull TextView tvSign) {
    this.rootView = rootView;
    this.ivCharmIcon = ivCharmIcon;
    this.ivCharmLevel = ivCharmLevel;
    this.llLiving = llLiving;
    this.rivAvatar = rivAvatar;
    this.tvNickName = tvNickName;
    this.tvSign = tvSign;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNearbyNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNearbyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only. Attaching happens in the addView branch
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_nearby_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNearbyNewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a single exit for all six failed lookups. Each null result jumps
    // past the constructor to the exception.
    missingId: {
      id = R.id.iv_charm_icon;
      ImageView ivCharmIcon = rootView.findViewById(id);
      if (ivCharmIcon == null) {
        break missingId;
      }

      id = R.id.iv_charm_level;
      ImageView ivCharmLevel = rootView.findViewById(id);
      if (ivCharmLevel == null) {
        break missingId;
      }

      id = R.id.ll_living;
      LinearLayout llLiving = rootView.findViewById(id);
      if (llLiving == null) {
        break missingId;
      }

      // riv_avatar must be a RoundedImageView in the layout. The assignment to that declared type
      // depends on it.
      id = R.id.riv_avatar;
      RoundedImageView rivAvatar = rootView.findViewById(id);
      if (rivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. It is checked only after all
      // six children were found.
      return new ItemNearbyNewBinding((ConstraintLayout) rootView, ivCharmIcon, ivCharmLevel,
          llLiving, rivAvatar, tvNickName, tvSign);
    }
    // If, for example, iv_charm_icon and iv_charm_level are present but ll_living is not, id still
    // holds R.id.ll_living and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
