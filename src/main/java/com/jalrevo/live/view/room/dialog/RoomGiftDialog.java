/*
 * Bottom gift panel for a live room that hosts two gift pages (a gift list and a package) in a
 * ViewPager and handles clicks for sending, recharge, exchange, the treasure-box record and the
 * hide-sender switch. Both pages report back through roomGiftLeftCallback. That callback updates
 * the balance, a short combo counter, the prize-pool state forwarded to the GiftSuccess listener,
 * and the treasure-box entry fetched for the selected gift. Balance and wealth icon arrive
 * asynchronously from UserDetailModel, and box counts are refreshed from EventBus events. handler1
 * redraws the prize-pool remaining time from timeNumber, which PrizePoolTimerTask lowers.
 * Registrations made in onViewCreated and initData are released in onDestroyView and onDestroy.
 */
package com.jalrevo.live.view.room.dialog;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.arouter.RouterUtil;
import com.jalrevo.common.base.ActivitiesManager;
import com.jalrevo.common.base.BaseDialogFragment;
import com.jalrevo.common.base.BaseFragment;
import com.jalrevo.common.base.CommonEvent;
import com.jalrevo.common.data.UserProfile;
import com.jalrevo.common.data.room.GiftTickOutData;
import com.jalrevo.common.data.room.RoomGiftData;
import com.jalrevo.common.toast.CustomedToast;
import com.jalrevo.common.utils.ConfigUtil;
import com.jalrevo.common.utils.MemoryModel;
import com.jalrevo.common.utils.StringUtils;
import com.jalrevo.common.utils.UiUtil;
import com.jalrevo.common.utils.glide.GlideUtil;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.R;
import com.jalrevo.live.api.chatroom.GiveGiftAction;
import com.jalrevo.live.event.SendRedPackEvent;
import com.jalrevo.live.model.PlatFormGiftBoxNumberParentBean;
import com.jalrevo.live.view.room.adapter.gift.GiftItemData;
import com.jalrevo.live.view.room.data.ExchangeData;
import com.jalrevo.live.view.room.data.GiftDetailData;
import com.jalrevo.live.view.room.data.RoomOnlieBaseAdapter;
import com.jalrevo.live.view.user.UserDetailModel;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class RoomGiftDialog extends BaseDialogFragment implements View.OnClickListener, ExchangeModel.Callback {
    /**
     * Bundle key for the room id; every other argument is stored under a literal key of the same
     * name as its field.
     */
    private static final String EXTRA_ROOM_ID = "extra_room_id";
    private ViewPager viewPager;
    private long roomId;
    private long toUserId;
    private String nickName;
    private long ownerUserId;
    private String ownerNickName;
    private View countDownLayout;
    private TextView countDownTv;
    private View sendGiftTv;
    private TextView nickTv;
    private TextView goldTv;
    private View exchangeLayout;
    private View sendLayout;
    private ImageView send_hidgif_img;
    private LinearLayout send_hidgif_ly;
    private TextView send_num_tv;
    private ImageView lock_gift_num_iv;
    private RecyclerView gift_num_rv;
    private GiftHitNumAdapter giftHitNumAdapter;
    private GiftGuideModel giftGuideModel;
    /**
     * 1 shows the "on" icon for hiding the sender, any other value the "off" icon; loaded in
     * initData and replaced by onGetHideSendGiftData.
     */
    private int hideSendGift;


    /**
     * Page order matters: index 0 is RoomGiftLeftFragment and index 1 is RoomGiftPackageFragment.
     * onClick and setCurrentItem index into this list by ViewPager position.
     */
    private List<BaseFragment> fragmentList = new ArrayList<>();

    private GiftSuccess giftSuccess;
    private boolean isGuide;
    private TextView ownerNickTv;

    private ImageView wealthLevelImg;
    private ProgressBar wealthLevelPb;
    private TextView wealthDistanceTv;

    private LinearLayout ly_box; // 宝箱入口
    private ImageView img_box; // 宝箱图片
    private ImageView iv_bg_box_number; // 宝箱背景
    private TextView tv_box_number; // 宝箱数量
    /**
     * Box type from the last getGiftShowBoxData reply, where "NO" means no box. It is appended to
     * the box record URL and used to filter live box-count events.
     */
    private String nowBoxType = "NO"; // 宝箱类型

    private ExchangeModel exchangeModel;
    private View prizePoolRl;
    private ProgressBar progressBar;
    private TextView prizePoolPbTv;
    private TextView prizePoolTimeTv;
    //奖池信息需要的变量
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Formats today's date as a day key; the send button compares it with the stored
     * IS_ROOM_SEND_GIFT_GUIDE value.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");

    /**
     * Packs all arguments into the Bundle; onViewCreated and initData read them back under the
     * same keys, so a key must be changed on both sides. isClickOwner hides the send layout, and
     * isGuide makes the dialog non-cancelable and starts the guide flow.
     */
    public static RoomGiftDialog newInstance(long roomId, long toUserId, String nickName, boolean isClickOwner,
                                             long ownerUserId, String ownerNickName, boolean isGuide) {
        Bundle bundle = new Bundle();
        bundle.putLong(EXTRA_ROOM_ID, roomId);
        bundle.putLong("toUserId", toUserId);
        bundle.putLong("ownerUserId", ownerUserId);
        bundle.putBoolean("isClickOwner", isClickOwner);
        bundle.putBoolean("isGuide", isGuide);
        bundle.putString("nickName", nickName);
        bundle.putString("ownerNickName", ownerNickName);
        RoomGiftDialog roomGiftDialog = new RoomGiftDialog();
        roomGiftDialog.setArguments(bundle);
        return roomGiftDialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after the view exists, so it overrides initWindow's full-height attributes. The
        // final window is screen width by content height.
        if (getDialog() != null && getDialog().getWindow() != null)
            getDialog().getWindow().setLayout(UiUtil.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Called from onCreateView because requestWindowFeature must run before the content is set. It
     * sizes the window to the display, anchors it to the bottom and lets an outside tap cancel it
     * while the dialog is cancelable.
     */
    public final void initWindow() {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics m = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(m);
        android.view.WindowManager.LayoutParams p = getDialog().getWindow().getAttributes();
        p.width = m.widthPixels;
        p.height = m.heightPixels;
        p.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(p);
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        initWindow();
        getDialog().getWindow().setWindowAnimations(R.style.ios_alert);
        return inflater.inflate(R.layout.fragment_room_gift, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Guards against registering twice if the view is recreated; the matching unregister is in
        // onDestroyView.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Arguments are read before initView because the child pages are created there with
        // roomId, toUserId, nickName and ownerUserId.
        roomId = getArguments().getLong(EXTRA_ROOM_ID, 0);
        toUserId = getArguments().getLong("toUserId", 0);
        nickName = getArguments().getString("nickName");
        ownerUserId = getArguments().getLong("ownerUserId", 0);
        ownerNickName = getArguments().getString("ownerNickName");
        // initView must come first: initData writes into views that initView looks up.
        initView(view);
        initData();
    }

    public final void setHideSendGiftView() {
        if (hideSendGift == 1) {
            send_hidgif_img.setImageResource(R.mipmap.icon_send_gift_hid_on);
        } else {
            send_hidgif_img.setImageResource(R.mipmap.icon_send_gift_hid_off);
        }
    }

    public final void initData() {
        boolean isClickOwner = getArguments().getBoolean("isClickOwner");
        isGuide = getArguments().getBoolean("isGuide");
        sendLayout.setVisibility(isClickOwner ? View.GONE : View.VISIBLE);
        nickTv.setText(nickName);
        hideSendGift = MemoryModel.getInstance().getIntValue("hideSendGift");
        ownerNickTv.setText(ownerNickName);
        // Only the value 1 shows the hide-sender toggle.
        int count = MemoryModel.getInstance().getIntValue("hideSendGiftSwitch"); //0不显示隐藏开关1显示隐藏开关
        send_hidgif_ly.setVisibility(count==1?View.VISIBLE:View.GONE);
        setHideSendGiftView();
        // In guide mode the dialog cannot be dismissed. The guide model shows one gift, and on
        // success it forwards the result and closes the dialog.
        setCancelable(!isGuide);
        if (isGuide) {
            giftGuideModel = new GiftGuideModel(getView().findViewById(R.id.guide_view));
            giftGuideModel.setGiftGuideCallback(new GiftGuideModel.GiftGuideCallback() {
                @Override
                public void onGuideGiftSuccess(RoomGiftData roomGiftData) {
                    if (giftSuccess != null) {
                        giftSuccess.sendSuccess(roomGiftData);
                    }
                    dismissAllowingStateLoss();
                }
            });
        } else {
            // Outside guide mode the content behind the panel is not dimmed.
            getDialog().getWindow().setDimAmount(0);
        }
        // The callback is added before the request so the reply reaches it; it is removed again in
        // onDestroy.
        UserDetailModel.getInstance().addCallback(userProfilCallback);
        UserDetailModel.getInstance().getUserDetail();
        // ExchangeModel reports back through onExchangeData and onGetHideSendGiftData on this
        // dialog.
        exchangeModel = new ExchangeModel(this);

    }

    //红包事件后刷新用户余额
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventSendRedPackRefresh(SendRedPackEvent commonEvent) {
        // The new profile arrives through userProfilCallback, which refreshes the balance and the
        // wealth icon.
        UserDetailModel.getInstance().getUserDetail();
    }

    public final void initView(View view) {
        view.findViewById(R.id.pay_layout).setOnClickListener(this);
        countDownLayout = view.findViewById(R.id.count_down_layout);
        countDownLayout.setOnClickListener(this);
        sendGiftTv = view.findViewById(R.id.btn_send_gift);
        sendGiftTv.setOnClickListener(this);
        view.findViewById(R.id.top_gift_view).setOnClickListener(this);
        countDownTv = view.findViewById(R.id.count_down_tv);
        sendLayout = view.findViewById(R.id.send_layout);
        send_hidgif_img = view.findViewById(R.id.send_hidgif_img);
        send_hidgif_ly = view.findViewById(R.id.send_hidgif_ly);
        ownerNickTv = view.findViewById(R.id.room_owner_tv);
        wealthLevelImg = view.findViewById(R.id.wealth_level_iv);
        wealthLevelPb = view.findViewById(R.id.wealth_level_progress);
        wealthDistanceTv = view.findViewById(R.id.wealth_distance_tv);
        ly_box = view.findViewById(R.id.ly_box);
        img_box = view.findViewById(R.id.img_box);
        iv_bg_box_number = view.findViewById(R.id.iv_bg_box_number);
        tv_box_number = view.findViewById(R.id.tv_box_number);


        ly_box.setOnClickListener(this);


        send_num_tv = view.findViewById(R.id.send_num_tv);
        send_num_tv.setOnClickListener(this);

        lock_gift_num_iv = view.findViewById(R.id.lock_gift_num_iv);
        lock_gift_num_iv.setOnClickListener(this);

        gift_num_rv = view.findViewById(R.id.gift_num_rv);
        giftHitNumAdapter = new GiftHitNumAdapter();
        gift_num_rv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        gift_num_rv.setAdapter(giftHitNumAdapter);
        // Tapping a row copies its number into send_num_tv. The rows are fixed at 1 to 6.
        giftHitNumAdapter.setOnItemClickListener((adapter, view1, position) -> {
            send_num_tv.setText(giftHitNumAdapter.getItem(position).toString());
        });
        giftHitNumAdapter.setNewData(Arrays.asList(1, 2, 3, 4, 5,6));

        send_hidgif_img.setOnClickListener(this);
        nickTv = view.findViewById(com.xinghai.live.R.id.nick_tv);
        goldTv = view.findViewById(R.id.gold_tv);
        exchangeLayout = view.findViewById(R.id.exchange_layout);
        exchangeLayout.setOnClickListener(this);
        viewPager = view.findViewById(R.id.view_pager);
        // Keeps both pages alive while switching between them.
        viewPager.setOffscreenPageLimit(2);
        prizePoolRl = view.findViewById(R.id.prize_pool_rl);
        progressBar = view.findViewById(R.id.prize_pool_pb);
        prizePoolPbTv = view.findViewById(R.id.prize_pool_tb_tv);
        prizePoolTimeTv = view.findViewById(R.id.prize_pool_time_tv);
        // Both pages share one callback, so events from either page land in roomGiftLeftCallback.
        RoomGiftLeftFragment roomGiftLeftFragment = RoomGiftLeftFragment.newInstance(roomId, toUserId, nickName, ownerUserId);
        roomGiftLeftFragment.setCallback(roomGiftLeftCallback);
        fragmentList.add(roomGiftLeftFragment);
        RoomGiftPackageFragment roomGiftPackageFragment = RoomGiftPackageFragment.newInstance(roomId, toUserId, nickName, ownerUserId);
        roomGiftPackageFragment.setCallback(roomGiftLeftCallback);
        fragmentList.add(roomGiftPackageFragment);
        viewPager.setAdapter(new RoomOnlieBaseAdapter(getChildFragmentManager(), fragmentList));
        // Tells the listener the panel is open, and only if setGiftSuccess was called before the
        // view was created; onDestroy sends false.
        if (giftSuccess != null) {
            giftSuccess.sendCloseGiftDialog(true);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pay_layout:
                // A non-empty stored password blocks recharge, and the same check gates sending
                // below.
                if (!TextUtils.isEmpty(MemoryModel.getInstance().getString("password"))) {
                    CustomedToast.error("青少年模式下不允许充值");
                    return;
                }
                Map<String, Object> paramsRecharge = new HashMap<>();
                // An empty config value shows a toast and stops; otherwise the pay web page opens
                // with that URL.
                String urlRecharge = ConfigUtil.getCachedValue("moneybag");
                if (StringUtils.isEmptyStr(urlRecharge)) {
                    CustomedToast.error("配置为空，请稍后再试");
                    return;
                } else {
                    paramsRecharge.put("url", urlRecharge);
                    RouterUtil.route(ActivityType.payweb, paramsRecharge);
                }
                break;
            // Tapping the combo counter behaves exactly like the send button.
            case R.id.count_down_layout:
            case R.id.btn_send_gift:
                if (TextUtils.isEmpty(MemoryModel.getInstance().getString("password"))) {
                    Date date = new Date(System.currentTimeMillis());
                    // If the stored day key differs from today, for example it holds yesterday's
                    // date, the hint dialog opens and nothing is sent. A gift is sent only when
                    // the key matches today.
                    if (!simpleDateFormat.format(date).equals(MemoryModel.getInstance().getStringValue("IS_ROOM_SEND_GIFT_GUIDE"))) {
                        ActivitiesManager.getTopActivityInstance().showFrgmtDlg(SendGiftHintDialogFragment.newInstance());
                    } else {
                        // Sends from whichever page is showing: page 0 sends from the gift list,
                        // page 1 from the package.
                        int index = viewPager.getCurrentItem();
                        BaseFragment baseFragment = fragmentList.get(index);
                        if (baseFragment instanceof RoomGiftPackageFragment) {
                            RoomGiftPackageFragment roomGiftPackageFragment = (RoomGiftPackageFragment) baseFragment;
                            roomGiftPackageFragment.sengGift();
                        } else if (baseFragment instanceof RoomGiftLeftFragment) {
                            RoomGiftLeftFragment roomGiftLeftFragment = (RoomGiftLeftFragment) baseFragment;
                            roomGiftLeftFragment.sengGift();
                        }
                    }
                } else {
                    CustomedToast.error("请少年模式下不允许打赏");
                }
                break;
            case R.id.exchange_layout:
                if (giftSuccess != null) {
                    giftSuccess.showExchangeFragment(nickName, toUserId);
                }
                break;
            case R.id.send_hidgif_img:
                // The result comes back asynchronously in onGetHideSendGiftData, which saves it
                // and redraws the icon.
                exchangeModel.setHideSendGift();
                break;
            case R.id.send_num_tv:
                if (gift_num_rv.getVisibility() == View.VISIBLE) {
                    gift_num_rv.setVisibility(View.GONE);
                } else {
                    gift_num_rv.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.lock_gift_num_iv:
                lock_gift_num_iv.setSelected(!lock_gift_num_iv.isSelected());
                break;
            case R.id.top_gift_view:
                dismissAllowingStateLoss();
                break;
            case R.id.ly_box: //开宝箱记录
                String chestRecordUrl = ConfigUtil.getCachedValue("chestRecordUrl");
                if(StringUtils.isEmptyStr(chestRecordUrl)){
                    CustomedToast.error("配置为空,请稍后再试");
                    return;
                }

                // For example, type "TX" opens chestRecordUrl?type=TX; "NO" is passed as is when
                // no box is known.
                String boxUrl = chestRecordUrl + "?type=" + nowBoxType;

                Map<String, Object> paramsBox = new HashMap<>();
                paramsBox.put("url", boxUrl);
                RouterUtil.route(ActivityType.web, paramsBox);
        }
    }

    /**
     * Glue between the two child pages and the dialog; each page event is handled here.
     */
    public RoomGiftLeftFragment.RoomGiftLeftCallback roomGiftLeftCallback = new RoomGiftLeftFragment.RoomGiftLeftCallback() {

        @Override
        public void sendSuccess(RoomGiftData roomGiftData) {
            if (giftSuccess != null) {
                giftSuccess.sendSuccess(roomGiftData);
            }
            // The balance is taken from the send response instead of waiting for a profile
            // refresh.
            goldTv.setText(roomGiftData.senderAllCoin);
            // Updates the prize pool, then the combo counter, then the wealth icon.
            sendGiftTickProcess(roomGiftData.tickOut);
            RoomGiftDialog.this.sendSuccess(roomGiftData);
            updateWealthLevel();
        }

        @Override
        public void onData(GiftDetailData giftDetailData) {
            // Only used in guide mode. It needs at least one gift group, and it picks from that
            // group's list. If the first item is a red envelope, index min(1, size-1) is used: a
            // list of one gives 0, a longer list gives 1, so the envelope is skipped when another
            // gift exists.
            if (isGuide) {
                List<GiftItemData> giftItemData_list;
                giftItemData_list = giftDetailData.gifts.get(0).list;
                if (giftItemData_list!=null&&giftItemData_list.size()>0) {
                    GiftItemData giftItemData = giftItemData_list.get(giftItemData_list.get(0).itemType == GiftItemData.TYPE_RED_ENVELOPE ? Math.min(1, giftItemData_list.size() - 1) : 0);
                    giftGuideModel.onShowData(giftItemData, toUserId, roomId);
                }
            }
        }

        @Override
        public void setCurrentItem(int index) {
            // Page 0 always shows the send button. Page 1 hides it while the selected package item
            // has type 4. The pager switches page afterwards.
            if (index == 0) {
                sendGiftTv.setVisibility(View.VISIBLE);
            } else if (index == 1) {
                RoomGiftPackageFragment roomGiftPackageFragment = (RoomGiftPackageFragment) fragmentList.get(1);
                GiftItemData giftItemData = roomGiftPackageFragment.clickItemData;
                if (giftItemData != null && giftItemData.type == 4) {
                    sendGiftTv.setVisibility(View.GONE);
                } else {
                    sendGiftTv.setVisibility(View.VISIBLE);
                }
            }
            viewPager.setCurrentItem(index);

        }

        @Override
        public void setVisSengIv(boolean isVis) {
            sendGiftTv.setVisibility(isVis ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onItemSelect(GiftItemData giftItemData) {
            // Every selection requests the prize-pool tick. Type 1 gifts also fetch treasure-box
            // data, and other gift types hide the box entry.
            getGiftProcess(giftItemData.id);

            if (giftItemData.type == 1) {
                getGiftShowBoxData(giftItemData.id);
            } else {
                ly_box.setVisibility(View.GONE);
            }
        }

        @Override
        public void clickRedEnvelopeItem(GiftItemData giftItemData) {
            // Selecting a red envelope hides the box entry.
            ly_box.setVisibility(View.GONE);

        }
    };

    /**
     * Shows the combo counter with the gift count and restarts the 30-step countdown run by
     * handler.
     */
    public void sendSuccess(RoomGiftData giftData) {
        countDownLayout.setVisibility(View.VISIBLE);
        cuntDown = 30;
        countDownTv.setText("" + giftData.giftNumber);
        handler.sendEmptyMessageDelayed(1, 250);
    }

    private int cuntDown = 30;
    /**
     * Each message first clears all pending messages, so a restart from sendSuccess leaves only
     * one chain running. Thirty steps take 250 ms plus 29 × 150 ms, which is 4600 ms, before the
     * counter hides.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            handler.removeCallbacksAndMessages(null);
            cuntDown--;
            if (cuntDown == 0) {
                countDownLayout.setVisibility(View.GONE);

            } else {
                handler.sendEmptyMessageDelayed(1, 150);
            }
        }
    };

    /**
     * Requests prize-pool tick data for the gift; a successful reply stops the prize-pool timer
     * through cancel().
     */
    public void getGiftProcess(long giftId) {
        new GiveGiftAction().giftTick(toUserId, 1, giftId, roomId, new ApiCallback() {
            @Override
            public void onSuccess(BaseData data) {
                super.onSuccess(data);
                RoomGiftDialog.this.cancel();
                GiftTickOutData giftTickOutData = data.getData(GiftTickOutData.class);
            }
        });
    }

    // 获取礼物宝箱数据
    public void getGiftShowBoxData(long giftId) {
        new GiveGiftAction().getGiftShowBoxData(toUserId, 1, giftId, roomId, new ApiCallback() {
            @Override
            public void onSuccess(BaseData data) {
                super.onSuccess(data);
                GiftTickOutData giftTickOutData = data.getData(GiftTickOutData.class);
                // The type is stored before the switch, so the record link and event filter use it
                // even when the entry ends up hidden.
                nowBoxType = giftTickOutData.type;

                // The entry is shown first, then hidden again for "NO" or any unknown type. The
                // three known types set a matching icon and count background.
                ly_box.setVisibility(View.VISIBLE);
                tv_box_number.setText(giftTickOutData.amount + "");
                switch (giftTickOutData.type) {
                    case "NO": //当前房间并未播放宝箱
                    default:
                        ly_box.setVisibility(View.GONE);
                        break;
                    case "TX": //铜箱
                        img_box.setImageResource(R.drawable.icon_box_by);
                        iv_bg_box_number.setImageResource(R.drawable.bg_box_bronze);
                        break;
                    case "TF": //金箱
                        img_box.setImageResource(R.drawable.icon_box_zs);
                        iv_bg_box_number.setImageResource(R.drawable.bg_box_gold);
                        break;
                    case "TL": //银箱
                        img_box.setImageResource(R.drawable.icon_box_hj);
                        iv_bg_box_number.setImageResource(R.drawable.bg_box_silver);
                        break;


                }




            }
        });
    }

    //实时更新宝箱数量
    @Subscribe
    public void onEventMainThread(CommonEvent commonEvent) {

        // Only platform_box_number events are handled. The event value is JSON, and the count is
        // updated only when its box type equals nowBoxType, so counts for other box types are
        // ignored.
        switch (commonEvent.type) {
            case platform_box_number:
                PlatFormGiftBoxNumberParentBean platFormGiftBoxNumberParentBean = new Gson().fromJson(commonEvent.value.toString().trim(), PlatFormGiftBoxNumberParentBean.class);
                if (nowBoxType.equals(platFormGiftBoxNumberParentBean.data.type)) { //当前房间开启的宝箱类型是否和消息返回的一样,如果一样则刷新界面
                    tv_box_number.setText(platFormGiftBoxNumberParentBean.data.amount);
                }
                break;
        }
    }


    /**
     * Null tick data or an expired pool hides the pool view and reports (false, 0, 0) to the
     * listener. Otherwise it reports true, the count and the remaining seconds.
     */
    public final void sendGiftTickProcess(GiftTickOutData tickOutData) {
        if (tickOutData == null) {
            prizePoolRl.setVisibility(View.GONE);
            giftSuccess.setShowGiftTickProcess(false, 0, 0);
            return;
        }
        // now is epoch seconds. For example, expire = now + 90 reports (true, num, 90); a
        // remainder of 0 counts as expired.
        String str = "" + System.currentTimeMillis() / 1000;
        int now = Integer.parseInt(str);
        long siteTime = tickOutData.expire - now;
        if (siteTime <= 0) {
            prizePoolRl.setVisibility(View.GONE);
            giftSuccess.setShowGiftTickProcess(false, 0, 0);
            return;
        }
        giftSuccess.setShowGiftTickProcess(true, tickOutData.num, tickOutData.expire - now);
    }


    public UserProfile userProfile;
    /**
     * Fires for every getUserDetail request, including the refresh after a red-pack event. A null
     * profile is ignored.
     */
    public UserDetailModel.Callback userProfilCallback = new UserDetailModel.Callback() {
        @Override
        public void onUserbyDetail(UserProfile userProfile) {
            if (userProfile != null) {
                RoomGiftDialog.this.userProfile = userProfile;
                goldTv.setText(userProfile.balance);
                updateWealthLevel();
            }
        }

        @Override
        public void onRequestCompleted() {

        }
    };

    /**
     * Does nothing until the first profile reply has arrived.
     */
    public final void updateWealthLevel() {
        if (userProfile == null) {
            return;
        }
        GlideUtil.loadImage(wealthLevelImg, userProfile.wealthSmallIcon);
    }

    /**
     * Stops the timer and its task and nulls both, so repeated calls do nothing. It is called
     * after a tick reply and in onDestroy.
     */
    public void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    /**
     * Formats seconds as HH:MM:SS. For example, 3725 gives "01:02:05" and 59 gives "00:00:59";
     * null or negative input gives "00:00:00". Hours above 99 print in full, so 360000 gives
     * "100:00:00".
     */
    public String secondConvertHourMinSecond(Long prizePoolTime) {
        if (prizePoolTime == null || prizePoolTime < 0)
            return "00:00:00";
        String times = "";
        long hour = prizePoolTime / 3600; // 小时
        long min = prizePoolTime % 3600 / 60; // 分钟
        long sec = prizePoolTime % 60; // 秒
        if (hour > 0) {
            times += (hour < 10 ? "0" + hour : hour) + ":";
        } else {
            times += "00:";
        }

        times += (min < 10 ? "0" + min : min) + ":";
        times += sec < 10 ? "0" + sec : sec;
        return times;
    }

    @Override
    public void onDestroy() {
        // Reports the panel closed, drops the profile callback, clears pending messages on both
        // handlers and stops the timer, so no callback touches views after destruction.
        super.onDestroy();
        if (giftSuccess != null) {
            giftSuccess.sendCloseGiftDialog(false);
        }
        UserDetailModel.getInstance().removeCallback(userProfilCallback);
        handler.removeCallbacksAndMessages(null);
        handler1.removeCallbacksAndMessages(null);
        cancel();
    }

    /**
     * Remaining prize-pool seconds; PrizePoolTimerTask lowers it each tick and handler1 renders
     * it.
     */
    long timeNumber = 0;
    @SuppressLint("HandlerLeak")
    public Handler handler1 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            prizePoolTimeTv.setText(secondConvertHourMinSecond(timeNumber) + "后消失");
        }
    };

    /**
     * Must be set before the view is created to receive sendCloseGiftDialog(true).
     * sendGiftTickProcess calls it directly, so it must also be set before a gift is sent.
     */
    public void setGiftSuccess(GiftSuccess giftSuccess) {
        this.giftSuccess = giftSuccess;
    }

    @Override
    public void onExchangeData(ExchangeData data) {
        // Any exchange data reply hides the exchange entry.
        exchangeLayout.setVisibility(View.GONE);
    }

    @Override
    public void onGetHideSendGiftData(int hideSendGift) {
        this.hideSendGift = hideSendGift;
        // Saved so that the next dialog's initData starts with this value.
        MemoryModel.getInstance().saveIntValue("hideSendGift", hideSendGift);
        setHideSendGiftView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onViewCreated.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
