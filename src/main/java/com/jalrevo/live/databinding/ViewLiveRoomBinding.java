/*
 * Gives typed access to the views of the view_live_room layout, so callers can reach each child
 * without looking it up again. An instance comes either from inflate, which builds
 * R.layout.view_live_room and passes the new tree to bind, or from bind on a tree that is already
 * inflated. bind looks up each required child by id in a fixed order and stops at the first one
 * that is absent. In that case it throws an exception that names the resource. Only when every
 * view is found does it call the private constructor, which stores each view in a public final
 * field. Two child regions are held as their own binding objects rather than as bare views, and
 * the instance does no further work once it is built.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.chat.view.KeyBoardView;
import com.jalrevo.common.view.UserHead;
import com.jalrevo.live.R;
import com.jalrevo.live.custom.FadingEdgeTopRecyclerView2;
import com.jalrevo.live.custom.FlowLikeView;
import com.jalrevo.live.custom.RoomEnterDiyIdView;
import com.jalrevo.live.custom.RoomEnterMountView;
import com.jalrevo.live.custom.RoomEnterNobleView;
import com.jalrevo.live.custom.RoomEnterView;
import com.jalrevo.live.custom.RoomGiftBigView;
import com.jalrevo.live.custom.RoomGiftBoxBannerView;
import com.jalrevo.live.custom.RoomGiftCommonView;
import com.jalrevo.live.custom.RoomGiftSpecialView;
import com.jalrevo.live.custom.RoomReceiveRedEnvelopeView;
import com.jalrevo.live.custom.RoomSoecialGiftView;
import com.jalrevo.live.custom.RoomSoecialOpenGiftView;
import com.jalrevo.live.custom.RoomTitleView;
import com.jalrevo.live.view.RobRedEnvelopeView;
import com.jalrevo.live.view.room.view.PkProgressView;
import com.jalrevo.live.view.room.view.RoomEndPkView;
import com.jalrevo.live.view.room.view.RoomHotGiftView;
import com.jalrevo.live.view.room.view.RoomPkTabView;
import com.jalrevo.live.view.room.view.RoomRocketGiftView;
import com.opensource.svgaplayer.SVGAImageView;
import com.orient.tea.barragephoto.ui.BarrageView;
import com.youth.banner.Banner;

/**
 * Every field is final and assigned once in the constructor, so a binding always reflects the tree
 * it was created from, and a fresh inflation needs a new instance. Because the fields reference
 * the views, holding the instance keeps the whole view hierarchy reachable for as long as the
 * instance itself is referenced.
 */
public final class ViewLiveRoomBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot. Its FrameLayout type comes from the cast in bind,
   * so the outermost element of the layout must be a FrameLayout or one of its subclasses, or bind
   * fails with ClassCastException after all the lookups have succeeded.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final BarrageView barrage;

  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final FrameLayout endRoomLayout;

  @NonNull
  public final RoomEnterDiyIdView enterDiyidView;

  @NonNull
  public final RoomEnterMountView enterMountView;

  @NonNull
  public final RoomEnterNobleView enterNobleView;

  @NonNull
  public final RoomTitleView enterNotifyView;

  @NonNull
  public final RoomEnterView enterView;

  @NonNull
  public final ImageView firstRechargeIv;

  @NonNull
  public final FlowLikeView flowLikeView;

  @NonNull
  public final ImageView giftPrizePoolIv;

  @NonNull
  public final ProgressBar giftPrizePoolPb;

  @NonNull
  public final RelativeLayout giftPrizePoolRl;

  @NonNull
  public final TextView giftPrizePoolTbTv;

  @NonNull
  public final TextView giftPrizePoolTimeTv;

  @NonNull
  public final FrameLayout goldGiftView;

  @NonNull
  public final RoomHotGiftView hotGiftView;

  /**
   * Despite the Tv suffix this field is an ImageView, matching the type it is assigned as in bind,
   * so TextView methods such as setText are not available on it.
   */
  @NonNull
  public final ImageView hotTv;

  @NonNull
  public final LinearLayout idLayout;

  @NonNull
  public final TextView idTv;

  @NonNull
  public final LinearLayout inputLayout;

  /**
   * Its class comes from the com.jalrevo.chat.view package rather than this module's custom views,
   * so a change to that class changes what this field exposes.
   */
  @NonNull
  public final KeyBoardView keyboardview;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ProgressBar lightProgressBar;

  @NonNull
  public final RecyclerView luckDrawRecycler;

  @NonNull
  public final TextView msgTipRedcircleTv;

  @NonNull
  public final ImageView nobleBottomIv;

  @NonNull
  public final ImageView nobleIv;

  @NonNull
  public final TextView onlieNumberTv;

  @NonNull
  public final RecyclerView onlineRecycler;

  @NonNull
  public final LinearLayout openDrawer;

  @NonNull
  public final UserHead otherUserHead;

  @NonNull
  public final LinearLayout otherUserLayout;

  @NonNull
  public final TextView otherUserNickTv;

  @NonNull
  public final TextView ownerNickTv;

  @NonNull
  public final UserHead ownerUserHead;

  @NonNull
  public final PkProgressView pkProgressView;

  @NonNull
  public final RoomPkTabView pkTabView;

  @NonNull
  public final ImageView pkTimeIv;

  @NonNull
  public final LinearLayout pkTimeLayout;

  @NonNull
  public final TextView pkTimeTv;

  @NonNull
  public final ImageView prizePoolIv;

  @NonNull
  public final ConstraintLayout prizePoolLayout;

  @NonNull
  public final TextView prizePoolMoneyTv;

  @NonNull
  public final TextView prizePoolTimeTv;

  @NonNull
  public final ImageView roomBackIv;

  @NonNull
  public final RoomEndPkView roomEndPkView;

  /**
   * Typed as TextView although the name ends in Iv, so code that treats it as an ImageView will
   * not compile.
   */
  @NonNull
  public final TextView roomFollowIv;

  @NonNull
  public final ImageView roomGiftIconIv;

  @NonNull
  public final ImageView roomGiftIv;

  @NonNull
  public final TextView roomGiftNameTv;

  @NonNull
  public final RelativeLayout roomGiftPavilionLayout;

  @NonNull
  public final TextView roomGiftRevTv;

  @NonNull
  public final TextView roomHotTv;

  @NonNull
  public final ImageView roomLinkIv;

  @NonNull
  public final ImageView roomMessagIv;

  /**
   * Typed as the module's FadingEdgeTopRecyclerView2 rather than plain RecyclerView, so the layout
   * element with this id must be that class or a subclass of it.
   */
  @NonNull
  public final FadingEdgeTopRecyclerView2 roomMsgRecycler;

  @NonNull
  public final ImageView roomPxIv;

  @NonNull
  public final RoomReceiveRedEnvelopeView roomReceiveRedEnvelopeView;

  @NonNull
  public final ImageView roomReportIv;

  @NonNull
  public final RoomRocketGiftView roomRocketView;

  /**
   * A nested binding, not a View: the views inside are reached through its own fields, and its
   * root through its getRoot. It is distinct from roomSendGiftLayout, whose name differs by one
   * letter and which has a different id and a different binding type.
   */
  @NonNull
  public final RoomGiftLayoutBinding roomSenGiftLayout;

  /**
   * Nested ViewSendGiftBinding built in bind from the view with id room_send_gift_layout. See
   * roomSenGiftLayout above for the near-identical name.
   */
  @NonNull
  public final ViewSendGiftBinding roomSendGiftLayout;

  @NonNull
  public final ImageView roomShareIv;

  @NonNull
  public final TextView roomTimeTv;

  @NonNull
  public final ImageView roomToolIv;

  @NonNull
  public final RoomGiftBigView roomTopGiftBigView;

  @NonNull
  public final RoomGiftBoxBannerView roomTopGiftBoxBannerView;

  @NonNull
  public final RoomGiftCommonView roomTopGiftCommonView;

  @NonNull
  public final RoomGiftSpecialView roomTopGiftSpecialView;

  @NonNull
  public final TextView roomTurnoverTv;

  @NonNull
  public final LinearLayout roomUserLayout;

  @NonNull
  public final RecyclerView rvShortcut;

  @NonNull
  public final ConstraintLayout sjPollLayout;

  @NonNull
  public final ImageView smallGameIv;

  @NonNull
  public final FrameLayout soecialLayout;

  @NonNull
  public final RoomSoecialOpenGiftView specialOpenView;

  @NonNull
  public final RoomSoecialGiftView specialView;

  /**
   * An SVGAImageView from the com.opensource.svgaplayer library. bind only locates it and starts
   * nothing on it.
   */
  @NonNull
  public final SVGAImageView svgaRoomView;

  @NonNull
  public final TextView textLayout;

  @NonNull
  public final LinearLayout topGiftView;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final RobRedEnvelopeView viewRobRedEnvelope;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null. The parameters are positional and many share a type (ImageView, TextView,
   * LinearLayout, ConstraintLayout). Reordering a parameter here without reordering the argument
   * list in bind would still compile, but views would land in the wrong fields.
   */
  private ViewLiveRoomBinding(@NonNull FrameLayout rootView, @NonNull Banner banner,
      @NonNull BarrageView barrage, @NonNull ConstraintLayout clUserInfo,
      @NonNull FrameLayout endRoomLayout, @NonNull RoomEnterDiyIdView enterDiyidView,
      @NonNull RoomEnterMountView enterMountView, @NonNull RoomEnterNobleView enterNobleView,
      @NonNull RoomTitleView enterNotifyView, @NonNull RoomEnterView enterView,
      @NonNull ImageView firstRechargeIv, @NonNull FlowLikeView flowLikeView,
      @NonNull ImageView giftPrizePoolIv, @NonNull ProgressBar giftPrizePoolPb,
      @NonNull RelativeLayout giftPrizePoolRl, @NonNull TextView giftPrizePoolTbTv,
      @NonNull TextView giftPrizePoolTimeTv, @NonNull FrameLayout goldGiftView,
      @NonNull RoomHotGiftView hotGiftView, @NonNull ImageView hotTv,
      @NonNull LinearLayout idLayout, @NonNull TextView idTv, @NonNull LinearLayout inputLayout,
      @NonNull KeyBoardView keyboardview, @NonNull LinearLayout layout,
      @NonNull ProgressBar lightProgressBar, @NonNull RecyclerView luckDrawRecycler,
      @NonNull TextView msgTipRedcircleTv, @NonNull ImageView nobleBottomIv,
      @NonNull ImageView nobleIv, @NonNull TextView onlieNumberTv,
      @NonNull RecyclerView onlineRecycler, @NonNull LinearLayout openDrawer,
      @NonNull UserHead otherUserHead, @NonNull LinearLayout otherUserLayout,
      @NonNull TextView otherUserNickTv, @NonNull TextView ownerNickTv,
      @NonNull UserHead ownerUserHead, @NonNull PkProgressView pkProgressView,
      @NonNull RoomPkTabView pkTabView, @NonNull ImageView pkTimeIv,
      @NonNull LinearLayout pkTimeLayout, @NonNull TextView pkTimeTv,
      @NonNull ImageView prizePoolIv, @NonNull ConstraintLayout prizePoolLayout,
      @NonNull TextView prizePoolMoneyTv, @NonNull TextView prizePoolTimeTv,
      @NonNull ImageView roomBackIv, @NonNull RoomEndPkView roomEndPkView,
      @NonNull TextView roomFollowIv, @NonNull ImageView roomGiftIconIv,
      @NonNull ImageView roomGiftIv, @NonNull TextView roomGiftNameTv,
      @NonNull RelativeLayout roomGiftPavilionLayout, @NonNull TextView roomGiftRevTv,
      @NonNull TextView roomHotTv, @NonNull ImageView roomLinkIv,
      @NonNull ImageView roomMessagIv, @NonNull FadingEdgeTopRecyclerView2 roomMsgRecycler,
      @NonNull ImageView roomPxIv,
      @NonNull RoomReceiveRedEnvelopeView roomReceiveRedEnvelopeView,
      @NonNull ImageView roomReportIv, @NonNull RoomRocketGiftView roomRocketView,
      @NonNull RoomGiftLayoutBinding roomSenGiftLayout,
      @NonNull ViewSendGiftBinding roomSendGiftLayout, @NonNull ImageView roomShareIv,
      @NonNull TextView roomTimeTv, @NonNull ImageView roomToolIv,
      @NonNull RoomGiftBigView roomTopGiftBigView,
      @NonNull RoomGiftBoxBannerView roomTopGiftBoxBannerView,
      @NonNull RoomGiftCommonView roomTopGiftCommonView,
      @NonNull RoomGiftSpecialView roomTopGiftSpecialView, @NonNull TextView roomTurnoverTv,
      @NonNull LinearLayout roomUserLayout, @NonNull RecyclerView rvShortcut,
      @NonNull ConstraintLayout sjPollLayout, @NonNull ImageView smallGameIv,
      @NonNull FrameLayout soecialLayout, @NonNull RoomSoecialOpenGiftView specialOpenView,
      @NonNull RoomSoecialGiftView specialView, @NonNull SVGAImageView svgaRoomView,
      @NonNull TextView textLayout, @NonNull LinearLayout topGiftView,
      @NonNull TextView tvIntegral, @NonNull RobRedEnvelopeView viewRobRedEnvelope) {
    // Plain field stores only: no listeners are added and no view state is touched, so
    // constructing the binding has no visible effect on the UI.
    this.rootView = rootView;
    this.banner = banner;
    this.barrage = barrage;
    this.clUserInfo = clUserInfo;
    this.endRoomLayout = endRoomLayout;
    this.enterDiyidView = enterDiyidView;
    this.enterMountView = enterMountView;
    this.enterNobleView = enterNobleView;
    this.enterNotifyView = enterNotifyView;
    this.enterView = enterView;
    this.firstRechargeIv = firstRechargeIv;
    this.flowLikeView = flowLikeView;
    this.giftPrizePoolIv = giftPrizePoolIv;
    this.giftPrizePoolPb = giftPrizePoolPb;
    this.giftPrizePoolRl = giftPrizePoolRl;
    this.giftPrizePoolTbTv = giftPrizePoolTbTv;
    this.giftPrizePoolTimeTv = giftPrizePoolTimeTv;
    this.goldGiftView = goldGiftView;
    this.hotGiftView = hotGiftView;
    this.hotTv = hotTv;
    this.idLayout = idLayout;
    this.idTv = idTv;
    this.inputLayout = inputLayout;
    this.keyboardview = keyboardview;
    this.layout = layout;
    this.lightProgressBar = lightProgressBar;
    this.luckDrawRecycler = luckDrawRecycler;
    this.msgTipRedcircleTv = msgTipRedcircleTv;
    this.nobleBottomIv = nobleBottomIv;
    this.nobleIv = nobleIv;
    this.onlieNumberTv = onlieNumberTv;
    this.onlineRecycler = onlineRecycler;
    this.openDrawer = openDrawer;
    this.otherUserHead = otherUserHead;
    this.otherUserLayout = otherUserLayout;
    this.otherUserNickTv = otherUserNickTv;
    this.ownerNickTv = ownerNickTv;
    this.ownerUserHead = ownerUserHead;
    this.pkProgressView = pkProgressView;
    this.pkTabView = pkTabView;
    this.pkTimeIv = pkTimeIv;
    this.pkTimeLayout = pkTimeLayout;
    this.pkTimeTv = pkTimeTv;
    this.prizePoolIv = prizePoolIv;
    this.prizePoolLayout = prizePoolLayout;
    this.prizePoolMoneyTv = prizePoolMoneyTv;
    this.prizePoolTimeTv = prizePoolTimeTv;
    this.roomBackIv = roomBackIv;
    this.roomEndPkView = roomEndPkView;
    this.roomFollowIv = roomFollowIv;
    this.roomGiftIconIv = roomGiftIconIv;
    this.roomGiftIv = roomGiftIv;
    this.roomGiftNameTv = roomGiftNameTv;
    this.roomGiftPavilionLayout = roomGiftPavilionLayout;
    this.roomGiftRevTv = roomGiftRevTv;
    this.roomHotTv = roomHotTv;
    this.roomLinkIv = roomLinkIv;
    this.roomMessagIv = roomMessagIv;
    this.roomMsgRecycler = roomMsgRecycler;
    this.roomPxIv = roomPxIv;
    this.roomReceiveRedEnvelopeView = roomReceiveRedEnvelopeView;
    this.roomReportIv = roomReportIv;
    this.roomRocketView = roomRocketView;
    this.roomSenGiftLayout = roomSenGiftLayout;
    this.roomSendGiftLayout = roomSendGiftLayout;
    this.roomShareIv = roomShareIv;
    this.roomTimeTv = roomTimeTv;
    this.roomToolIv = roomToolIv;
    this.roomTopGiftBigView = roomTopGiftBigView;
    this.roomTopGiftBoxBannerView = roomTopGiftBoxBannerView;
    this.roomTopGiftCommonView = roomTopGiftCommonView;
    this.roomTopGiftSpecialView = roomTopGiftSpecialView;
    this.roomTurnoverTv = roomTurnoverTv;
    this.roomUserLayout = roomUserLayout;
    this.rvShortcut = rvShortcut;
    this.sjPollLayout = sjPollLayout;
    this.smallGameIv = smallGameIv;
    this.soecialLayout = soecialLayout;
    this.specialOpenView = specialOpenView;
    this.specialView = specialView;
    this.svgaRoomView = svgaRoomView;
    this.textLayout = textLayout;
    this.topGiftView = topGiftView;
    this.tvIntegral = tvIntegral;
    this.viewRobRedEnvelope = viewRobRedEnvelope;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower FrameLayout return type, which Java allows as
   * a covariant return. Callers holding a plain ViewBinding reference still receive it as a View.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no LayoutParams are built for the root and its layout_width and
   * layout_height attributes have no effect until the caller adds it to a container with params of
   * its own.
   */
  @NonNull
  public static ViewLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent while attachToParent is false still lets LayoutInflater build LayoutParams of
   * the parent's type from the root element's attributes, without adding the view. attachToParent
   * true requires a non-null parent, because the parent's addView is then called directly.
   */
  @NonNull
  public static ViewLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done separately below. When
    // LayoutInflater attaches the view itself, it returns the parent rather than the inflated
    // view, and bind needs the inflated FrameLayout as its argument.
    View root = inflater.inflate(R.layout.view_live_room, parent, false);
    if (attachToParent) {
      // Adds the view as the parent's last child, using the LayoutParams built during inflation.
      // This happens before bind runs, so if bind then throws, the inflated tree stays attached to
      // the parent.
      parent.addView(root);
    }
    // Both inflate paths end here, so inflated and pre-existing trees pass through the same
    // checks.
    return bind(root);
  }

  /**
   * Works on any tree whose root is the view_live_room FrameLayout, including one inflated
   * elsewhere. findViewById searches the root and its descendants and returns the first match, so
   * if an id occurs twice in the layout, the first occurrence met in the search is the one that
   * gets bound.
   */
  @NonNull
  public static ViewLiveRoomBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. It is written before every lookup, so when a break
    // leaves the block it names exactly the view that was missing.
    int id;
    // A labeled block used as a structured jump: each failed lookup breaks past the successful
    // return to the error path below. The block itself ends in return, so control reaches the code
    // after it only through a break.
    missingId: {
      // Example: if banner is absent, id still holds the banner id when the first break fires,
      // none of the later lookups run, and the exception names the banner resource. A view missing
      // further down is reported only once all the earlier ones are found, so one missing view
      // hides any others.
      id = com.xinghai.live.R.id.banner;
      // The assignment casts findViewById's generic result to Banner. An element with this id but
      // a different class raises ClassCastException on this line instead of the missing-view
      // exception, and the same holds for every typed lookup below.
      Banner banner = rootView.findViewById(com.xinghai.live.R.id.banner);
      if (banner == null) {
        break missingId;
      }

      id = R.id.barrage;
      BarrageView barrage = rootView.findViewById(R.id.barrage);
      if (barrage == null) {
        break missingId;
      }

      id = R.id.cl_user_info;
      ConstraintLayout clUserInfo = rootView.findViewById(R.id.cl_user_info);
      if (clUserInfo == null) {
        break missingId;
      }

      id = R.id.end_room_layout;
      FrameLayout endRoomLayout = rootView.findViewById(R.id.end_room_layout);
      if (endRoomLayout == null) {
        break missingId;
      }

      id = R.id.enter_diyid_view;
      RoomEnterDiyIdView enterDiyidView = rootView.findViewById(R.id.enter_diyid_view);
      if (enterDiyidView == null) {
        break missingId;
      }

      // The ids enter_mount_View and enter_noble_View contain a capital V. Resource names are
      // case-sensitive, so the layout's ids must match them exactly.
      id = R.id.enter_mount_View;
      RoomEnterMountView enterMountView = rootView.findViewById(R.id.enter_mount_View);
      if (enterMountView == null) {
        break missingId;
      }

      id = R.id.enter_noble_View;
      RoomEnterNobleView enterNobleView = rootView.findViewById(R.id.enter_noble_View);
      if (enterNobleView == null) {
        break missingId;
      }

      // This id is written in camel case unlike its neighbours, and the field is typed
      // RoomTitleView, so the element with id enterNotifyView must be that class.
      id = R.id.enterNotifyView;
      RoomTitleView enterNotifyView = rootView.findViewById(R.id.enterNotifyView);
      if (enterNotifyView == null) {
        break missingId;
      }

      id = R.id.enter_view;
      RoomEnterView enterView = rootView.findViewById(R.id.enter_view);
      if (enterView == null) {
        break missingId;
      }

      id = R.id.first_recharge_iv;
      ImageView firstRechargeIv = rootView.findViewById(R.id.first_recharge_iv);
      if (firstRechargeIv == null) {
        break missingId;
      }

      id = R.id.flow_like_view;
      FlowLikeView flowLikeView = rootView.findViewById(R.id.flow_like_view);
      if (flowLikeView == null) {
        break missingId;
      }

      // The gift_prize_pool_* ids are separate from the prize_pool_* ids looked up later, and both
      // sets must be present in the layout.
      id = R.id.gift_prize_pool_iv;
      ImageView giftPrizePoolIv = rootView.findViewById(R.id.gift_prize_pool_iv);
      if (giftPrizePoolIv == null) {
        break missingId;
      }

      id = R.id.gift_prize_pool_pb;
      ProgressBar giftPrizePoolPb = rootView.findViewById(R.id.gift_prize_pool_pb);
      if (giftPrizePoolPb == null) {
        break missingId;
      }

      id = R.id.gift_prize_pool_rl;
      RelativeLayout giftPrizePoolRl = rootView.findViewById(R.id.gift_prize_pool_rl);
      if (giftPrizePoolRl == null) {
        break missingId;
      }

      id = R.id.gift_prize_pool_tb_tv;
      TextView giftPrizePoolTbTv = rootView.findViewById(R.id.gift_prize_pool_tb_tv);
      if (giftPrizePoolTbTv == null) {
        break missingId;
      }

      id = R.id.gift_prize_pool_time_tv;
      TextView giftPrizePoolTimeTv = rootView.findViewById(R.id.gift_prize_pool_time_tv);
      if (giftPrizePoolTimeTv == null) {
        break missingId;
      }

      id = R.id.gold_gift_view;
      FrameLayout goldGiftView = rootView.findViewById(R.id.gold_gift_view);
      if (goldGiftView == null) {
        break missingId;
      }

      id = R.id.hot_gift_view;
      RoomHotGiftView hotGiftView = rootView.findViewById(R.id.hot_gift_view);
      if (hotGiftView == null) {
        break missingId;
      }

      id = R.id.hot_tv;
      ImageView hotTv = rootView.findViewById(R.id.hot_tv);
      if (hotTv == null) {
        break missingId;
      }

      id = R.id.id_layout;
      LinearLayout idLayout = rootView.findViewById(R.id.id_layout);
      if (idLayout == null) {
        break missingId;
      }

      id = com.xinghai.live.R.id.id_tv;
      TextView idTv = rootView.findViewById(com.xinghai.live.R.id.id_tv);
      if (idTv == null) {
        break missingId;
      }

      id = R.id.input_layout;
      LinearLayout inputLayout = rootView.findViewById(R.id.input_layout);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.keyboardview;
      KeyBoardView keyboardview = rootView.findViewById(R.id.keyboardview);
      if (keyboardview == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(R.id.layout);
      if (layout == null) {
        break missingId;
      }

      id = R.id.light_progress_bar;
      ProgressBar lightProgressBar = rootView.findViewById(R.id.light_progress_bar);
      if (lightProgressBar == null) {
        break missingId;
      }

      id = R.id.luck_draw_recycler;
      RecyclerView luckDrawRecycler = rootView.findViewById(R.id.luck_draw_recycler);
      if (luckDrawRecycler == null) {
        break missingId;
      }

      id = R.id.msg_tip_redcircle_tv;
      TextView msgTipRedcircleTv = rootView.findViewById(R.id.msg_tip_redcircle_tv);
      if (msgTipRedcircleTv == null) {
        break missingId;
      }

      id = R.id.noble_bottom_iv;
      ImageView nobleBottomIv = rootView.findViewById(R.id.noble_bottom_iv);
      if (nobleBottomIv == null) {
        break missingId;
      }

      id = R.id.noble_iv;
      ImageView nobleIv = rootView.findViewById(R.id.noble_iv);
      if (nobleIv == null) {
        break missingId;
      }

      id = R.id.onlie_number_tv;
      TextView onlieNumberTv = rootView.findViewById(R.id.onlie_number_tv);
      if (onlieNumberTv == null) {
        break missingId;
      }

      id = R.id.online_recycler;
      RecyclerView onlineRecycler = rootView.findViewById(R.id.online_recycler);
      if (onlineRecycler == null) {
        break missingId;
      }

      id = R.id.open_drawer;
      LinearLayout openDrawer = rootView.findViewById(R.id.open_drawer);
      if (openDrawer == null) {
        break missingId;
      }

      id = R.id.other_user_head;
      UserHead otherUserHead = rootView.findViewById(R.id.other_user_head);
      if (otherUserHead == null) {
        break missingId;
      }

      id = R.id.other_user_layout;
      LinearLayout otherUserLayout = rootView.findViewById(R.id.other_user_layout);
      if (otherUserLayout == null) {
        break missingId;
      }

      id = R.id.other_user_nick_tv;
      TextView otherUserNickTv = rootView.findViewById(R.id.other_user_nick_tv);
      if (otherUserNickTv == null) {
        break missingId;
      }

      id = R.id.owner_nick_tv;
      TextView ownerNickTv = rootView.findViewById(R.id.owner_nick_tv);
      if (ownerNickTv == null) {
        break missingId;
      }

      id = R.id.owner_user_head;
      UserHead ownerUserHead = rootView.findViewById(R.id.owner_user_head);
      if (ownerUserHead == null) {
        break missingId;
      }

      // Every view here is required: a layout variant that leaves out any one of these ids, the
      // pk_* ones included, makes bind throw rather than return a partly filled binding.
      id = R.id.pk_progress_view;
      PkProgressView pkProgressView = rootView.findViewById(R.id.pk_progress_view);
      if (pkProgressView == null) {
        break missingId;
      }

      id = R.id.pk_tab_view;
      RoomPkTabView pkTabView = rootView.findViewById(R.id.pk_tab_view);
      if (pkTabView == null) {
        break missingId;
      }

      id = R.id.pk_time_iv;
      ImageView pkTimeIv = rootView.findViewById(R.id.pk_time_iv);
      if (pkTimeIv == null) {
        break missingId;
      }

      id = R.id.pk_time_layout;
      LinearLayout pkTimeLayout = rootView.findViewById(R.id.pk_time_layout);
      if (pkTimeLayout == null) {
        break missingId;
      }

      id = R.id.pk_time_tv;
      TextView pkTimeTv = rootView.findViewById(R.id.pk_time_tv);
      if (pkTimeTv == null) {
        break missingId;
      }

      id = R.id.prize_pool_iv;
      ImageView prizePoolIv = rootView.findViewById(R.id.prize_pool_iv);
      if (prizePoolIv == null) {
        break missingId;
      }

      id = R.id.prize_pool_layout;
      ConstraintLayout prizePoolLayout = rootView.findViewById(R.id.prize_pool_layout);
      if (prizePoolLayout == null) {
        break missingId;
      }

      id = R.id.prize_pool_money_tv;
      TextView prizePoolMoneyTv = rootView.findViewById(R.id.prize_pool_money_tv);
      if (prizePoolMoneyTv == null) {
        break missingId;
      }

      id = R.id.prize_pool_time_tv;
      TextView prizePoolTimeTv = rootView.findViewById(R.id.prize_pool_time_tv);
      if (prizePoolTimeTv == null) {
        break missingId;
      }

      id = R.id.room_back_iv;
      ImageView roomBackIv = rootView.findViewById(R.id.room_back_iv);
      if (roomBackIv == null) {
        break missingId;
      }

      id = R.id.room_end_pk_view;
      RoomEndPkView roomEndPkView = rootView.findViewById(R.id.room_end_pk_view);
      if (roomEndPkView == null) {
        break missingId;
      }

      // room_follow_iv is bound as a TextView, so the element with this id in the layout must be a
      // TextView or a subclass of it.
      id = R.id.room_follow_iv;
      TextView roomFollowIv = rootView.findViewById(R.id.room_follow_iv);
      if (roomFollowIv == null) {
        break missingId;
      }

      id = R.id.room_gift_icon_iv;
      ImageView roomGiftIconIv = rootView.findViewById(R.id.room_gift_icon_iv);
      if (roomGiftIconIv == null) {
        break missingId;
      }

      id = R.id.room_gift_iv;
      ImageView roomGiftIv = rootView.findViewById(R.id.room_gift_iv);
      if (roomGiftIv == null) {
        break missingId;
      }

      id = R.id.room_gift_name_tv;
      TextView roomGiftNameTv = rootView.findViewById(R.id.room_gift_name_tv);
      if (roomGiftNameTv == null) {
        break missingId;
      }

      id = R.id.room_gift_pavilion_layout;
      RelativeLayout roomGiftPavilionLayout = rootView.findViewById(R.id.room_gift_pavilion_layout);
      if (roomGiftPavilionLayout == null) {
        break missingId;
      }

      id = R.id.room_gift_rev_tv;
      TextView roomGiftRevTv = rootView.findViewById(R.id.room_gift_rev_tv);
      if (roomGiftRevTv == null) {
        break missingId;
      }

      id = R.id.room_hot_tv;
      TextView roomHotTv = rootView.findViewById(R.id.room_hot_tv);
      if (roomHotTv == null) {
        break missingId;
      }

      id = R.id.room_link_iv;
      ImageView roomLinkIv = rootView.findViewById(R.id.room_link_iv);
      if (roomLinkIv == null) {
        break missingId;
      }

      id = R.id.room_messag_iv;
      ImageView roomMessagIv = rootView.findViewById(R.id.room_messag_iv);
      if (roomMessagIv == null) {
        break missingId;
      }

      id = R.id.room_msg_recycler;
      // The cast targets the custom FadingEdgeTopRecyclerView2 class, so a plain RecyclerView
      // declared with this id would fail here with ClassCastException.
      FadingEdgeTopRecyclerView2 roomMsgRecycler = rootView.findViewById(R.id.room_msg_recycler);
      if (roomMsgRecycler == null) {
        break missingId;
      }

      id = R.id.room_px_iv;
      ImageView roomPxIv = rootView.findViewById(R.id.room_px_iv);
      if (roomPxIv == null) {
        break missingId;
      }

      id = R.id.room_receive_red_envelope_view;
      RoomReceiveRedEnvelopeView roomReceiveRedEnvelopeView = rootView.findViewById(R.id.room_receive_red_envelope_view);
      if (roomReceiveRedEnvelopeView == null) {
        break missingId;
      }

      id = R.id.room_report_iv;
      ImageView roomReportIv = rootView.findViewById(R.id.room_report_iv);
      if (roomReportIv == null) {
        break missingId;
      }

      id = R.id.room_rocket_view;
      RoomRocketGiftView roomRocketView = rootView.findViewById(R.id.room_rocket_view);
      if (roomRocketView == null) {
        break missingId;
      }

      id = R.id.room_sen_gift_layout;
      // Looked up as a plain View because it is only handed to RoomGiftLayoutBinding.bind, which
      // takes the root of that region rather than a specific widget type.
      View roomSenGiftLayout = rootView.findViewById(R.id.room_sen_gift_layout);
      if (roomSenGiftLayout == null) {
        break missingId;
      }
      // The nested bind runs only after the null check above, so it never receives null. Anything
      // it throws is not caught here: it leaves this method directly, bypassing the missingId path
      // and its message.
      RoomGiftLayoutBinding binding_roomSenGiftLayout = RoomGiftLayoutBinding.bind(roomSenGiftLayout);

      id = R.id.room_send_gift_layout;
      // Same pattern as the gift layout above, for the room_send_gift_layout id. The two nested
      // bindings are separate objects with no reference to each other.
      View roomSendGiftLayout = rootView.findViewById(R.id.room_send_gift_layout);
      if (roomSendGiftLayout == null) {
        break missingId;
      }
      // As with the previous nested bind, an exception from ViewSendGiftBinding.bind passes
      // straight out of this method, and the views checked after this point have not been looked
      // up yet.
      ViewSendGiftBinding binding_roomSendGiftLayout = ViewSendGiftBinding.bind(roomSendGiftLayout);

      id = R.id.room_share_iv;
      ImageView roomShareIv = rootView.findViewById(R.id.room_share_iv);
      if (roomShareIv == null) {
        break missingId;
      }

      id = R.id.room_time_tv;
      TextView roomTimeTv = rootView.findViewById(R.id.room_time_tv);
      if (roomTimeTv == null) {
        break missingId;
      }

      id = R.id.room_tool_iv;
      ImageView roomToolIv = rootView.findViewById(R.id.room_tool_iv);
      if (roomToolIv == null) {
        break missingId;
      }

      // Each of the four room_top_gift_* views has its own custom class, so swapping their ids in
      // the layout fails with ClassCastException at the matching assignment rather than silently
      // binding the wrong view.
      id = R.id.room_top_gift_big_view;
      RoomGiftBigView roomTopGiftBigView = rootView.findViewById(R.id.room_top_gift_big_view);
      if (roomTopGiftBigView == null) {
        break missingId;
      }

      id = R.id.room_top_gift_box_banner_view;
      RoomGiftBoxBannerView roomTopGiftBoxBannerView = rootView.findViewById(R.id.room_top_gift_box_banner_view);
      if (roomTopGiftBoxBannerView == null) {
        break missingId;
      }

      id = R.id.room_top_gift_common_view;
      RoomGiftCommonView roomTopGiftCommonView = rootView.findViewById(R.id.room_top_gift_common_view);
      if (roomTopGiftCommonView == null) {
        break missingId;
      }

      id = R.id.room_top_gift_special_view;
      RoomGiftSpecialView roomTopGiftSpecialView = rootView.findViewById(R.id.room_top_gift_special_view);
      if (roomTopGiftSpecialView == null) {
        break missingId;
      }

      id = R.id.room_turnover_tv;
      TextView roomTurnoverTv = rootView.findViewById(R.id.room_turnover_tv);
      if (roomTurnoverTv == null) {
        break missingId;
      }

      id = R.id.room_user_layout;
      LinearLayout roomUserLayout = rootView.findViewById(R.id.room_user_layout);
      if (roomUserLayout == null) {
        break missingId;
      }

      id = R.id.rv_shortcut;
      RecyclerView rvShortcut = rootView.findViewById(R.id.rv_shortcut);
      if (rvShortcut == null) {
        break missingId;
      }

      id = R.id.sj_poll_layout;
      ConstraintLayout sjPollLayout = rootView.findViewById(R.id.sj_poll_layout);
      if (sjPollLayout == null) {
        break missingId;
      }

      id = R.id.small_game_iv;
      ImageView smallGameIv = rootView.findViewById(R.id.small_game_iv);
      if (smallGameIv == null) {
        break missingId;
      }

      id = R.id.soecial_layout;
      FrameLayout soecialLayout = rootView.findViewById(R.id.soecial_layout);
      if (soecialLayout == null) {
        break missingId;
      }

      id = R.id.special_open_view;
      RoomSoecialOpenGiftView specialOpenView = rootView.findViewById(R.id.special_open_view);
      if (specialOpenView == null) {
        break missingId;
      }

      id = R.id.special_view;
      RoomSoecialGiftView specialView = rootView.findViewById(R.id.special_view);
      if (specialView == null) {
        break missingId;
      }

      id = R.id.svga_room_view;
      SVGAImageView svgaRoomView = rootView.findViewById(R.id.svga_room_view);
      if (svgaRoomView == null) {
        break missingId;
      }

      id = R.id.text_layout;
      TextView textLayout = rootView.findViewById(R.id.text_layout);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.top_gift_view;
      LinearLayout topGiftView = rootView.findViewById(R.id.top_gift_view);
      if (topGiftView == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = rootView.findViewById(R.id.tv_integral);
      if (tvIntegral == null) {
        break missingId;
      }

      // Last required view: reaching the return below means every lookup succeeded and every local
      // holds a non-null view.
      id = R.id.view_rob_red_envelope;
      RobRedEnvelopeView viewRobRedEnvelope = rootView.findViewById(R.id.view_rob_red_envelope);
      if (viewRobRedEnvelope == null) {
        break missingId;
      }

      // rootView is cast rather than checked, so a root of another class throws ClassCastException
      // here, after all the lookups. The arguments must follow the constructor's parameter order
      // exactly, with the two nested bindings passed in place of their raw views.
      return new ViewLiveRoomBinding((FrameLayout) rootView, banner, barrage, clUserInfo,
          endRoomLayout, enterDiyidView, enterMountView, enterNobleView, enterNotifyView, enterView,
          firstRechargeIv, flowLikeView, giftPrizePoolIv, giftPrizePoolPb, giftPrizePoolRl,
          giftPrizePoolTbTv, giftPrizePoolTimeTv, goldGiftView, hotGiftView, hotTv, idLayout, idTv,
          inputLayout, keyboardview, layout, lightProgressBar, luckDrawRecycler, msgTipRedcircleTv,
          nobleBottomIv, nobleIv, onlieNumberTv, onlineRecycler, openDrawer, otherUserHead,
          otherUserLayout, otherUserNickTv, ownerNickTv, ownerUserHead, pkProgressView, pkTabView,
          pkTimeIv, pkTimeLayout, pkTimeTv, prizePoolIv, prizePoolLayout, prizePoolMoneyTv,
          prizePoolTimeTv, roomBackIv, roomEndPkView, roomFollowIv, roomGiftIconIv, roomGiftIv,
          roomGiftNameTv, roomGiftPavilionLayout, roomGiftRevTv, roomHotTv, roomLinkIv, roomMessagIv,
          roomMsgRecycler, roomPxIv, roomReceiveRedEnvelopeView, roomReportIv, roomRocketView,
          binding_roomSenGiftLayout, binding_roomSendGiftLayout, roomShareIv, roomTimeTv,
          roomToolIv, roomTopGiftBigView, roomTopGiftBoxBannerView, roomTopGiftCommonView,
          roomTopGiftSpecialView, roomTurnoverTv, roomUserLayout, rvShortcut, sjPollLayout,
          smallGameIv, soecialLayout, specialOpenView, specialView, svgaRoomView, textLayout,
          topGiftView, tvIntegral, viewRobRedEnvelope);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, so the message names a layout id rather than a bare number. It
    // throws Resources.NotFoundException instead if the root's Resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so bind never yields a binding with an absent view, and
    // the @NonNull annotation on every field relies on this.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
