/*
 * Binds a live room's header and side widgets to room data pushed by the presenter and to two
 * network requests made here. The constructor looks up the views, wires click listeners and
 * adapters, then fetches sidebar banners for the starting room id. onRoomData caches the latest
 * room detail, refetches banners when the room id changes, and fills in the owner, counters, noble
 * and follow state. A red-envelope count push triggers a list request that needs that cached
 * detail, and the filtered list of unexpired items drives the floating red-envelope view and the
 * grab dialog. Clicks are debounced under one key and mostly open dialogs on the top activity,
 * using the presenter's room and owner.
 */
package com.jalrevo.live.view.room.view;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.arouter.RouterUtil;
import com.jalrevo.common.base.ActivitiesManager;
import com.jalrevo.common.base.BaseActivity;
import com.jalrevo.common.base.BaseApplication;
import com.jalrevo.common.data.BannerData;
import com.jalrevo.common.data.UserProfile;
import com.jalrevo.common.data.room.RoomDetailData;
import com.jalrevo.common.data.room.RoomHotOrContributionData;
import com.jalrevo.common.data.room.RoomNobleData;
import com.jalrevo.common.data.room.RoomNumberData;
import com.jalrevo.common.data.room.RoomRedEnvelopeNumMsgData;
import com.jalrevo.common.toast.CustomedToast;
import com.jalrevo.common.utils.EventUtil;
import com.jalrevo.common.utils.UiUtil;
import com.jalrevo.common.utils.glide.CornerType;
import com.jalrevo.common.utils.glide.GlideUtil;
import com.jalrevo.common.view.UserHead;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.R;
import com.jalrevo.live.adapter.LiveRoomShortcutAdapter;
import com.jalrevo.live.api.chatroom.FamilySidebarAction;
import com.jalrevo.live.api.chatroom.RedEnvelopeAction;
import com.jalrevo.live.api.user.FollowAction;
import com.jalrevo.live.model.RedEnvelopeListBean;
import com.jalrevo.live.view.RobRedEnvelopeDialog;
import com.jalrevo.live.view.RobRedEnvelopeView;
import com.jalrevo.live.view.room.SimpleRoomCallback;
import com.jalrevo.live.view.room.adapter.RoomOnliveAdapter;
import com.jalrevo.live.view.room.data.FamliyData;
import com.jalrevo.live.view.room.dialog.RoomContributionDialog;
import com.jalrevo.live.view.room.dialog.RoomGiftPavilionDialog;
import com.jalrevo.live.view.room.dialog.RoomOnlieDialog;
import com.jalrevo.live.view.room.dialog.webview.WebViewDialog;
import com.jalrevo.live.view.room.service.LiveRoomActivityContract;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnBannerListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One instance is both the presenter-facing InfoView and the click listener for its own header
 * views, so onClick tells them apart by view id.
 */
public class LiveRoomInfoView implements LiveRoomActivityContract.InfoView, View.OnClickListener {
    private View rootView;
    private LiveRoomActivityContract.InfoViewPresenter presenter;
    /**
     * Room id used for banner requests and for the red-envelope dialog; it starts from the
     * constructor and is replaced in onRoomData when pushed data names another room.
     */
    private long mRoomId;
    private UserHead ownerUserHead;
    private TextView ownerNickTv;
    private TextView roomFollowIv, roomHotTv, idTv, roomTurnoverTv, onlieNumberTv;
    private TextView roomTimeTv;
    private ImageView nobleIv, nobleBottomIv;

    private RecyclerView onlineRecycler;
    private RoomOnliveAdapter roomOnliveAdapter;
    private UserProfile mUser;
    private TextView mTvIntegral;
    private final Banner mBanner;
    private List<BannerData> bannerList = new ArrayList<>();
    private final BannerImageAdapter bannerImageAdapter;
    /**
     * Last successful sidebar response, kept after initData has copied its banners.
     */
    private FamliyData famliyData;
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
    private RoomHotOrContributionData oldHotOrContributionData;
    /**
     * Unexpired items from the last red-envelope list response; its size is the count shown on the
     * floating view, and this same list object is passed to the grab dialog.
     */
    private List<RedEnvelopeListBean.RedPackItem> mRedEnvelopeList = new ArrayList<>();
    private RobRedEnvelopeView mRobRedEnvelopeView;
    /**
     * The last red-envelope list response as a whole; its isFollow field is updated in place after
     * a follow so that a dialog opened later starts with the new state.
     */
    private RedEnvelopeListBean mRedEnvelopeBean;
    /**
     * Set in onRoomData only when owner user data is present; until then getRedEnvelopeList sends
     * nothing.
     */
    private RoomDetailData roomDetailData;

    /**
     * Forwards user taps from the online and noble dialogs back to the presenter, and drops them
     * while the presenter is null.
     */
    private final SimpleRoomCallback callback = new SimpleRoomCallback() {
        @Override
        public void showUserDialog(long userId) {
            if (presenter != null) {
                presenter.showUserDialog(userId);
            }
        }

        @Override
        public void showGift(UserProfile user) {
            if (presenter != null) {
                presenter.showGift(user);
            }
        }
    };
    private RecyclerView mRvShortcut;
    private IShortcutListener mListener;
    /**
     * Fixed quick-message texts; the adapter position reported on a tap indexes straight into this
     * list.
     */
    private final List<String> mShortcutList = Arrays.asList("主播好看!", "过瘾666!", "再来一个!", "摸摸哒!");

    /**
     * Expects rootView to contain every id looked up here, because the listener calls that follow
     * would throw on a null view.
     */
    public LiveRoomInfoView(LiveRoomActivityContract.InfoViewPresenter presenter, View rootView, long roomId,IShortcutListener listener) {
        this.presenter = presenter;
        this.rootView = rootView;
        this.mRoomId = roomId;
        this.mListener = listener;
        ownerUserHead = rootView.findViewById(R.id.owner_user_head);
        mTvIntegral = rootView.findViewById(R.id.tv_integral);
        mTvIntegral.setOnClickListener(this);
        ownerUserHead.setOutClickListener(this);
        ownerNickTv = rootView.findViewById(R.id.owner_nick_tv);
        roomFollowIv = rootView.findViewById(R.id.room_follow_iv);
        roomTimeTv = rootView.findViewById(R.id.room_time_tv);
        roomFollowIv.setOnClickListener(this);
        roomHotTv = rootView.findViewById(R.id.room_hot_tv);
        //diyID实现
        idTv = rootView.findViewById(com.xinghai.live.R.id.id_tv);
        roomTurnoverTv = rootView.findViewById(R.id.room_turnover_tv);
        roomTurnoverTv.setOnClickListener(this);
        onlieNumberTv = rootView.findViewById(R.id.onlie_number_tv);
        nobleIv = rootView.findViewById(R.id.noble_iv);
        nobleBottomIv = rootView.findViewById(R.id.noble_bottom_iv);

        rootView.findViewById(R.id.noble_iv).setOnClickListener(this);
        onlieNumberTv.setOnClickListener(this);

        onlineRecycler = rootView.findViewById(R.id.online_recycler);
        // Horizontal row of online users' avatars, filled from joinUsers.
        onlineRecycler.setLayoutManager(new LinearLayoutManager(rootView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        roomOnliveAdapter = new RoomOnliveAdapter();
        onlineRecycler.setAdapter(roomOnliveAdapter);

        mBanner = rootView.findViewById(com.xinghai.live.R.id.banner);
        mRobRedEnvelopeView = rootView.findViewById(R.id.view_rob_red_envelope);
        mRobRedEnvelopeView.setOnClickListener(this);
        // The adapter starts with an empty list and is given bannerList in initData once sidebar
        // data arrives.
        bannerImageAdapter = new BannerImageAdapter<BannerData>(new ArrayList<>()) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerData data, int position, int size) {
                // Each banner image is loaded with 5dp rounded corners on all sides.
                GlideUtil.loadImage(data.image, UiUtil.dip2Pixel(5), CornerType.ALL, false, 0, 0, 1, holder.imageView);
            }
        };
        mBanner.setAdapter(bannerImageAdapter);
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // position indexes bannerList, the same list handed to the adapter in initData, so
                // the tapped slide and its data line up. A url containing liveGoldEgg opens an
                // in-app web dialog for the presenter's current room, and any other url goes to
                // the router.
                if (bannerList != null) {
                    BannerData bannerData = bannerList.get(position);
                    if (bannerData.url.contains("liveGoldEgg")){
                        ActivitiesManager.getTopActivityInstance().showFrgmtDlg(WebViewDialog.newInstance(presenter.getRoomId(), "http://h5.app.example/index.html#/liveGoldEgg"));
                    } else {
                        RouterUtil.route(bannerData.url);
                    }

                }
            }
        });

        roomOnliveAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast holds because the row's data comes only from joinUsers in onRoomData
                // and onRoomNumberData.
                UserProfile userProfile = (UserProfile) roomOnliveAdapter.getData().get(position);
                if (presenter != null) {
                    presenter.showUserDialog(userProfile.userId);
                }
            }
        });
        rootView.findViewById(R.id.room_report_iv).setOnClickListener(this);
        mRvShortcut = rootView.findViewById(R.id.rv_shortcut);
        rootView.findViewById(R.id.room_gift_pavilion_layout).setOnClickListener(this);
        // The layout manager is built with the application context rather than rootView's context.
        mRvShortcut.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance(), LinearLayoutManager.HORIZONTAL, false));
        BaseQuickAdapter baseQuickAdapter = new LiveRoomShortcutAdapter();
        mRvShortcut.setAdapter(baseQuickAdapter);
        baseQuickAdapter.setNewData(mShortcutList);
        // A tap hands the chosen text to the listener; a null listener means taps do nothing.
        baseQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mListener != null) {
                mListener.onShortcut(mShortcutList.get(position));
            }
        });
        // The banner request starts last, after mBanner and its adapter exist for the response to
        // fill.
        getBanner();
    }

    /**
     * Requests sidebar data for mRoomId as it is at call time. Only a successful response whose
     * FamliyData parses as non-null reaches initData, so a failed request leaves the banner
     * unchanged.
     */
    public final void getBanner() {
        FamilySidebarAction familySidebarAction = new FamilySidebarAction();
        familySidebarAction.enqune(mRoomId, new ApiCallback() {
            @Override
            public void onSuccess(BaseData data) {
                super.onSuccess(data);
                famliyData = data.getData(FamliyData.class);
                if (famliyData != null) {
                    initData(famliyData);
                }
            }
        });
    }

    /**
     * Copies the banners into bannerList instead of keeping data.banner, so the click handler and
     * the adapter read the same list. A null or empty banner list only hides the banner;
     * bannerList keeps its previous contents.
     */
    public final void initData(FamliyData data) {
        List<BannerData> bannerDataList = data.banner;
        if (bannerDataList != null && bannerDataList.size() > 0) {
            mBanner.setVisibility(View.VISIBLE);
            bannerList.clear();
            bannerList.addAll(data.banner);
            bannerImageAdapter.setDatas(bannerList);
        } else {
            mBanner.setVisibility(View.GONE);
        }
    }


    @Override
    public void destroy() {
    }

    /**
     * Full refresh from pushed room detail. It updates the owner line, counters, the online row,
     * the noble slot and the follow button in one pass.
     */
    @Override
    public void onRoomData(RoomDetailData data, boolean needUpdateUnknownUserInfo) {
        // A swipe to another room brings its id here: its banners and red envelopes go by it.
        if (data.chatroomData.roomId != mRoomId) {
            mRoomId = data.chatroomData.roomId;
            getBanner();
        }
        // The owner avatar, nickname and id line change only when owner data is present, and
        // roomDetailData is cached only in that case.
        if (data.chatroomUserData != null) {
            this.roomDetailData = data;
            ownerUserHead.setUserHead(data.chatroomUserData);
            ownerNickTv.setText(data.chatroomUserData.getNickname());
            // beautFlag 1 shows the diyId after a prefix on a special background; any other value
            // shows the numeric userId.
            if (1 == data.chatroomUserData.beautFlag) {
                idTv.setText("靓 " + data.chatroomUserData.diyId);
                idTv.setBackgroundResource(R.drawable.bg_liang);
                idTv.setTextColor(Color.parseColor("#ffffff"));
            } else {
                idTv.setText("ID: " + data.chatroomUserData.userId);
                idTv.setTextColor(Color.parseColor("#ffffff"));
            }
        }

        if (data.chatroomUserData != null) {
            mTvIntegral.setText(data.chatroomUserData.integral);
        }
        roomHotTv.setText(data.chatroomData.hot);
        roomTurnoverTv.setText(data.chatroomData.allCoin + "");
        // Counts above 999 are capped in the text, so 1200 shows 999+ and 150 shows 150. Counts
        // above 99 get the rounded pill background, so 150 sits on the pill while 42 sits on the
        // oval.
        if (null != data.chatroomData && data.chatroomData.onlineCount > 999) {
            onlieNumberTv.setText("999+");
        } else {
            onlieNumberTv.setText(data.chatroomData.onlineCount + "");
        }
        if (data.chatroomData.onlineCount > 99) {
            onlieNumberTv.setBackgroundResource(R.drawable.bg_4a000000_round_15dp);
        } else {
            onlieNumberTv.setBackgroundResource(R.drawable.bg_4a000000_oval);
        }
        roomOnliveAdapter.setNewData(data.joinUsers);
        // With no noble user, the small badge is hidden and the default noble head image is shown.
        if (data.nobleUser != null) {
            GlideUtil.loadImage(data.nobleUser.avatar, 0, CornerType.CIRCLE, false, 0, 0, 1, nobleIv);
            GlideUtil.loadImage(data.nobleUser.nobleSmallIcon, 0, CornerType.NORMAL, false, 0, 0, 1, nobleBottomIv);
            nobleBottomIv.setVisibility(View.VISIBLE);
        } else {
            nobleBottomIv.setVisibility(View.GONE);
            nobleIv.setImageResource(R.drawable.icon_room_noble_head);
        }

        // 判断是否关注
        if (data.followState == 1 || data.followState == 3) {
            roomFollowIv.setVisibility(View.GONE);
        } else {
            roomFollowIv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRoomNumberData(RoomNumberData data) {
        if (data == null){
            return;
        }
        roomOnliveAdapter.setNewData(data.joinUsers);

        if (data.onlineCount > 999) {
            onlieNumberTv.setText("999+");
        } else {
            onlieNumberTv.setText(data.onlineCount + "");
        }
        if (data.onlineCount > 99) {
            onlieNumberTv.setBackgroundResource(R.drawable.bg_4a000000_round_15dp);
        } else {
            onlieNumberTv.setBackgroundResource(R.drawable.bg_4a000000_oval);
        }
    }

    @Override
    public void onRoomNobleData(RoomNobleData data) {
        if (data.nobleUser != null) {
            GlideUtil.loadImage(data.nobleUser.avatar, 0, CornerType.CIRCLE, false, 0, 0, 1, nobleIv);
            GlideUtil.loadImage(data.nobleUser.nobleSmallIcon, 0, CornerType.CIRCLE, false, 0, 0, 1, nobleBottomIv);
            nobleBottomIv.setVisibility(View.VISIBLE);
        } else {
            nobleBottomIv.setVisibility(View.GONE);
            nobleIv.setImageResource(R.drawable.icon_room_noble_head);
        }

    }

    @Override
    public void onCoinTopSort(int position) {
    }

    @Override
    public void onRoomHotOrContributionData(RoomHotOrContributionData data) {
        if (data == null){
            return;
        }
        if (!TextUtils.isEmpty(data.integral)) {
            mTvIntegral.setText(data.integral);
        }
        roomHotTv.setText(data.hot);
        roomTurnoverTv.setText(data.allCoin + "");
    }

    @Override
    public void onRedEnvelopeNumData(RoomRedEnvelopeNumMsgData data) {
        if (data.data.nums > 0) {
            mRobRedEnvelopeView.setVisibility(View.VISIBLE);
            mRobRedEnvelopeView.setRedEnvelopeNum(data.data.nums);
        }
        getRedEnvelopeList();
    }

    @Override
    public void onRedEnvelopeList(RedEnvelopeListBean data) {
        if (data != null) {
            mRedEnvelopeList.clear();
            mRedEnvelopeBean = data;
            if (data.list != null) {
                for (RedEnvelopeListBean.RedPackItem redEnveloeItem : data.list) {
                    if (!isExpireRedPack(redEnveloeItem.expiretime)) {
                        mRedEnvelopeList.add(redEnveloeItem);
                    }
                }

                if (!mRedEnvelopeList.isEmpty()) {
                    mRobRedEnvelopeView.setVisibility(View.VISIBLE);
                    mRobRedEnvelopeView.setRedEnvelopeNum(mRedEnvelopeList.size());
                } else {
                    mRobRedEnvelopeView.setVisibility(View.GONE);
                    mRobRedEnvelopeView.setRedEnvelopeNum(0);
                }
            }
        }
    }

    /**
     * expireTime is whole Unix seconds as text and is compared with the current time in seconds.
     * With now at 1000 s, "999" counts as expired and "1000" does not, because an item stays valid
     * through its exact second. Text that is not a number throws NumberFormatException out of the
     * filtering loop.
     */
    public final boolean isExpireRedPack(String expireTime) {
        long l = System.currentTimeMillis() / 1000L;
        return l > Long.parseLong(expireTime);
    }

    public final void getRedEnvelopeList() {
        // Uses the room id and owner id from the cached detail, not mRoomId. The response's data
        // is serialised back to JSON with fastjson and parsed as RedEnvelopeListBean, then handed
        // to onRedEnvelopeList.
        if (roomDetailData != null) {
            RedEnvelopeAction redEnveloeAction = new RedEnvelopeAction();
            redEnveloeAction.getRedEnvelopeList(roomDetailData.chatroomData.roomId, roomDetailData.chatroomUserData.userId, new ApiCallback() {
                @Override
                public void onSuccess(BaseData data) {
                    super.onSuccess(data);
                    Object object = data.data;
                    if (object != null) {
                        RedEnvelopeListBean redEnveloeListData = JSON.parseObject(JSON.toJSONString(object), RedEnvelopeListBean.class);
                        if (redEnveloeListData != null) {
                            onRedEnvelopeList(redEnveloeListData);
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onRoomTimeCnt(String data) {
        if (roomTimeTv.getVisibility() == View.GONE) {
            roomTimeTv.setVisibility(View.VISIBLE);
        }
        roomTimeTv.setText("直播时长：" + data);
    }

    @Override
    public void switchRoom() {
        onlineRecycler.scrollToPosition(0);
    }

    @Override
    public void onClick(View view) {
        if (EventUtil.isFastClick("ROOM_INFO_TYPE")) return;
        if (presenter == null) return;

        BaseActivity activity = ActivitiesManager.getTopActivityInstance();
        switch (view.getId()) {
            // noble_iv and onlie_number_tv open the same online dialog, on tab 0 and tab 1
            // respectively.
            case R.id.noble_iv:
                if (activity == null) return;
                if (presenter.getOwner()==null)return;

                RoomOnlieDialog noble = RoomOnlieDialog
                        .newInstance(presenter.getRoomId(), 0, presenter.getOwner().userId);
                noble.setRoomCallback(callback);
                activity.showFrgmtDlg(noble);
                break;
            case R.id.onlie_number_tv:
                if (activity == null) return;
                if (presenter.getOwner()==null)return;
                RoomOnlieDialog onlie = RoomOnlieDialog
                        .newInstance(presenter.getRoomId(), 1, presenter.getOwner().userId);
                onlie.setRoomCallback(callback);
                activity.showFrgmtDlg(onlie);
                break;
            // The integral view opens the contribution dialog with type 2; the turnover view below
            // uses type 1.
            case R.id.tv_integral:
                if (activity == null) return;
                activity.showFrgmtDlg(RoomContributionDialog.newInstance(presenter.getRoomId(), 2));
                break;
            case R.id.room_follow_iv:
                // Sends follow type 1 for the owner in the current room. On success it hides the
                // button and marks the cached red-envelope response as followed, so a grab dialog
                // opened later receives isFollow 1.
                if (presenter.getOwner()==null)return;
                FollowAction followAction = new FollowAction();

                followAction.enqune(presenter.getOwner().userId, 1, presenter.getRoomId(), new ApiCallback() {
                    @Override
                    public void onSuccess(BaseData data) {
                        super.onSuccess(data);
                        roomFollowIv.setVisibility(View.GONE);
                        CustomedToast.info("关注成功");
                        if (mRedEnvelopeBean != null) {
                            mRedEnvelopeBean.isFollow = 1;
                        }
                    }
                });
                break;
            // Tapping the owner's avatar opens that owner's user dialog through the presenter.
            case R.id.user_head_avatar:
                if (presenter.getOwner() != null) {
                    presenter.showUserDialog(presenter.getOwner().userId);
                }
                break;
            case R.id.room_turnover_tv://贡献榜
                if (activity == null) return;
                activity.showFrgmtDlg(RoomContributionDialog.newInstance(presenter.getRoomId(), 1));
                break;
            case R.id.room_report_iv:
                // The report screen is given from 2 together with the current room id.
                Map<String, Object> parmas = new HashMap<>();
                parmas.put("from", 2);
                parmas.put("id", presenter.getRoomId());
                RouterUtil.route(ActivityType.report, parmas);
                break;
            case R.id.view_rob_red_envelope://红包雨
                // Opens only after a list response has arrived and mRedEnvelopeBean is set. The
                // dialog is given this view's live list together with the cached roomInfo and
                // follow flag.
                if (activity == null) return;

                if (mRedEnvelopeList != null && mRedEnvelopeBean != null) {
                    RobRedEnvelopeDialog robRedEnvelopeDialog = new RobRedEnvelopeDialog(mRoomId, mRedEnvelopeList,
                            mRedEnvelopeBean.roomInfo, mRedEnvelopeBean.isFollow);
                    robRedEnvelopeDialog.setOnFollowListener(new RobRedEnvelopeDialog.OnFollowListener() {
                        @Override
                        public void onFollowStatus(int followStatus) {
                            // Writes the new status into both the cached response and
                            // roomDetailData, then reapplies the 1-or-3 rule to the follow button.
                            // roomDetailData is non-null here, because a cached response exists
                            // only after a request that needed it.
                            if (mRedEnvelopeBean != null) {
                                mRedEnvelopeBean.isFollow = followStatus;
                                roomDetailData.followState = followStatus;
                                if (roomDetailData.followState == 1 || roomDetailData.followState == 3) {
                                    roomFollowIv.setVisibility(View.GONE);
                                } else {
                                    roomFollowIv.setVisibility(View.VISIBLE);
                                }
                            }
                        }

                        @Override
                        public void onRefreshRedPackList() {
                            // Empties the shared list and hides the floating view before closing
                            // the dialog.
                            mRedEnvelopeList.clear();
                            mRobRedEnvelopeView.setVisibility(View.GONE);
                            robRedEnvelopeDialog.dismiss();
                        }

                        @Override
                        public void onRefreshRedPackSize(int size) {
                            // The count is recomputed from mRedEnvelopeList.
                            mRobRedEnvelopeView.setRedEnvelopeNum(mRedEnvelopeList.size());
                        }
                    });
                    activity.showFrgmtDlg(robRedEnvelopeDialog);
                }
                break;
            case R.id.room_gift_pavilion_layout:
                // Opens the gift pavilion for the owner, passing the owner's id, nickname and
                // avatar.
                if (activity == null) return;
                if (presenter.getOwner()==null)return;
                activity.showFrgmtDlg(RoomGiftPavilionDialog.newInstance(presenter.getOwner().userId,
                        presenter.getOwner().nickname, presenter.getOwner().avatar));
                break;
            default:
                break;
        }
    }

    /**
     * Receives the text of a tapped quick-message. It is supplied through the constructor and may
     * be null.
     */
    public interface IShortcutListener {
        void onShortcut(String content);
    }
}
