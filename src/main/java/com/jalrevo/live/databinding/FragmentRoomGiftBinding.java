/*
 * Binds the views of the fragment_room_gift layout to typed, final fields so callers can reach
 * them without doing their own lookups. Both inflate variants inflate the layout and hand its root
 * to bind. bind resolves each required id below that root in a fixed order and, on success, passes
 * every view to the private constructor. bind can also be called alone on a tree inflated
 * elsewhere. If even one id is absent, the whole process stops with an exception naming it, so a
 * binding object exists only when all of its views were found.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;
import com.jalrevo.live.custom.GuideTouchLayout;
import com.jalrevo.live.custom.TabMainViewPager;

public final class FragmentRoomGiftBinding implements ViewBinding {
  /**
   * Outermost view of the layout and the value of getRoot. bind casts whatever view it receives to
   * FrameLayout, so the tree it binds must be rooted in one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnSendGift;

  @NonNull
  public final RelativeLayout countDownLayout;

  @NonNull
  public final TextView countDownTv;

  @NonNull
  public final LinearLayout exchangeLayout;

  @NonNull
  public final RecyclerView giftNumRv;

  @NonNull
  public final TextView goldTv;

  @NonNull
  public final ImageView guideRightIv;

  @NonNull
  public final GuideTouchLayout guideView;

  @NonNull
  public final ImageView imgBox;

  @NonNull
  public final ImageView imgComboText;

  @NonNull
  public final FrameLayout itemView;

  @NonNull
  public final ImageView ivBgBoxNumber;

  @NonNull
  public final ImageView leftIv;

  @NonNull
  public final ImageView lockGiftNumIv;

  @NonNull
  public final LinearLayout lyBox;

  @NonNull
  public final TextView nickTv;

  @NonNull
  public final LinearLayout payLayout;

  @NonNull
  public final ImageView prizePoolIv;

  @NonNull
  public final ProgressBar prizePoolPb;

  @NonNull
  public final RelativeLayout prizePoolRl;

  @NonNull
  public final TextView prizePoolTbTv;

  @NonNull
  public final TextView prizePoolTimeTv;

  @NonNull
  public final TextView roomOwnerTv;

  @NonNull
  public final ImageView sendHidgifImg;

  @NonNull
  public final LinearLayout sendHidgifLy;

  @NonNull
  public final ImageView sendIv;

  @NonNull
  public final LinearLayout sendLayout;

  @NonNull
  public final TextView sendNumTv;

  /**
   * Typed as plain View, so the lookup for top_gift_view accepts a widget of any class.
   */
  @NonNull
  public final View topGiftView;

  @NonNull
  public final TextView tvBoxNumber;

  @NonNull
  public final TabMainViewPager viewPager;

  @NonNull
  public final TextView wealthDistanceTv;

  @NonNull
  public final ImageView wealthLevelIv;

  @NonNull
  public final ProgressBar wealthLevelProgress;

  /**
   * Only bind calls this, and only after every lookup returned non-null. Each field is therefore
   * set exactly once to a view of the bound tree and stays non-null for the life of the binding.
   * The arguments follow the field order.
   */
  private FragmentRoomGiftBinding(@NonNull FrameLayout rootView, @NonNull TextView btnSendGift,
      @NonNull RelativeLayout countDownLayout, @NonNull TextView countDownTv,
      @NonNull LinearLayout exchangeLayout, @NonNull RecyclerView giftNumRv,
      @NonNull TextView goldTv, @NonNull ImageView guideRightIv, @NonNull GuideTouchLayout guideView,
      @NonNull ImageView imgBox, @NonNull ImageView imgComboText, @NonNull FrameLayout itemView,
      @NonNull ImageView ivBgBoxNumber, @NonNull ImageView leftIv,
      @NonNull ImageView lockGiftNumIv, @NonNull LinearLayout lyBox, @NonNull TextView nickTv,
      @NonNull LinearLayout payLayout, @NonNull ImageView prizePoolIv,
      @NonNull ProgressBar prizePoolPb, @NonNull RelativeLayout prizePoolRl,
      @NonNull TextView prizePoolTbTv, @NonNull TextView prizePoolTimeTv,
      @NonNull TextView roomOwnerTv, @NonNull ImageView sendHidgifImg,
      @NonNull LinearLayout sendHidgifLy, @NonNull ImageView sendIv,
      @NonNull LinearLayout sendLayout, @NonNull TextView sendNumTv,
      @NonNull View topGiftView, @NonNull TextView tvBoxNumber,
      @NonNull TabMainViewPager viewPager, @NonNull TextView wealthDistanceTv,
      @NonNull ImageView wealthLevelIv, @NonNull ProgressBar wealthLevelProgress) {
    this.rootView = rootView;
    this.btnSendGift = btnSendGift;
    this.countDownLayout = countDownLayout;
    this.countDownTv = countDownTv;
    this.exchangeLayout = exchangeLayout;
    this.giftNumRv = giftNumRv;
    this.goldTv = goldTv;
    this.guideRightIv = guideRightIv;
    this.guideView = guideView;
    this.imgBox = imgBox;
    this.imgComboText = imgComboText;
    this.itemView = itemView;
    this.ivBgBoxNumber = ivBgBoxNumber;
    this.leftIv = leftIv;
    this.lockGiftNumIv = lockGiftNumIv;
    this.lyBox = lyBox;
    this.nickTv = nickTv;
    this.payLayout = payLayout;
    this.prizePoolIv = prizePoolIv;
    this.prizePoolPb = prizePoolPb;
    this.prizePoolRl = prizePoolRl;
    this.prizePoolTbTv = prizePoolTbTv;
    this.prizePoolTimeTv = prizePoolTimeTv;
    this.roomOwnerTv = roomOwnerTv;
    this.sendHidgifImg = sendHidgifImg;
    this.sendHidgifLy = sendHidgifLy;
    this.sendIv = sendIv;
    this.sendLayout = sendLayout;
    this.sendNumTv = sendNumTv;
    this.topGiftView = topGiftView;
    this.tvBoxNumber = tvBoxNumber;
    this.viewPager = viewPager;
    this.wealthDistanceTv = wealthDistanceTv;
    this.wealthLevelIv = wealthLevelIv;
    this.wealthLevelProgress = wealthLevelProgress;
  }

  /**
   * Returns the same root that bind received, typed as FrameLayout so callers need no cast when
   * adding it to a container.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached. The caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static FragmentRoomGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent works here only because attachToParent is false, so addView is never
    // reached.
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it supplies layout params for the root. Setting attachToParent to true
   * requires a non-null parent, since addView is then called on it directly.
   */
  @NonNull
  public static FragmentRoomGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here because inflating with attach true returns the parent instead of the
    // layout root, and bind needs the layout root. Attaching is done by the addView below.
    View root = inflater.inflate(R.layout.fragment_room_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up all 34 child views by id below rootView and builds the binding, or throws if any is
   * absent. It only reads the existing tree, so it can bind any tree that carries these ids under
   * a FrameLayout root.
   */
  @NonNull
  public static FragmentRoomGiftBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every null check breaks out of this labeled block, skipping the return at its end and
    // landing on the throw below, with id still holding the value that failed.
    missingId: {
      id = R.id.btn_send_gift;
      // findViewById checks rootView itself and then its descendants, returning the first match.
      // Its result is cast to the declared type, so a view of another class under this id causes a
      // ClassCastException here rather than a break.
      TextView btnSendGift = rootView.findViewById(id);
      if (btnSendGift == null) {
        break missingId;
      }

      id = R.id.count_down_layout;
      RelativeLayout countDownLayout = rootView.findViewById(id);
      if (countDownLayout == null) {
        break missingId;
      }

      id = R.id.count_down_tv;
      TextView countDownTv = rootView.findViewById(id);
      if (countDownTv == null) {
        break missingId;
      }

      id = R.id.exchange_layout;
      LinearLayout exchangeLayout = rootView.findViewById(id);
      if (exchangeLayout == null) {
        break missingId;
      }

      id = R.id.gift_num_rv;
      RecyclerView giftNumRv = rootView.findViewById(id);
      if (giftNumRv == null) {
        break missingId;
      }

      id = R.id.gold_tv;
      TextView goldTv = rootView.findViewById(id);
      if (goldTv == null) {
        break missingId;
      }

      id = R.id.guide_right_iv;
      ImageView guideRightIv = rootView.findViewById(id);
      if (guideRightIv == null) {
        break missingId;
      }

      id = R.id.guide_view;
      GuideTouchLayout guideView = rootView.findViewById(id);
      if (guideView == null) {
        break missingId;
      }

      id = R.id.img_box;
      ImageView imgBox = rootView.findViewById(id);
      if (imgBox == null) {
        break missingId;
      }

      id = R.id.img_combo_text;
      ImageView imgComboText = rootView.findViewById(id);
      if (imgComboText == null) {
        break missingId;
      }

      id = R.id.item_view;
      FrameLayout itemView = rootView.findViewById(id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.iv_bg_box_number;
      ImageView ivBgBoxNumber = rootView.findViewById(id);
      if (ivBgBoxNumber == null) {
        break missingId;
      }

      id = R.id.left_iv;
      ImageView leftIv = rootView.findViewById(id);
      if (leftIv == null) {
        break missingId;
      }

      id = R.id.lock_gift_num_iv;
      ImageView lockGiftNumIv = rootView.findViewById(id);
      if (lockGiftNumIv == null) {
        break missingId;
      }

      id = R.id.ly_box;
      LinearLayout lyBox = rootView.findViewById(id);
      if (lyBox == null) {
        break missingId;
      }

      // This id comes from com.xinghai.live.R, not com.jalrevo.live.R. The lookup succeeds only if a
      // view carrying that id value exists in this tree.
      id = com.xinghai.live.R.id.nick_tv;
      TextView nickTv = rootView.findViewById(id);
      if (nickTv == null) {
        break missingId;
      }

      id = R.id.pay_layout;
      LinearLayout payLayout = rootView.findViewById(id);
      if (payLayout == null) {
        break missingId;
      }

      id = R.id.prize_pool_iv;
      ImageView prizePoolIv = rootView.findViewById(id);
      if (prizePoolIv == null) {
        break missingId;
      }

      id = R.id.prize_pool_pb;
      ProgressBar prizePoolPb = rootView.findViewById(id);
      if (prizePoolPb == null) {
        break missingId;
      }

      id = R.id.prize_pool_rl;
      RelativeLayout prizePoolRl = rootView.findViewById(id);
      if (prizePoolRl == null) {
        break missingId;
      }

      id = R.id.prize_pool_tb_tv;
      TextView prizePoolTbTv = rootView.findViewById(id);
      if (prizePoolTbTv == null) {
        break missingId;
      }

      id = R.id.prize_pool_time_tv;
      TextView prizePoolTimeTv = rootView.findViewById(id);
      if (prizePoolTimeTv == null) {
        break missingId;
      }

      id = R.id.room_owner_tv;
      TextView roomOwnerTv = rootView.findViewById(id);
      if (roomOwnerTv == null) {
        break missingId;
      }

      id = R.id.send_hidgif_img;
      ImageView sendHidgifImg = rootView.findViewById(id);
      if (sendHidgifImg == null) {
        break missingId;
      }

      id = R.id.send_hidgif_ly;
      LinearLayout sendHidgifLy = rootView.findViewById(id);
      if (sendHidgifLy == null) {
        break missingId;
      }

      id = R.id.send_iv;
      ImageView sendIv = rootView.findViewById(id);
      if (sendIv == null) {
        break missingId;
      }

      id = R.id.send_layout;
      LinearLayout sendLayout = rootView.findViewById(id);
      if (sendLayout == null) {
        break missingId;
      }

      id = R.id.send_num_tv;
      TextView sendNumTv = rootView.findViewById(id);
      if (sendNumTv == null) {
        break missingId;
      }

      id = R.id.top_gift_view;
      View topGiftView = rootView.findViewById(id);
      if (topGiftView == null) {
        break missingId;
      }

      id = R.id.tv_box_number;
      TextView tvBoxNumber = rootView.findViewById(id);
      if (tvBoxNumber == null) {
        break missingId;
      }

      id = R.id.view_pager;
      TabMainViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.wealth_distance_tv;
      TextView wealthDistanceTv = rootView.findViewById(id);
      if (wealthDistanceTv == null) {
        break missingId;
      }

      id = R.id.wealth_level_iv;
      ImageView wealthLevelIv = rootView.findViewById(id);
      if (wealthLevelIv == null) {
        break missingId;
      }

      id = R.id.wealth_level_progress;
      ProgressBar wealthLevelProgress = rootView.findViewById(id);
      if (wealthLevelProgress == null) {
        break missingId;
      }

      // This cast fails with ClassCastException if rootView is not a FrameLayout, even when every
      // child id was found.
      return new FragmentRoomGiftBinding((FrameLayout) rootView, btnSendGift, countDownLayout,
          countDownTv, exchangeLayout, giftNumRv, goldTv, guideRightIv, guideView, imgBox,
          imgComboText, itemView, ivBgBoxNumber, leftIv, lockGiftNumIv, lyBox, nickTv, payLayout,
          prizePoolIv, prizePoolPb, prizePoolRl, prizePoolTbTv, prizePoolTimeTv, roomOwnerTv,
          sendHidgifImg, sendHidgifLy, sendIv, sendLayout, sendNumTv, topGiftView, tvBoxNumber,
          viewPager, wealthDistanceTv, wealthLevelIv, wealthLevelProgress);
    }
    // getResourceName turns the numeric id into its full name of the form package:type/entry, so a
    // missing gold_tv is reported with a name ending in id/gold_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent id is named, and the check order decides which one. For example, with
    // both count_down_tv and gold_tv absent, the checks stop at count_down_tv. Throwing here means
    // no caller ever receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
