/*
 * Hosts a live room screen for a viewer or a broadcaster. route() serializes the room details into
 * URL-encoded JSON for navigation. onCreate decodes them, or fetches them by roomId when decoding
 * leaves nothing, and then init() builds the views, creates the view presenter and binds
 * LiveRoomService. The service hands back a LiveRoomBinder, which is wired to the presenter stored
 * through setActivityPresenter. Lifecycle, back-press and event-bus callbacks are forwarded to
 * that presenter.
 */
package com.jalrevo.live.view.room;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.arouter.RouterUtil;
import com.jalrevo.common.base.ActivitiesManager;
import com.jalrevo.common.base.BaseActivity;
import com.jalrevo.common.base.CommonEvent;
import com.jalrevo.common.base.JoinChatRoomEvent;
import com.jalrevo.common.data.room.RoomDetailData;
import com.jalrevo.common.toast.CustomedToast;
import com.jalrevo.common.utils.MemoryModel;
import com.jalrevo.common.utils.StringUtils;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.R;
import com.jalrevo.live.api.chatroom.RoomDetailAction;
import com.jalrevo.live.model.PlatFormRedPackParentBean;
import com.jalrevo.live.share.ShareFragment;
import com.jalrevo.live.utils.Utils;
import com.jalrevo.live.view.PlatformRedPackDialog;
import com.jalrevo.live.view.room.adapter.RootPagerAdapter;
import com.jalrevo.live.view.room.service.LiveRoomActivityContract;
import com.jalrevo.live.view.room.service.LiveRoomBinder;
import com.jalrevo.live.view.room.service.LiveRoomService;
import com.jalrevo.live.view.room.view.LiveRoomViewPresenterImpl;
import com.socks.library.KLog;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/activity/live_room")
public class LiveRoomActivity extends BaseActivity implements LiveRoomActivityContract.Activity,ShareFragment.ShareReportLister{


    public static final String TAG = "TEST----->" + BaseActivity.class.getSimpleName();
    public static final String ROOM_ID_KEY = "roomId";
    public static final String ROOM_IS_START = "isStart";
    /**
     * Key for the room data on the service intent; the route map and the autowired field use
     * "roomDetailDataString" instead.
     */
    public static final String ROOM_DETAIL_DATA_STRING = "room_detail_data_string";

    /**
     * Set through setActivityPresenter and cleared in onDestroy; every use checks for null except
     * getReportData and the JoinChatRoomEvent handler.
     */
    public LiveRoomActivityContract.ActivityPresenter presenter;


    private View layoutView;
    private View rootTabView;
    private View rootView;
    private ViewPager rootPagerView;

    @Autowired
    public long roomId;
    @Autowired
    public String roomDetailDataString;

    private boolean isConnected = false;
    /**
     * isConnected mirrors the ServiceConnection callbacks; isBound is set as soon as bindService
     * is called, before any connection arrives.
     */
    private boolean isBound = false;
    @Autowired
    public boolean isStart = false;



    /**
     * Room details travel as JSON, URL-encoded by Utils.toURLEncoder, under the key that matches
     * the roomDetailDataString field; onCreate reverses the encoding with toURLDecoder.
     */
    public static void route(long roomId, RoomDetailData roomDetailData, boolean isStart) {
        KLog.e("TEST enterActivity");
        Map<String, Object> map = new HashMap<>();
        map.put(ROOM_ID_KEY, roomId);
        map.put(ROOM_IS_START, isStart);
        map.put("roomDetailDataString", Utils.toURLEncoder(new Gson().toJson(roomDetailData)));
        RouterUtil.route(ActivityType.live_room, map);
    }

    @Override
    public ActivityType getType() {
        return ActivityType.live_room;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration comes before the data check, so onDestroy can still unregister after an
        // early finish.
        EventBus.getDefault().register(this);

        // A missing extra ends the screen with an error toast; a string that decodes to empty
        // instead triggers a fetch by roomId below.
        if(StringUtils.isEmptyStr(roomDetailDataString)){
            CustomedToast.error("数据异常,请稍后再试");
            finish();
            return;
        }
        roomDetailDataString = Utils.toURLDecoder(roomDetailDataString);
        Log.v("roomdebug","房间数据1"+roomDetailDataString);
        if(!StringUtils.isEmptyStr(roomDetailDataString)){
              init();
        }else{
            new RoomDetailAction().enqune(roomId, new ApiCallback() {
                @Override
                public void onSuccess(BaseData data) {
                    super.onSuccess(data);
                    // The fetched payload is re-serialized to JSON, so init and
                    // setViewPresenterImpl read the same form as the routed data.
                    roomDetailDataString = new Gson().toJson(data.data);
                    Log.v("roomdebug","房间数据"+roomDetailDataString);
                    init();

                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    finish();
                }
                @Override
                public void onFailed(BaseData baseData) {
                    super.onFailed(baseData);
                    finish();
                }
            });
        }

    }

    public void init(){
            // initViewpager reads rootView's context, so rootView must be inflated before it.
            layoutView = LayoutInflater.from(this)
                    .inflate(R.layout.activity_live_room, null);
            rootView = LayoutInflater.from(this)
                    .inflate(R.layout.view_live_room, null);
            initViewpager();
            setContentView(layoutView);
            ImmersionBar.with(this).keyboardEnable(true).statusBarDarkFont(true,0.2f).init();
            setViewPresenterImpl();
            bindRoomService();
            // Keeps the screen on and lets the room show over a locked device and wake it.
            getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                            | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                            | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                            | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
    }
    public void initViewpager() {
        rootTabView = LayoutInflater.from(rootView.getContext()).inflate(R.layout.view_room_root_viewpager, null);
        rootPagerView = (ViewPager) rootTabView.findViewById(R.id.viewpager);
        rootPagerView.setAdapter(new RootPagerAdapter(rootView));
        // Opens on page 1 without animation; for a broadcast start the pager stays hidden until
        // startOwnerRoom makes it visible.
        rootPagerView.setCurrentItem(1,false);
        if(isStart){
            rootPagerView.setVisibility(View.GONE);
        }

    }


    public final void bindRoomService() {
        Intent intent = new Intent(this, LiveRoomService.class);
        intent.putExtra(ROOM_ID_KEY, roomId);
        intent.putExtra(ROOM_IS_START, isStart);
        intent.putExtra(ROOM_DETAIL_DATA_STRING, roomDetailDataString);
        // Binding and starting together let the service keep running after this binding is
        // released; BIND_AUTO_CREATE creates the service if it is not running.
        bindService(intent, serviceConnection, BIND_AUTO_CREATE);
        isBound = true;
        startService(intent);
    }

    public final void setViewPresenterImpl() {
        RoomDetailData roomDetailData = null;
        try {
            if (!TextUtils.isEmpty(roomDetailDataString)) {
                roomDetailData = new Gson().fromJson(roomDetailDataString, RoomDetailData.class);
            }
        } catch (Exception e) {}
        new LiveRoomViewPresenterImpl(this, rootView, layoutView,rootTabView,(ViewGroup)rootTabView,
                roomDetailData != null ? roomDetailData.chatroomData : null, roomId, isStart);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != presenter) {
            presenter.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != presenter) {
            presenter.onPause();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Unbinding happens in finish or onDestroy, at most once because of isBound. It does not
        // stop the started service.
        if (isBound) {
            try {
                unbindService(serviceConnection);
                isBound = false;
                isConnected = false;
                // If unbindService throws, isBound stays true and onDestroy tries again.
                serviceConnection = null;
            } catch (Exception e) {
            }
        }
    }

    public ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {
            KLog.e(TAG + " onServiceDisconnected");
            isConnected = false;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The binder is wired only when a presenter has already been set; a presenter set
            // later does not receive this binder.
            LiveRoomBinder roomService = (LiveRoomBinder) service;
            if (null != presenter) {
                presenter.setServiceBinder(roomService);
            }
            if (null != presenter) {
                roomService.setActivity(presenter.getActivity());
            }
            KLog.e(TAG + " onServiceConnected");
            isConnected = true;
        }
    };

    @Override
    public void setActivityPresenter(LiveRoomActivityContract.ActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void existRoom() {
        finish();
    }


    @Override
    public void startOwnerRoom() {
        if (rootPagerView != null) {
            rootPagerView.setVisibility(View.VISIBLE);
        }
    }


    @Subscribe
    public void onEventMainThread(CommonEvent event) {
        switch (event.type) {
            case im_leave:
                if (null != presenter) {
                    CustomedToast.error("网络出小差了");
                }
                break;
            case platform_red_pack:
                PlatFormRedPackParentBean PlatFormRedPackParentBean = new Gson().fromJson(event.value.toString().trim(), PlatFormRedPackParentBean.class);
                // The red pack dialog appears only for the user whose id matches the current
                // profile, and it is shown on whichever activity is on top at that moment.
                if(PlatFormRedPackParentBean.data.userId==MemoryModel.getInstance().getUserProfile().userId) {
                    ActivitiesManager.getTopActivityInstance().showFrgmtDlg(new PlatformRedPackDialog(PlatFormRedPackParentBean.data));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Skipped when finish has already unbound; otherwise the unbind is retried here and any
        // failure is ignored.
        if (isBound) {
            try {
                unbindService(serviceConnection);
            } catch (Exception e) {
            }
            isBound = false;
        }
        if (null != presenter) {
            // The presenter is told the activity is gone before the reference is dropped.
            presenter.onActivityDestroy();
            presenter = null;
        }
    }

    @Override
    public void onBackPressed() {

        // While the presenter reports the user as owner, the back key is ignored; others leave
        // through presenter.leaveRoom.
        if (null != presenter && presenter.isOwner()) {

        } else {
            onBack();
        }

    }
    public void onBack(){
        if (null != presenter) {
            presenter.leaveRoom();
        }
    }

    @Override
    public void getReportData(String data) {
        Log.e("aaa",data);
        // The report data is only logged; the report screen is opened with "from" set to 2 and the
        // presenter's room id.
        Map<String, Object> map = new HashMap<>();
        map.put("from", 2);
        map.put("id", presenter.getRoomId());
        RouterUtil.route(ActivityType.report, map);
    }

    @Subscribe
    public void onEventMainThread(JoinChatRoomEvent event) {
        // equals against the literal boxes it as an Integer, so only an Integer value of 1
        // triggers the join request, and its outcome is only logged.
        if (event.value.equals( 1)){
            Log.v("roomdebug","加入聊天室1");

            new RoomDetailAction().join(presenter.getRoomId(),  presenter.getRoomUserId(), new ApiCallback() {
                @Override
                public void onSuccess(BaseData data) {
                    super.onSuccess(data);
                    Log.v("roomdebug","加入聊天室请求成功");

                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    Log.v("roomdebug","加入聊天室请求失败"+e.getMessage());

                }
                @Override
                public void onFailed(BaseData baseData) {
                    super.onFailed(baseData);
                    Log.v("roomdebug","加入聊天室请求失败"+baseData.toString());

                }
            });
        }

    }

    public BaseActivity getActivity() {
        return this;
    }

}
