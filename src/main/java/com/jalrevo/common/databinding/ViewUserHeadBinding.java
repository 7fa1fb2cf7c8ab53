/*
 * Gives typed access to the view_user_head layout: a RelativeLayout root with a border image, an
 * online indicator image, an SVGAImageView, a FrameLayout avatar container and the avatar image.
 * Either inflate overload builds the view and passes it to bind. bind resolves all five children
 * in a fixed order and either returns a fully populated holder or throws NullPointerException
 * naming the first id it could not find.
 */
package com.jalrevo.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.common.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class ViewUserHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView avatarBorder;

  @NonNull
  public final ImageView onlineIv;

  @NonNull
  public final SVGAImageView svgaIv;

  @NonNull
  public final FrameLayout userAvatarLayout;

  @NonNull
  public final ImageView userHeadAvatar;

  private ViewUserHeadBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatarBorder,
      @NonNull ImageView onlineIv, @NonNull SVGAImageView svgaIv,
      @NonNull FrameLayout userAvatarLayout, @NonNull ImageView userHeadAvatar) {
    this.rootView = rootView;
    this.avatarBorder = avatarBorder;
    this.onlineIv = onlineIv;
    this.svgaIv = svgaIv;
    this.userAvatarLayout = userAvatarLayout;
    this.userHeadAvatar = userHeadAvatar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it returns the root for bind; addView runs only when
    // the caller asks for it.
    View root = inflater.inflate(R.layout.view_user_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserHeadBinding bind(@NonNull View rootView) {
    int id;
    // id always names the most recent lookup, so the exception after the block reports the exact
    // view that broke the chain; with avatar_border present and online_iv missing, the message
    // names online_iv.
    missingId: {
      id = R.id.avatar_border;
      ImageView avatarBorder = rootView.findViewById(id);
      if (avatarBorder == null) {
        break missingId;
      }

      id = R.id.online_iv;
      ImageView onlineIv = rootView.findViewById(id);
      if (onlineIv == null) {
        break missingId;
      }

      // svga_iv must be an SVGAImageView in the layout; a plain ImageView at this id throws
      // ClassCastException rather than reaching the null check.
      id = R.id.svga_iv;
      SVGAImageView svgaIv = rootView.findViewById(id);
      if (svgaIv == null) {
        break missingId;
      }

      // user_avatar_layout is a FrameLayout, so its children are drawn stacked in the order they
      // appear in the layout.
      id = R.id.user_avatar_layout;
      FrameLayout userAvatarLayout = rootView.findViewById(id);
      if (userAvatarLayout == null) {
        break missingId;
      }

      id = R.id.user_head_avatar;
      ImageView userHeadAvatar = rootView.findViewById(id);
      if (userHeadAvatar == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; binding a view whose root is another type fails here.
      return new ViewUserHeadBinding((RelativeLayout) rootView, avatarBorder, onlineIv, svgaIv,
          userAvatarLayout, userHeadAvatar);
    }
    // Reached only through a break from the block above, since the successful path returns from
    // inside it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
