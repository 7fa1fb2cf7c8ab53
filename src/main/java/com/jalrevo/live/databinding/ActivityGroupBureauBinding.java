/*
 * Gives typed access to the views of the activity_group_bureau layout. The inflate overloads build
 * the layout and pass its root to bind. bind looks up each required child by id in a fixed order
 * and stops at the first one not found, throwing a NullPointerException that names that id. When
 * every lookup succeeds, bind hands all the views to the private constructor. Each field of a
 * finished instance therefore points at a view that existed in the tree at bind time, and getRoot
 * returns the outer FrameLayout.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.common.view.UserHead;
import com.jalrevo.live.R;
import com.jalrevo.live.custom.HeadZoomScrollView;
import com.youth.banner.Banner;

/**
 * Instances come only from bind, because the constructor is private. Every public field is final
 * and is set once, so a binding always reflects the tree it was bound to. It does not follow views
 * added or replaced later.
 */
public final class ActivityGroupBureauBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with the narrower FrameLayout type. bind casts the
   * view it is given to this type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addView;

  @NonNull
  public final TextView adressTv;

  @NonNull
  public final TextView adressView;

  @NonNull
  public final TextView autographTv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView bannerNumberTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView copyTv;

  @NonNull
  public final HeadZoomScrollView headZoomScrollView;

  @NonNull
  public final TextView idTv;

  @NonNull
  public final ConstraintLayout joinLayout;

  @NonNull
  public final TextView nickTv;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final TextView numberTv2;

  @NonNull
  public final TextView numberView;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView reportIv;

  @NonNull
  public final ImageView shareIv;

  @NonNull
  public final TextView sponsorView;

  @NonNull
  public final ImageView statusIv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final FrameLayout topLayout;

  @NonNull
  public final View topWhiteLayout;

  @NonNull
  public final UserHead userHead;

  private ActivityGroupBureauBinding(@NonNull FrameLayout rootView, @NonNull TextView addView,
      @NonNull TextView adressTv, @NonNull TextView adressView, @NonNull TextView autographTv,
      @NonNull ImageView backIv, @NonNull Banner banner, @NonNull TextView bannerNumberTv,
      @NonNull TextView contentTv, @NonNull TextView copyTv,
      @NonNull HeadZoomScrollView headZoomScrollView, @NonNull TextView idTv,
      @NonNull ConstraintLayout joinLayout, @NonNull TextView nickTv, @NonNull TextView numberTv,
      @NonNull TextView numberTv2, @NonNull TextView numberView, @NonNull TextView priceTv,
      @NonNull TextView priceView, @NonNull RecyclerView recycler, @NonNull ImageView reportIv,
      @NonNull ImageView shareIv, @NonNull TextView sponsorView, @NonNull ImageView statusIv,
      @NonNull TextView timeTv, @NonNull TextView timeView, @NonNull TextView titleTv,
      @NonNull FrameLayout topLayout, @NonNull View topWhiteLayout, @NonNull UserHead userHead) {
    this.rootView = rootView;
    this.addView = addView;
    this.adressTv = adressTv;
    this.adressView = adressView;
    this.autographTv = autographTv;
    this.backIv = backIv;
    this.banner = banner;
    this.bannerNumberTv = bannerNumberTv;
    this.contentTv = contentTv;
    this.copyTv = copyTv;
    this.headZoomScrollView = headZoomScrollView;
    this.idTv = idTv;
    this.joinLayout = joinLayout;
    this.nickTv = nickTv;
    this.numberTv = numberTv;
    this.numberTv2 = numberTv2;
    this.numberView = numberView;
    this.priceTv = priceTv;
    this.priceView = priceView;
    this.recycler = recycler;
    this.reportIv = reportIv;
    this.shareIv = shareIv;
    this.sponsorView = sponsorView;
    this.statusIv = statusIv;
    this.timeTv = timeTv;
    this.timeView = timeView;
    this.titleTv = titleTv;
    this.topLayout = topLayout;
    this.topWhiteLayout = topWhiteLayout;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupBureauBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is built without layout parameters from a
    // container. The caller must place it somewhere before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupBureauBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. With true, LayoutInflater would return
    // the parent instead of the layout's root, and bind needs the root. The parent is still passed
    // so that the root's layout parameters are created for that parent type.
    View root = inflater.inflate(R.layout.activity_group_bureau, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds these ids; findViewById searches the given view and all
   * of its descendants. The first match for each id is used, so a duplicate id deeper in the tree
   * is ignored.
   */
  @NonNull
  public static ActivityGroupBureauBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each step sets id before its lookup and breaks out of this block on null. Control then skips
    // the return and reaches the throw below with id naming the first missing view. For example,
    // if add_view is present but adress_tv is absent, id holds adress_tv's value and no later view
    // is searched.
    missingId: {
      id = R.id.add_view;
      TextView addView = rootView.findViewById(id);
      if (addView == null) {
        break missingId;
      }

      // Ids in this method come from two different R classes. Both are matched against the same
      // tree, so each constant only has to equal the id the layout actually assigns to that view.
      id = com.xinghai.live.R.id.adress_tv;
      TextView adressTv = rootView.findViewById(id);
      if (adressTv == null) {
        break missingId;
      }

      id = R.id.adress_view;
      TextView adressView = rootView.findViewById(id);
      if (adressView == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.autograph_tv;
      TextView autographTv = rootView.findViewById(id);
      if (autographTv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.banner_number_tv;
      TextView bannerNumberTv = rootView.findViewById(id);
      if (bannerNumberTv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.copy_tv;
      TextView copyTv = rootView.findViewById(id);
      if (copyTv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.headZoomScrollView;
      HeadZoomScrollView headZoomScrollView = rootView.findViewById(id);
      if (headZoomScrollView == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.id_tv;
      TextView idTv = rootView.findViewById(id);
      if (idTv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.join_layout;
      ConstraintLayout joinLayout = rootView.findViewById(id);
      if (joinLayout == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.nick_tv;
      TextView nickTv = rootView.findViewById(id);
      if (nickTv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.number_tv;
      TextView numberTv = rootView.findViewById(id);
      if (numberTv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.number_tv2;
      TextView numberTv2 = rootView.findViewById(id);
      if (numberTv2 == null) {
        break missingId;
      }

      id = R.id.number_view;
      TextView numberView = rootView.findViewById(id);
      if (numberView == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.price_tv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.price_view;
      TextView priceView = rootView.findViewById(id);
      if (priceView == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.report_iv;
      ImageView reportIv = rootView.findViewById(id);
      if (reportIv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.share_iv;
      ImageView shareIv = rootView.findViewById(id);
      if (shareIv == null) {
        break missingId;
      }

      id = R.id.sponsor_view;
      TextView sponsorView = rootView.findViewById(id);
      if (sponsorView == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.status_iv;
      ImageView statusIv = rootView.findViewById(id);
      if (statusIv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.time_view;
      TextView timeView = rootView.findViewById(id);
      if (timeView == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.top_layout;
      FrameLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.top_white_layout;
      View topWhiteLayout = rootView.findViewById(id);
      if (topWhiteLayout == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.user_head;
      UserHead userHead = rootView.findViewById(id);
      if (userHead == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout here. A root of another type throws ClassCastException
      // even when every child was found. The argument order must match the constructor's parameter
      // list exactly, because many arguments share the TextView type and a swap would still
      // compile.
      return new ActivityGroupBureauBinding((FrameLayout) rootView, addView, adressTv, adressView,
          autographTv, backIv, banner, bannerNumberTv, contentTv, copyTv, headZoomScrollView, idTv,
          joinLayout, nickTv, numberTv, numberTv2, numberView, priceTv, priceView, recycler,
          reportIv, shareIv, sponsorView, statusIv, timeTv, timeView, titleTv, topLayout,
          topWhiteLayout, userHead);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, and throws Resources.NotFoundException if no resource has that id.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with an exception instead of returning null, so callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
