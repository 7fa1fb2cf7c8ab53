/*
 * Runs the live room as a foreground service. onCreate posts a notification that opens
 * LiveRoomActivity and constructs the service presenter. Each start command turns its intent
 * extras into a room id, a parsed RoomDetailData and a start flag for that presenter. Binding
 * hands the presenter's ActivityPresenter to the binder. The presenter arrives through
 * setPresenter and is cleared in onDestroy.
 */
package com.jalrevo.live.view.room.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.google.gson.Gson;
import com.jalrevo.common.data.room.RoomDetailData;
import com.jalrevo.live.R;
import com.jalrevo.live.view.room.BaseService;
import com.jalrevo.live.view.room.LiveRoomActivity;
import com.socks.library.KLog;

/**
 * @description 描述 //直播间通讯服务
 */
public class LiveRoomService extends BaseService implements LiveRoomServiceContract.Service {
    private final LiveRoomBinder binder = new LiveRoomBinder();
    /**
     * Set only through setPresenter and nulled in onDestroy; each use below checks it for null.
     */
    public LiveRoomServiceContract.ServicePresenter presenter;

    @Override
    public IBinder onBind(Intent intent) {
        // If no presenter is set yet, the binder is returned without one.
        if (presenter != null) {
            binder.setPresenter(presenter.getActivityPresenter());
        }
        return binder;
    }


    @Override
    public void onCreate() {

        super.onCreate();
        KLog.e("test--->开启LiveRoomService");

        Intent nfIntent = new Intent(this, LiveRoomActivity.class); //点击后跳转的界面，可以设置跳转数据

        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, nfIntent, 0); // 设置PendingIntent

        NotificationCompat.Builder builder;

        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        // Channels exist from Android O on, so the channel is created only there and the builder
        // is tied to it by the same id "com.jalrevo"; older versions use the builder without a
        // channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("com.jalrevo",
                    "Channel Live",
                    NotificationManager.IMPORTANCE_NONE);
            channel.enableLights(true); //是否开启通知指示灯
            channel.setShowBadge(true); //是否在久按桌面图标时显示此渠道的通知

            channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);

            notificationManager.createNotificationChannel(channel);


            // Notification 的Channel 必须要要与 channelId相同
            builder = new NotificationCompat.Builder(this)
                    .setChannelId("com.jalrevo");
        } else {
            //noinspection deprecation
            builder = new NotificationCompat.Builder(this);
        }

        builder
                .setContentTitle("直播间")
                .setContentText("")
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentIntent(pendingIntent).build();

        // Puts the service in the foreground under notification id 1 before the presenter is
        // created.
        startForeground(1, builder.build());

        initRoomServicePresenterImpl();

    }

    /**
     * @description 描述 //通信初始化
     */
    public void initRoomServicePresenterImpl() {
        // The new presenter is not kept here; the presenter field is filled only when setPresenter
        // is called.
        new LiveRoomServicePresenterImpl(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Extras are handed on before the base class handles the start, and its return value is
        // passed through.
        startCommand(intent);
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * @description 描述 //启动命令
     */
    public void startCommand(Intent intent) {

        // A null intent does nothing.
        if (intent == null) {
            return;
        }
        KLog.e("liveRoomService test--->comand--->start");
        // Missing extras fall back to 0 for the room id and false for isStart.
        final long id = intent.getLongExtra("roomId", 0);
        final String roomData = intent.getStringExtra("room_detail_data_string");
        RoomDetailData roomDetailData = null;
        try {
            // An empty or missing JSON string, or one Gson fails to parse, leaves roomDetailData
            // null; the exception is swallowed.
            if (!TextUtils.isEmpty(roomData)) {
                roomDetailData = new Gson().fromJson(roomData, RoomDetailData.class);
            }
        } catch (Exception ex) {
        }
        final boolean isStart = intent.getBooleanExtra("isStart", false);


        if (presenter != null) {
            presenter.startCommand(id,roomDetailData, isStart);
        }
    }

    @Override
    public void setPresenter(LiveRoomServiceContract.ServicePresenter presenter) {
        this.presenter = presenter;
    }

    //业务逻辑运行
    @Override
    public LiveRoomServiceContract.BusinessRequest getBusinessModel(LiveRoomServiceContract.BusinessPresenter presenter) {
        // Each call builds a new LiveRoomServiceModel around the given presenter.
        return new LiveRoomServiceModel(presenter);
    }

    //关闭
    @Override
    public void onDestory() {
        KLog.e("-------liveroomService关闭---->");
        // stopSelf asks the system to stop this service; once it is destroyed, onDestroy clears
        // presenter so later commands forward nothing.
        stopSelf();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter = null;
    }
}
