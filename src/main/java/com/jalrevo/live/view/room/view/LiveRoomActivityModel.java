/*
 * Drives the on-screen layer of a live chat room: a vertical ViewPager2 of rooms, a barrage, gift
 * animations and banners, a prize-pool countdown, and the dialogs opened from it, passing user
 * actions and room switches back to the presenter. The constructor runs init, which finds every
 * view, builds the helper models, registers the page-change callback and subscribes to EventBus.
 * The presenter then pushes room events through the contract methods (gifts, bullet chats,
 * entries, special gifts, red envelopes). switchRoom stops per-room animation and audio but keeps
 * the pager, EventBus and countdown alive, while destroy also releases those. Prize-win dialogs
 * that arrive while paused are held and shown again from onResume.
 */
package com.jalrevo.live.view.room.view;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.Gson;
import com.jalrevo.common.audio.TapMediaPlayerManager;
import com.jalrevo.common.base.ActivitiesManager;
import com.jalrevo.common.base.BaseActivity;
import com.jalrevo.common.base.CommonEvent;
import com.jalrevo.common.data.SvgaAndAudioData;
import com.jalrevo.common.data.UserProfile;
import com.jalrevo.common.data.room.ChatroomData;
import com.jalrevo.common.data.room.RoomBulletChatData;
import com.jalrevo.common.data.room.RoomDetailData;
import com.jalrevo.common.data.room.RoomEnterData;
import com.jalrevo.common.data.room.RoomGiftData;
import com.jalrevo.common.data.room.RoomHotOrContributionData;
import com.jalrevo.common.data.room.RoomRedEnvelopeMsgData;
import com.jalrevo.common.data.room.RoomSpecialGiftData;
import com.jalrevo.common.data.room.StarGameData;
import com.jalrevo.common.data.room.WinPrizePoolData;
import com.jalrevo.common.utils.AccountUtils;
import com.jalrevo.common.utils.ConfigUtil;
import com.jalrevo.common.utils.EventUtil;
import com.jalrevo.common.utils.MediaPlayerUtils;
import com.jalrevo.common.utils.StringUtils;
import com.jalrevo.common.utils.UiUtil;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.live.R;
import com.jalrevo.live.api.chatroom.RoomSetLikeAction;
import com.jalrevo.live.custom.RoomGiftBigView;
import com.jalrevo.live.custom.RoomGiftBoxBannerView;
import com.jalrevo.live.custom.RoomGiftCommonView;
import com.jalrevo.live.custom.RoomGiftSpecialView;
import com.jalrevo.live.custom.RoomReceiveRedEnvelopeView;
import com.jalrevo.live.custom.RoomTitleView;
import com.jalrevo.live.model.PlatFormGiftBoxBannerParentBean;
import com.jalrevo.live.utils.SvgaUtils;
import com.jalrevo.live.view.room.PrizePoolDestroyCallback;
import com.jalrevo.live.view.room.RoomSmallGameModel;
import com.jalrevo.live.view.room.RoomSoceialModel;
import com.jalrevo.live.view.room.ShowPrizeRankCallback;
import com.jalrevo.live.view.room.SimpleRoomCallback;
import com.jalrevo.live.view.room.WinPrizeFragment;
import com.jalrevo.live.view.room.adapter.LiveRoomViewPagerAdapter;
import com.jalrevo.live.view.room.dialog.ExchangeFragment;
import com.jalrevo.live.view.room.dialog.GiftSuccess;
import com.jalrevo.live.view.room.dialog.NewRoomUserProfileFragment;
import com.jalrevo.live.view.room.dialog.RoomGiftDialog;
import com.jalrevo.live.view.room.dialog.RoomOwnerFragment;
import com.jalrevo.live.view.room.dialog.RoomPrizePoolFragment;
import com.jalrevo.live.view.room.dialog.RoomUserProfileCallback;
import com.jalrevo.live.view.room.dialog.ShowGiftCallback;
import com.jalrevo.live.view.room.model.RoomGiftModel;
import com.jalrevo.live.view.room.model.SendGiftModel;
import com.jalrevo.live.view.room.service.LiveRoomActivityContract;
import com.opensource.svgaplayer.SVGAImageView;
import com.orient.tea.barragephoto.adapter.BarrageAdapter;
import com.orient.tea.barragephoto.ui.BarrageView;
import com.socks.library.KLog;
import com.tencent.bugly.crashreport.CrashReport;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class LiveRoomActivityModel implements LiveRoomActivityContract.ActivityModel {
    private LiveRoomActivityContract.ActivityModelPresenter presenter;
    private View rootView;
    private View rootTabView;
    private ViewPager rootViewPager;

    /**
     * Counts common special-gift notices with allowEnterRoom == 1, whether or not a banner is
     * shown for them.
     */
    private int mIndex = 0;
    private RoomRocketGiftView rocketGiftView;
    /**
     * Window x/y of the send-gift view plus 30dp each, filled by a one-shot layout listener in
     * init; RoomGiftModel holds this same array, so it sees the values once layout has run.
     */
    private final int[] endInt = new int[2];
    private RoomGiftModel roomGiftModel;
    private SendGiftModel sendGiftModel;
    private RoomSoceialModel roomSoceialModel;
    private BarrageView barrageView;
    private BarrageAdapter<RoomBulletChatData> mAdapter;
    private SvgaUtils svgaUtils;
    private RoomGiftSpecialView roomTopSpecialGiftView;
    private RoomGiftCommonView roomTopCommonGiftView;
    private RoomGiftBigView roomTopBigGiftView;
    private RoomGiftBoxBannerView roomGiftBoxBannerView;
    private RoomReceiveRedEnvelopeView roomReceiveRedEnvelopeView;
    private RoomEnterModel roomEnterModel;
    private RoomSmallGameModel roomSmallGameModell;
    private RoomTitleView enterNotifyView;

    private RoomHotGiftView roomHotGiftView;

    private ViewPager2 viewPager2;
    private LiveRoomViewPagerAdapter adapter;
    /**
     * Index of the last selected page; onPageSelected uses it to ignore repeat selections, and
     * addViewToRoot uses it to find the frame that should host the tab view.
     */
    private int oldPosition = 0;
    /**
     * 监听滑动
     */
    public ViewPager2.OnPageChangeCallback onPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            // A repeat selection of the same page returns before anything else, so it neither
            // switches rooms again nor locks input.
            if (oldPosition == position) return;
            oldPosition = position;
            // Swiping stays locked from here until setUserInputEnabled(true) is called, so a
            // second swipe can't start while a switch is in progress.
            viewPager2.setUserInputEnabled(false);
            List<ChatroomData> list = adapter.getData();
            ChatroomData chatroomData = list.get(position);
            if (presenter != null) {
                presenter.switchRoom(chatroomData.roomId);
                // Asks for more rooms once the selection reaches the last two pages: with 10
                // rooms, position 8 gives 7 < 8 and loads more, while position 7 gives 7 < 7 and
                // does not.
                if (list.size() - 3 < oldPosition) {
                    presenter.getNextRooms();
                }
            }
        }
        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
            KLog.e("onPageScrollStateChanged test-->"+state);
        }
    };
    private FrameLayout goldGiftiew;
    private LinearLayout topGiftView;

    /**
     * How many floating banners the config allows; onSpeialGiftData shows common top banners only
     * when this is exactly 1.
     */
    private int giftCount;
    /**
     * The prize-pool dialog now on screen, or null; its destroy callback clears it, which lets
     * showPrizePoolDialog open a new one.
     */
    private RoomPrizePoolFragment mFragment;

    public PrizePoolDestroyCallback prizePoolDestroyCallback = new PrizePoolDestroyCallback() {

        @Override
        public void prizePoolDestroyCallback() {
            mFragment = null;
        }
    };
    public ShowPrizeRankCallback showPrizeRankCallback = new ShowPrizeRankCallback() {
        @Override
        public void showPrizePoolFragment(int numberId) {
            showPrizePoolDialog(numberId);
        }
    };
    /**
     * 中奖信息
     */
    private WinPrizePoolData winPrizePoolData;
    /**
     * 控制是否显示中奖提示
     */
    private boolean onResume;
    private boolean isFrist=true;


    public LiveRoomActivityModel(LiveRoomActivityContract.ActivityModelPresenter presenter,
                                 View view, View layout, View child, ChatroomData chatroomData,
                                 long roomId, boolean isStart) {
        // All setup is done in init, so the object is ready as soon as the constructor returns.
        init(presenter, view, layout, child, chatroomData, roomId, isStart);
    }


    /**
     * Order matters here: the adapter and callback are set before the first room is added, views
     * are found before the models that wrap them are built, and EventBus registration comes near
     * the end, after the views that event handlers touch have been looked up.
     */
    public final void init(LiveRoomActivityContract.ActivityModelPresenter presenter,
                      View view, View layout, View child, ChatroomData chatroomData,
                      long roomId, boolean isStart) {
        this.presenter = presenter;
        this.rootView = view;
        this.rootTabView = child;
        // Resets the static message text size on RoomOwnerFragment to the normal value each time a
        // room screen is built.
        RoomOwnerFragment.textSize = RoomOwnerFragment.MSG_CONTENT_TEXT_SIZE_NOMAL;
        rootViewPager = child.findViewById(R.id.viewpager);
        viewPager2 = layout.findViewById(R.id.viewpager2);
        viewPager2.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        adapter = new LiveRoomViewPagerAdapter(child, roomCallback);
        viewPager2.setAdapter(adapter);
        viewPager2.registerOnPageChangeCallback(onPageChangeCallback);
        // Swiping between rooms starts disabled; the presenter enables it through
        // setUserInputEnabled.
        viewPager2.setUserInputEnabled(false);
        //点赞
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (presenter != null) {
                    presenter.keyBoardViewShow(false);
                    // addLikeCnt counts taps since the last room switch; every tap plays the like
                    // animation, but only the first tap in a room sends RoomSetLikeAction.
                    addLikeCnt++;
                    presenter.addLikeView();
                    if (addLikeCnt == 1) {
                        new RoomSetLikeAction().enqune(presenter.getRoomId(), new ApiCallback());
                    }
                }

            }
        });
        topGiftView = view.findViewById(R.id.top_gift_view);
        // The cached "grabPushNum" string is parsed as an int when present and defaults to 1
        // otherwise; a non-numeric value makes parseInt throw NumberFormatException.
        if(ConfigUtil.getCachedValue("grabPushNum")!=null){
            giftCount = Integer.parseInt(ConfigUtil.getCachedValue("grabPushNum"));
        }else {
            giftCount=1;
        }
        Log.v("roomdebug","飘屏个数"+giftCount);
        roomTopSpecialGiftView = view.findViewById(R.id.room_top_gift_special_view);
        roomTopCommonGiftView = view.findViewById(R.id.room_top_gift_common_view);
        roomTopBigGiftView = view.findViewById(R.id.room_top_gift_big_view);
        roomGiftBoxBannerView = view.findViewById(R.id.room_top_gift_box_banner_view);
        roomReceiveRedEnvelopeView = view.findViewById(R.id.room_receive_red_envelope_view);

        barrageView = view.findViewById(R.id.barrage);
        //弹幕view初始化
        BarrageView.Options options = new BarrageView.Options()
                .setGravity(2)//方向
                .setInterval(0)         //相邻弹幕的发射间隔
                .setSpeed(200, 10)   //弹幕飞行的速度
                .setModel(2)//弹幕的运行模式
                .setClick(false);                       //弹幕可不可点击
        barrageView.setOptions(options);

        // Starts with no data; every bullet uses the same item layout and a RoomBarrageViewHolder.
        mAdapter = new BarrageAdapter<RoomBulletChatData>(null, view.getContext()) {
            @Override
            public BarrageViewHolder<RoomBulletChatData> onCreateViewHolder(View view, int viewType) {
                return new RoomBarrageViewHolder(view);
            }

            @Override
            public int getItemLayout(RoomBulletChatData roomMessage) {
                return R.layout.item_barrage_room;
            }
        };
        barrageView.setAdapter(mAdapter);
        sendGiftModel = new SendGiftModel(view.findViewById(R.id.room_send_gift_layout));
        enterNotifyView = view.findViewById(R.id.enterNotifyView);
        // The first room is marked selected and becomes page 0; the tab view is tagged 0, because
        // addViewToRoot reads this tag as the index of the page that currently holds it.
        if (chatroomData != null) {
            child.setTag(0);
            chatroomData.isSelect = true;
            adapter.addData(chatroomData);
        }
        roomSoceialModel = new RoomSoceialModel(view);
        View roomSendGift = view.findViewById(R.id.room_send_gift_layout);
        // The listener removes itself on the first layout pass, so the send-gift position is
        // measured once, only after the view has real coordinates.
        roomSendGift.findViewById(R.id.send_gift_view).getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                roomSendGift.findViewById(R.id.send_gift_view).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                roomSendGift.findViewById(R.id.send_gift_view).getLocationInWindow(endInt);
                endInt[0] += UiUtil.dip2Pixel(30);
                endInt[1] += UiUtil.dip2Pixel(30);
            }
        });
        goldGiftiew = view.findViewById(R.id.gold_gift_view);
        // Receives endInt before it is filled; the shared array reference is how RoomGiftModel
        // later gets the measured point.
        roomGiftModel = new RoomGiftModel(view.findViewById(R.id.room_sen_gift_layout), endInt, goldGiftiew);
        sendGiftModel.setGiftSuccess(giftSuccess);
        //svga动画
        svgaUtils = new SvgaUtils(view.getContext(), (SVGAImageView) view.findViewById(R.id.svga_room_view));
        svgaUtils.initAnimator();
        rocketGiftView = view.findViewById(R.id.room_rocket_view);

        roomHotGiftView = view.findViewById(R.id.hot_gift_view);
        //进场view
        roomEnterModel = new RoomEnterModel(view);
        roomSmallGameModell = new RoomSmallGameModel(roomId);
        // Paired with unregister in destroy; until then, onEventMainThread receives every posted
        // CommonEvent.
        EventBus.getDefault().register(this);
        // Must run here so the prize-pool views exist before giftSuccess.setShowGiftTickProcess or
        // the countdown handler touch them.
        initGiftTickProcess();

    }

    /**
     * Reset to 0 by switchRoom, so the first tap in each room sends one like request.
     */
    private long addLikeCnt;

    @Override
    public void addViewToRoot() {
        // Room details are requested on every call. After that, the method returns early if the
        // tab view already sits in the current page's frame. Otherwise the view is detached, its
        // inner ViewPager is reset to item 1 without animation, and it is added to the frame that
        // adapter.map holds for oldPosition, with its tag updated to match.
        int po = (int) rootTabView.getTag();
        if (presenter != null) {
            presenter.getRoomDeatil();//获取房间详情
        }
        if (po == oldPosition) return;
        ViewGroup viewGroup = (ViewGroup) rootTabView.getParent();
        // removeAllViews clears every child of the old host frame, not only the tab view.
        if (viewGroup != null) viewGroup.removeAllViews();
        rootViewPager.setCurrentItem(1, false);
        // If the adapter has no frame for this position yet, the tab view stays detached and its
        // tag keeps the old index.
        FrameLayout frameLayout = adapter.map.get(oldPosition);
        if (frameLayout != null) {
            rootTabView.setTag(oldPosition);
            frameLayout.addView(rootTabView);
        }
    }

    @Override
    public void switchRoom() {
        addLikeCnt = 0;
        if (roomGiftModel != null) {
            roomGiftModel.destroy();
        }
        if (rocketGiftView != null) {
            rocketGiftView.destroy();
        }
        destroyBanners();
        if (null != sendGiftModel) {
            sendGiftModel.destory();
        }
        if (roomSoceialModel != null) {
            roomSoceialModel.destory();
        }
        if (svgaUtils != null) {
            svgaUtils.onDestory();
        }
        if (enterNotifyView != null) {
            enterNotifyView.onDestory();
        }
        if (roomEnterModel != null) {
            roomEnterModel.onDestory();
        }
        if (barrageView != null) {
            barrageView.destroy();
            // The adapter is attached again after destroy, so the barrage keeps taking bullets in
            // the new room.
            barrageView.setAdapter(mAdapter);
        }
        // Both audio players are stopped so that a gift or entry sound from the old room does not
        // carry over.
        if (MediaPlayerUtils.isPlay()){
            MediaPlayerUtils.stopAudio();
        }
        if(TapMediaPlayerManager.getInstance().isPlaying()){
            TapMediaPlayerManager.getInstance().stop();
        }
    }

    @Override
    public void showGift() {
        // With no presenter or no known owner, nothing opens; otherwise the gift dialog targets
        // the room owner.
        if (presenter == null || presenter.getOwner() == null) {
            return;
        }
        showGiftFragment(presenter.getOwner());
    }

    @Override
    public void showGift(UserProfile userProfile) {
        if (presenter == null) {
            return;
        }
        showGiftFragment(userProfile);
    }

    /**
     * 显示礼物礼盒的奖池
     */
    @Override
    public void showPrizePoolDialog(int numberId) {
        // Only one prize-pool dialog can exist at a time: while mFragment is non-null, further
        // requests only log. It is cleared through prizePoolDestroyCallback when the dialog is
        // destroyed.
        BaseActivity topActivity = ActivitiesManager.getTopActivityInstance();
        if (topActivity != null && mFragment == null) {
            KLog.e("-------创建");
            mFragment = RoomPrizePoolFragment.newInstance(numberId);
            mFragment.setDestroyCallback(prizePoolDestroyCallback);
            topActivity.showFrgmtDlg(mFragment);
        } else {
            KLog.e("-------已创建");
        }

    }

    @Override
    public void onWinPrizePoolData(WinPrizePoolData wp) {
        if(wp==null){
            return;
        }
        // Stored before the checks, so a win that arrives while paused, or with no top activity,
        // is kept and shown later from onResume.
        winPrizePoolData = wp;
        BaseActivity topActivity = ActivitiesManager.getTopActivityInstance();
        if (topActivity == null) {
            return;
        }
        if (onResume) {
            WinPrizeFragment winPrizeFragment = WinPrizeFragment.newInstance();
            winPrizeFragment.setWinPrizePoolData(wp);
            winPrizeFragment.setShowPrizeRankCallback(showPrizeRankCallback);
            topActivity.showFrgmtDlg(winPrizeFragment);
            // Cleared only after showing, so each win is displayed once.
            winPrizePoolData = null;
        }
    }

    @Override
    public void onResume() {
        onResume = true;
        // Replays a pending win; the call returns at once if nothing is pending.
        onWinPrizePoolData(winPrizePoolData);
    }

    @Override
    public void onPause() {
        onResume = false;
    }

    @Override
    public void showSmallGame() {
        // The presenter is checked as a liveness guard only; the game model was built in init with
        // the starting roomId.
        if (presenter == null) return;
        roomSmallGameModell.showGame();
    }


    @Override
    public void onStarGameData(StarGameData starGameData) {
        if (roomSmallGameModell != null) {
            roomSmallGameModell.onStarGameData(starGameData);
        }
    }

    /**
     * Stops the hot-gift, top, gift-box and red-envelope banners; a room switch and destroy both
     * end them.
     */
    private void destroyBanners() {
        if (roomHotGiftView != null) {
            roomHotGiftView.destroy();
        }
        if (roomTopBigGiftView != null) {
            roomTopBigGiftView.destroy();
        }
        if (roomGiftBoxBannerView != null) {
            roomGiftBoxBannerView.destroy();
        }
        if (roomTopCommonGiftView != null) {
            roomTopCommonGiftView.destroy();
        }
        if (roomTopSpecialGiftView != null) {
            roomTopSpecialGiftView.destroy();
        }
        if (roomReceiveRedEnvelopeView != null) {
            roomReceiveRedEnvelopeView.destroy();
        }
    }

    @Override
    public void destroy() {
        // Full teardown: it does what switchRoom does, and also unhooks the pager callback, drops
        // queued countdown messages, stops the Timer and leaves EventBus.
        if (viewPager2 != null) {
            viewPager2.unregisterOnPageChangeCallback(onPageChangeCallback);
        }
        if (rocketGiftView != null) {
            rocketGiftView.destroy();
        }
        if (roomGiftModel != null) {
            roomGiftModel.destroy();
        }
        if (null != sendGiftModel) {
            sendGiftModel.destory();
        }
        destroyBanners();
        if (roomSoceialModel != null) {
            roomSoceialModel.destory();
        }
        if (barrageView != null) {
            barrageView.destroy();
        }
        if (roomEnterModel != null) {
            roomEnterModel.onDestory();
        }
        if (svgaUtils != null) {
            svgaUtils.onDestory();
        }
        if (enterNotifyView != null) {
            enterNotifyView.onDestory();
        }
        if (MediaPlayerUtils.isPlay()){
            MediaPlayerUtils.stopAudio();
        }
        if(TapMediaPlayerManager.getInstance().isPlaying()){
            TapMediaPlayerManager.getInstance().stop();
        }
        // Removes queued tick messages before the timer is cancelled, so no label update arrives
        // after teardown.
        handler1.removeCallbacksAndMessages(null);
        cancel();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRoomData(RoomDetailData roomDetailData, boolean isSDKSuccess) {
        // Passes the current room id and the owner flag to the sub-models that act per room;
        // roomDetailData.chatroomData must be non-null.
        if (presenter == null) {
            return;
        }
        roomSmallGameModell.setRoomId(roomDetailData.chatroomData.roomId);
        roomReceiveRedEnvelopeView.setRoomId(roomDetailData.chatroomData.roomId);
        roomReceiveRedEnvelopeView.isOwner(presenter.isOwner());
        if (roomSoceialModel != null) {
            roomSoceialModel.setRoomId(roomDetailData.chatroomData.roomId);
            roomSoceialModel.isOwner(presenter.isOwner());
        }

    }

    @Override
    public void onGiftData(RoomGiftData roomGiftData) {
        if (presenter == null) {
            return;
        }

        // The send-gift confirmation view is updated only for gifts the current user sent, and not
        // for scene 3.
        if (sendGiftModel != null && roomGiftData.gift.scene != 3
                && (roomGiftData.sender != null && AccountUtils.isSelf(roomGiftData.sender.userId))) {
            sendGiftModel.setData(roomGiftData);
        }
        // The presenter receives every gift, including gifts from other rooms; the filters below
        // only limit what this screen animates.
        presenter.onGiftAllData(roomGiftData);
        // The full-screen SVGA animation plays only for gifts in the current room that carry an
        // animation url.
        if (roomGiftData.roomId == presenter.getRoomId() && !StringUtils.isEmptyStr(roomGiftData.gift.animation)) {
            SvgaAndAudioData data = new SvgaAndAudioData(roomGiftData.gift.animation, roomGiftData.gift.audio);
            svgaUtils.startAnimator(data);
        }
        UserProfile own = presenter.getOwner();
        // The gift is flagged as received by the owner before it is added to roomGiftModel, so the
        // model sees the flag.
        if (own != null && own.userId == roomGiftData.accepter.userId) {
            roomGiftData.isAccepterOwner = true;
        }

        if (roomGiftData.roomId == presenter.getRoomId()) {
            roomGiftModel.addData(roomGiftData);
        }
        // Type 1 gifts are shown by the rocket and hot-gift views even when they come from another
        // room, since no room check applies here.
        if (roomGiftData.giftType == 1) {
            rocketGiftView.showRoketGift(roomGiftData);
            roomHotGiftView.setData(roomGiftData);
        }
    }


    @Override
    public void onBulletChat(RoomBulletChatData roomBulletChatData) {
        // An adapter failure is reported to Bugly and swallowed, so one bad bullet does not stop
        // room events.
        try {
            mAdapter.add(roomBulletChatData);
        }catch (Exception e){
            CrashReport.postCatchedException(e);
        }

    }


    @Override
    public void onSpeialGiftData(RoomSpecialGiftData roomSpecialGiftData) {
        // Routing rules: flag 0 with allowEnterRoom 1 goes to the common banner, but only when
        // giftCount is 1; flag 0 with any other allowEnterRoom value goes to the big banner; flag
        // 1 goes to the special banner; any other flag is dropped. For example, with grabPushNum
        // set to 3, common notices only increase mIndex.
        if (roomSpecialGiftData.specialFlag == 0) {
            if (roomSpecialGiftData.allowEnterRoom == 1) {
                if(giftCount==1){
                    roomTopCommonGiftView.addData(roomSpecialGiftData);
                }
                mIndex++;
            } else {
                roomTopBigGiftView.addData(roomSpecialGiftData);
            }
        } else if (roomSpecialGiftData.specialFlag == 1) {
            roomTopSpecialGiftView.addData(roomSpecialGiftData);
        }

    }

    @Override
    public void onRedEnvelopeData(RoomRedEnvelopeMsgData roomRedEnvelopeMsgData) {
        roomReceiveRedEnvelopeView.addData(roomRedEnvelopeMsgData);
    }

    @Override
    public void showUserDialog(long userId) {
        // A repeat tap inside the debounce window for this key opens nothing.
        if (EventUtil.isFastClick("SHOW_USER_FRAGMENT")) return;
        if (presenter == null) return;
        BaseActivity topActivity = ActivitiesManager.getTopActivityInstance();
        if (topActivity == null) return;
        boolean isOwner = presenter.isOwner(userId);
        // Opens the profile in the current room with an empty third argument; the owner flag tells
        // the dialog whether the tapped user owns the room.
        NewRoomUserProfileFragment newRoomUserProfileFragment = NewRoomUserProfileFragment.newInstance(presenter.getRoomId(), userId, "", isOwner);
        newRoomUserProfileFragment.setRoomUserProfileCallback(roomUserProfileCallback);
        topActivity.showFrgmtDlg(newRoomUserProfileFragment);
    }


    @Override
    public void onEnter(RoomEnterData roomMsgData) {
        // The enter animation runs only for special entries or users with a positive diyId; the
        // mount SVGA is checked separately and can play for any entry.
        if (roomMsgData.specialFlag == 1 || roomMsgData.user.diyId > 0) {
            roomEnterModel.enterRoom(roomMsgData);
        }
        if (svgaUtils != null && !StringUtils.isEmptyStr(roomMsgData.mountSvgUrl)) {
            SvgaAndAudioData data = new SvgaAndAudioData(roomMsgData.mountSvgUrl, "");
            svgaUtils.startAnimator(data);
        }
    }


    @Override
    public void onMoreRoomList(List<ChatroomData> list) {
        // Adds the next batch fetched after onPageSelected called getNextRooms.
        adapter.addData(list);
    }

    @Override
    public void setUserInputEnabled(boolean enabled) {
        viewPager2.setUserInputEnabled(enabled);
    }

    /**
     * Connects profile-dialog actions back to this screen; follow changes reach the presenter only
     * when the followed user is the room owner.
     */
    public RoomUserProfileCallback roomUserProfileCallback = new RoomUserProfileCallback() {
        @Override
        public void onRemind(UserProfile userProfile) {
            if (presenter != null) {
                presenter.onRemind(userProfile);
            }
        }

        @Override
        public void onShowGift(UserProfile userProfile) {
            showGiftFragment(userProfile);
        }

        @Override
        public void onFollow(int follow, long toUid) {
            if (presenter != null && presenter.isOwner(toUid)) {
                presenter.onFollow(follow);
            }
        }
    };


    public final void showGiftFragment(UserProfile userProfile) {
        // A null profile opens nothing.
        if (userProfile == null) return;
        showGiftFragment(userProfile.nickname, userProfile.userId);
    }

    public final void showGiftFragment(String niackName, long toUid) {
        showGiftFragment(niackName, toUid, false);
    }

    public final void showGiftFragment(String niackName, long toUid, boolean isHowToUse) {
        // Debounced by key, then needs a top activity and a known owner. The dialog is told
        // whether the recipient is the owner by comparing toUid with the owner's id. presenter
        // must be non-null here, since it is dereferenced without a check.
        if (EventUtil.isFastClick("showGiftFragment")) return;
        BaseActivity topActivity = ActivitiesManager.getTopActivityInstance();
        if (topActivity == null) return;
        UserProfile accepter = presenter.getOwner();
        if (accepter == null) return;
        RoomGiftDialog roomGiftDialog = RoomGiftDialog.newInstance(presenter.getRoomId(), toUid, niackName, accepter.userId == toUid, accepter.userId, accepter.nickname, isHowToUse);
        roomGiftDialog.setGiftSuccess(giftSuccess);
        topActivity.showFrgmtDlg(roomGiftDialog);
    }

    /**
     * Seconds left in the prize-pool countdown; the Timer thread decrements it and handler1 reads
     * it to format the label.
     */
    private long timeNumber = 0;
    private TextView prizePoolTimeTv;

    /**
     * Looks up the prize-pool views from rootView; setShowGiftTickProcess and handler1 use these
     * fields, so this must run before either.
     */
    public final void initGiftTickProcess() {
        prizePoolRl = rootView.findViewById(R.id.gift_prize_pool_rl);
        progressBar = rootView.findViewById(R.id.gift_prize_pool_pb);

        prizePoolPbTv = rootView.findViewById(R.id.gift_prize_pool_tb_tv);
        prizePoolTimeTv = rootView.findViewById(R.id.gift_prize_pool_time_tv);
    }


    /**
     * 设置定时器
     *
     * @param number 剩余共多少秒
     */
    public final void setTimer(long number) {
        // A non-positive value leaves any running countdown untouched. Otherwise the old timer is
        // cancelled first, so only one ever ticks.
        if (number <= 0) return;
        cancel();
        timeNumber = number;
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // With delay 0, the first tick fires immediately: for number 90 the label first
                // reads 00:01:29. The count keeps going below zero, and negative values format as
                // 00:00:00 until cancel runs.
                timeNumber--;
                // The what value is not read by handler1; the message only moves the update off
                // the Timer thread.
                Message message = new Message();
                message.what = 1;
                handler1.sendMessage(message);
            }
        };
        timer.schedule(timerTask, 0, 1000);
    }


    @SuppressLint("HandlerLeak")
    public Handler handler1 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            prizePoolTimeTv.setText(secondConvertHourMinSecond(timeNumber) + "后消失");
        }
    };
    private Timer timer;
    private TimerTask timerTask;
    private ProgressBar progressBar;
    private View prizePoolRl;
    private TextView prizePoolPbTv;

    public String secondConvertHourMinSecond(Long second) {
        // Null or negative input gives "00:00:00".
        if (second == null || second < 0) {
            return "00:00:00";
        }
        //计算小时
        long hour = second / 3600;

        // Each unit is padded to two digits. For example, 3725 gives hour 1 → "01:", then 125
        // leaves minute 2 → "02:", then second 5 → "05", for "01:02:05". An hour value of 100 or
        // more prints all its digits.
        String result = "";
        if (hour > 0) {
            result = hour < 10 ? ("0" + hour) + ":" : hour + ":";
        } else {
            result = "00:";
        }
        //计算分钟
        second %= 3600;
        long minute = second / 60;
        result += minute < 10 ? ("0" + minute) + ":" : minute + ":";
        //计算秒
        second %= 60;
        result += second < 10 ?
                ("0" + second) : second;
        return result;

    }

    /**
     * Both fields are set to null, so repeated calls do nothing more; destroy and setTimer both
     * rely on this.
     */
    public void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        //取消任务
        if (null != timerTask) {
            timerTask.cancel();
            timerTask = null;
        }
    }


    /**
     * Callbacks from the gift and send-gift dialogs. A successful send updates hot and
     * contribution totals through the presenter, then passes the same gift through onGiftData as
     * if it had come from the room.
     */
    public GiftSuccess giftSuccess = new GiftSuccess() {
        @Override
        public void sendSuccess(RoomGiftData roomGiftData) {
            if (presenter != null) {
                RoomHotOrContributionData roomHotOrContributionData = new RoomHotOrContributionData();
                roomHotOrContributionData.allCoin = roomGiftData.allCoin;
                roomHotOrContributionData.hot = roomGiftData.hot;
                roomHotOrContributionData.allCoinNum = roomGiftData.allCoinNum;
                roomHotOrContributionData.msectime = roomGiftData.msectime;
                roomHotOrContributionData.integral = roomGiftData.integral;
                presenter.onRoomHotOrContributionData(roomHotOrContributionData);
            }
            // build() runs before onGiftData, which reads the gift's fields for routing and
            // animation.
            roomGiftData.build();
            onGiftData(roomGiftData);
        }

        @Override
        public void showExchangeFragment(String nickName, long toUid) {
            BaseActivity topActivity = ActivitiesManager.getTopActivityInstance();
            if (topActivity == null) return;
            // The exchange dialog gets showGiftCallback so that it can reopen the gift dialog for
            // the same recipient.
            ExchangeFragment exchangeFragment = ExchangeFragment.newInstance(nickName, toUid);
            exchangeFragment.setShowGiftCallback(showGiftCallback);
            topActivity.showFrgmtDlg(exchangeFragment);
        }

        @Override
        public void sendCloseGiftDialog(boolean isCloseDialog) {
            if (presenter != null) {
                presenter.setShowGiftDialog(isCloseDialog);
            }
        }

        @Override
        public void setShowSendGift(boolean isShow) {
            if (presenter != null) {
                presenter.setShowSendGift(isShow);
            }
        }

        @Override
        public void setShowGiftTickProcess(boolean isShow, int progress, long time) {
            // Showing sets the bar and label to the given percent and restarts the countdown with
            // the given number of seconds. Hiding resets the bar and label to 0 but leaves any
            // running countdown ticking.
            if (isShow) {
                if (prizePoolRl.getVisibility() == View.GONE) {
                    prizePoolRl.setVisibility(View.VISIBLE);
                }
                progressBar.setProgress(progress);
                // For a progress of 45, the label reads "45%".
                prizePoolPbTv.setText(String.valueOf(progress + "%"));
                setTimer(time);
            } else {
                prizePoolRl.setVisibility(View.GONE);
                progressBar.setProgress(0);
                prizePoolPbTv.setText("0%");
            }
        }
    };


    /**
     * Handed to ExchangeFragment; it reopens the gift dialog and passes the dialog's open/closed
     * state to the presenter.
     */
    public ShowGiftCallback showGiftCallback = new ShowGiftCallback() {
        @Override
        public void showGiftDiglog(String nickName, long toUid) {
            showGiftFragment(nickName, toUid);
        }

        @Override
        public void sendCloseExchangeDialog(boolean isShow) {
            if (presenter != null) {
                presenter.setShowGiftDialog(isShow);
            }
        }
    };

    /**
     * An empty SimpleRoomCallback given to the room-list adapter; it overrides nothing.
     */
    public SimpleRoomCallback roomCallback = new SimpleRoomCallback() {

    };

    @Subscribe
    public void onEventMainThread(CommonEvent commonEvent) {
        if (commonEvent == null) return;
        switch (commonEvent.type) {
            case show_user_dialog:
                // For show_user_dialog, the event value must be a boxed Long user id, or the cast
                // fails.
                showUserDialog((long) commonEvent.value);
                break;
            case show_game:
                showSmallGame();
                break;
            case room_show_gift_guide:
                if (presenter != null && presenter.getOwner() != null) {
                    // Opens the gift dialog for the owner with the how-to-use flag set.
                    showGiftFragment(presenter.getOwner().nickname, presenter.getOwner().userId, true);
                }
                break;
            case platform_box_banner:
                // For platform_box_banner, the value's string form is trimmed and parsed by Gson.
                // The banner always shows, and the box SVGA plays once (single) only when the
                // current user is the one in the banner.
                PlatFormGiftBoxBannerParentBean platFormGiftBoxBannerParentBean = new Gson().fromJson(commonEvent.value.toString().trim(), PlatFormGiftBoxBannerParentBean.class);
                roomGiftBoxBannerView.addData(platFormGiftBoxBannerParentBean.data);
                if (AccountUtils.isSelf(platFormGiftBoxBannerParentBean.data.user.userId)
                        && svgaUtils != null) {
                    SvgaAndAudioData data = new SvgaAndAudioData("live_room_box.svga", "");
                    data.single = true;
                    svgaUtils.startAnimator(data);
                }
                break;
            default:
                break;
        }

    }

}
