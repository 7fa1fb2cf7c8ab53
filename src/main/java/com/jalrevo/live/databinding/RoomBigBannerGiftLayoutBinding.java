/*
 * Binds the big gift banner layout by inflating it into a given parent and treating that parent as
 * the root. bind looks up a background LinearLayout, an ImageView, a nickname TextView, a
 * RecyclerView, another TextView and a UserHead in that order. It returns a holder only when every
 * lookup succeeds, and otherwise throws with the name of the first absent id. Because bind
 * searches from the parent, it has to follow the inflation that adds those views.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.common.view.UserHead;
import com.jalrevo.live.R;

public final class RoomBigBannerGiftLayoutBinding implements ViewBinding {
  /**
   * Held as a View because it is the caller's container, not a view declared in this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout bgView;

  @NonNull
  public final ImageView gifImageView;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView txtTv;

  /**
   * The view under user_head must be a UserHead, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final UserHead userHead;

  private RoomBigBannerGiftLayoutBinding(@NonNull View rootView, @NonNull LinearLayout bgView,
      @NonNull ImageView gifImageView, @NonNull TextView nicknameTv,
      @NonNull RecyclerView recycler, @NonNull TextView txtTv, @NonNull UserHead userHead) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.gifImageView = gifImageView;
    this.nicknameTv = nicknameTv;
    this.recycler = recycler;
    this.txtTv = txtTv;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomBigBannerGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent cannot be null, since the inflated views are added straight into it and bind
    // searches it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a parent and no attach flag attaches the content to parent. Existing children
    // stay, and bind later scans all of them along with the new views.
    inflater.inflate(R.layout.room_big_banner_gift_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static RoomBigBannerGiftLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup covers the parent and all its descendants, and each one runs only if the
      // previous lookup succeeded.
      id = R.id.bgView;
      LinearLayout bgView = (LinearLayout) rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.gifImageView;
      ImageView gifImageView = (ImageView) rootView.findViewById(id);
      if (gifImageView == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      TextView nicknameTv = (TextView) rootView.findViewById(id);
      if (nicknameTv == null) {
        break missingId;
      }

      // These three ids resolve through R classes of other modules, com.xinghai.live and
      // com.jalrevo.chat. The layout must use exactly those ids.
      id = com.xinghai.live.R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = com.jalrevo.chat.R.id.txt_tv;
      TextView txtTv = (TextView) rootView.findViewById(id);
      if (txtTv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.user_head;
      UserHead userHead = (UserHead) rootView.findViewById(id);
      if (userHead == null) {
        break missingId;
      }

      // getRoot on the result returns the parent given to bind, while bgView is a separate child.
      return new RoomBigBannerGiftLayoutBinding(rootView, bgView, gifImageView, nicknameTv,
          recycler, txtTv, userHead);
    }
    // Only breaks reach this point, so id names the first view not found. For example, it names
    // txt_tv when the first four lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
