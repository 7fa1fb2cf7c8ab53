/*
 * Binds the common gift banner layout. inflate adds the layout's views into the caller's parent,
 * and that parent becomes the root. bind then finds a background LinearLayout, an ImageView, a
 * nickname TextView, a RecyclerView, a second TextView and a UserHead under it, in that order. The
 * first missing view stops the search and is named in the exception, so any returned holder has
 * all six references.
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

public final class RoomCommonBannerGiftLayoutBinding implements ViewBinding {
  /**
   * A plain View because bind may be handed any container that holds this layout's views.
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
   * The cast in bind needs the view found under user_head to be a UserHead.
   */
  @NonNull
  public final UserHead userHead;

  private RoomCommonBannerGiftLayoutBinding(@NonNull View rootView,
      @NonNull LinearLayout bgView, @NonNull ImageView gifImageView, @NonNull TextView nicknameTv,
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
  public static RoomCommonBannerGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with a named exception, since without a parent there is nowhere to add the views
    // and nothing for bind to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached to parent during inflation, so bind(parent) finds them there. Any of
    // the parent's earlier children with matching ids may be found first.
    inflater.inflate(R.layout.room_common_banner_gift_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static RoomCommonBannerGiftLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups go bgView, gifImageView, nickname_tv, recycler, txt_tv, user_head. Checking stops
      // at the first null result.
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

      // recycler, txt_tv and user_head use ids from the com.xinghai.live and com.jalrevo.chat R
      // classes. The layout must declare those exact ids.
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

      // The holder keeps the parent as its root, and the six children are the views the lookups
      // returned.
      return new RoomCommonBannerGiftLayoutBinding(rootView, bgView, gifImageView, nicknameTv,
          recycler, txtTv, userHead);
    }
    // Example: if every view but user_head exists, the message ends with the full resource name of
    // user_head from the com.xinghai.live package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
