/*
 * Runs the pre-broadcast screen where a host previews the camera, edits the room title, cover,
 * definition and location switch, and starts broadcasting. Camera permission is requested in
 * initView; once it is granted, LiveModel is initialized and its preview view is placed in the
 * seat layout. Every onResume asks StartRoomModel for the host's room info, and onChatRoomData
 * keeps the local copy, chatroomData, that the buttons read and change. Opening the room sends
 * those settings to the server, then a 3-2-1-0 countdown driven by a main-thread Handler finishes
 * this screen and enters the room.
 */
package com.jalrevo.live.view.room.start;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalrevo.common.utils.StringUtils;
import com.jalrevo.common.alert.IOSHudAlert;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.arouter.RouterUtil;
import com.jalrevo.common.base.BaseActivity;
import com.jalrevo.common.data.room.ChatroomData;
import com.jalrevo.common.data.room.RoomShareData;
import com.jalrevo.common.toast.CustomedToast;
import com.jalrevo.common.utils.EventUtil;
import com.jalrevo.common.utils.LivePermissionsUtils;
import com.jalrevo.common.utils.UiUtil;
import com.jalrevo.common.utils.glide.CornerType;
import com.jalrevo.common.utils.glide.GlideUtil;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.R;
import com.jalrevo.live.api.user.BeginBroadcastingAction;
import com.jalrevo.live.view.room.EnterRoomUtil;
import com.jalrevo.live.view.room.base.LiveModel;
import com.socks.library.KLog;

import java.util.HashMap;
import java.util.Map;

@Deprecated
@Route(path = "/activity/start_room")
public class StartRoomActivity extends BaseActivity implements View.OnClickListener, StartRoomModel.Callback {
    /**
     * Stays null until the first room-info response arrives; until then the definition, location
     * and open buttons do nothing.
     */
    private ChatroomData chatroomData;
    private EditText roomTitileEd;
    private TextView adressTv;
    private ImageView coverIv;
    private ImageView numberIv;
    private TextView numberTv;
    private StartRoomModel model;
    private View operationLayout;

    @Override
    public ActivityType getType() {
        return ActivityType.start_room;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_room);
        initTopBar(findViewById(com.xinghai.live.R.id.top_bar));
        initView();
        initData();
    }

    public final void initData() {
        model = new StartRoomModel(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        model.getRoomInfo();
    }

    public final void initView() {
        FrameLayout seatLayout = findViewById(R.id.seat_layout);
        // The preview is attached only after permission is granted. A refusal shows an error toast
        // and closes the screen, which also destroys LiveModel through finish.
        LivePermissionsUtils.startLivePermissions(new LivePermissionsUtils.LivePermissionsCallback() {
            @Override
            public void onSuccess() {
                LiveModel.getInstance().init();
                View view = LiveModel.getInstance().getGlView();
                if (view != null) {
                    seatLayout.addView(view);
                }
            }

            @Override
            public void onFail() {
                CustomedToast.error("请开启摄像头权限");
                StartRoomActivity.this.finish();
            }
        });
        roomTitileEd = findViewById(R.id.room_titile_ed);
        adressTv = findViewById(com.xinghai.live.R.id.adress_tv);
        coverIv = findViewById(R.id.cover_iv);
        numberIv = findViewById(R.id.number_iv);
        numberTv = findViewById(com.xinghai.live.R.id.number_tv);
        operationLayout = findViewById(R.id.operation_layout);
        findViewById(R.id.beauty_iv).setOnClickListener(this);
        findViewById(R.id.cover_iv).setOnClickListener(this);
        findViewById(com.xinghai.live.R.id.back_iv).setOnClickListener(this);
        findViewById(R.id.mirror_iv).setOnClickListener(this);
        findViewById(R.id.mirror_tv).setOnClickListener(this);
        findViewById(R.id.reversal_iv).setOnClickListener(this);
        findViewById(R.id.reversal_tv).setOnClickListener(this);
        findViewById(R.id.definition_iv).setOnClickListener(this);
        findViewById(R.id.definition_tv).setOnClickListener(this);
        findViewById(R.id.random_iv).setOnClickListener(this);
        findViewById(com.xinghai.live.R.id.adress_tv).setOnClickListener(this);
        findViewById(R.id.adress_iv).setOnClickListener(this);
        findViewById(R.id.open_room).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // One shared key throttles every button on this screen, so a quick second tap on any of
        // them is dropped.
        if (EventUtil.isFastClick("START_ROOM_TYPE")) {
            return;
        }
        switch (v.getId()) {
            case R.id.beauty_iv:
                break;
            case R.id.cover_iv:
                RouterUtil.route(ActivityType.room_title);
                break;
            case R.id.mirror_iv:
            case R.id.mirror_tv:
                LiveModel.getInstance().setMirror();
                break;
            case R.id.reversal_iv:
            case R.id.reversal_tv:
                LiveModel.getInstance().setReversal();
                break;
            case R.id.definition_iv:
            case R.id.definition_tv:
                if (chatroomData == null) {
                    return;
                }
                // The dialog works on the same 1-based definition stored in chatroomData, and its
                // callback writes the chosen value straight back. LiveModel picks up the new value
                // through the merge in onChatRoomData on a later refresh, and the server receives
                // it when the room is opened.
                DefinitionFragment fragment = DefinitionFragment.newInstance(chatroomData.definition);
                fragment.setCallback(new DefinitionFragment.Callback() {

                    @Override
                    public void setIndex(int index) {
                        if (chatroomData != null) {
                            chatroomData.definition = index;
                        }
                    }
                });
                showFrgmtDlg(fragment);
                break;
            case com.xinghai.live.R.id.back_iv:
                finish();
                break;
            case R.id.random_iv:
                model.getRandomChatroomName();
                break;
            case R.id.adress_iv:
            case com.xinghai.live.R.id.adress_tv:
                if (chatroomData == null) {
                    return;
                }
                // Toggles between 1, which shows the city, and 0, which shows the turn-on-location
                // prompt; any value other than 1 counts as off and becomes 1.
                if (chatroomData.positionSwitch == 1) {
                    adressTv.setText("开定位");
                    chatroomData.positionSwitch = 0;
                } else {
                    adressTv.setText(chatroomData.city);
                    chatroomData.positionSwitch = 1;
                }
                break;
            case R.id.open_room:
                if (chatroomData == null) {
                    return;
                }
                // A cover image is required, but the title may be empty, since it is only trimmed
                // before it is sent.
                if (StringUtils.isEmptyStr(chatroomData.roomImage)) {
                    CustomedToast.error("请上传封面图");
                    return;
                }
                Map<String, Object> params = new HashMap<>();
                params.put("roomName", roomTitileEd.getText().toString().trim());
                params.put("definition", chatroomData.definition);
                params.put("positionSwitch", chatroomData.positionSwitch);
                IOSHudAlert.getInstance().showWait(false);
                new BeginBroadcastingAction().enqune(params, new ApiCallback() {
                    @Override
                    public void onSuccess(BaseData baseData) {
                        super.onSuccess(baseData);
                        // Clearing pending messages and resetting the timer means a repeated
                        // success restarts the countdown from 3 instead of running two countdowns
                        // at once.
                        handler.removeCallbacksAndMessages(null);
                        timer = 3;
                        operationLayout.setVisibility(View.GONE);
                        handler.sendEmptyMessage(1);
                    }
                });
                break;
        }
    }

    //开播倒计时3,2,1，开始
    private int timer;
    /**
     * Each tick shows the current number and, while timer is still non-negative, schedules the
     * next tick one second later. Starting at 3, it shows 3, 2, 1 and then 0, after which timer is
     * -1 and no further message is sent. Removing queued messages first keeps only a single tick
     * pending.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            handler.removeCallbacksAndMessages(null);
            setNumber(timer);
            timer--;
            if (timer >= 0)
                handler.sendEmptyMessageDelayed(1, 1000);
        }
    };

    public void setNumber(int num) {
        KLog.e("-->" + num);
        // Zero switches from the shrinking fade used for 3, 2 and 1 to the growing animation that
        // leads into the room.
        if (num == 0) {
            numberTv.setText(String.valueOf(num));
            startRoomAn();
        } else {
            numberTv.setText(String.valueOf(num));
            setNumberAn();
        }
    }

    public void setNumberAn() {
        numberTv.setVisibility(View.VISIBLE);
        numberTv.clearAnimation();
        AnimationSet anim = new AnimationSet(true);
        // Scales from 0.7 to 0.1 about the view's centre while fading out over one second, which
        // matches the tick interval; fillAfter keeps the faded end state until the next number
        // replaces the animation.
        ScaleAnimation sca = new ScaleAnimation(0.7f, 0.1f, 0.7f, 0.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.addAnimation(sca);
        AlphaAnimation alpha = new AlphaAnimation(1f, 0f);
        anim.addAnimation(alpha);
        anim.setDuration(1000);
        anim.setFillAfter(true);
        numberTv.setAnimation(anim);
    }

    public void startRoomAn() {
        // Grows the final number from 0.1 to 0.7 with no fade, so it stays visible during the last
        // second.
        ScaleAnimation sca2 = new ScaleAnimation(0.1f, 0.7f, 0.1f, 0.7f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        sca2.setDuration(1 * 1000);
        sca2.setFillAfter(true);
        numberTv.setAnimation(sca2);
        sca2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // The screen finishes first, which destroys LiveModel, and only then is the room
                // entered using the id from chatroomData.
                StartRoomActivity.this.finish();
                EnterRoomUtil.getInstance().enterRoom(chatroomData.roomId, true);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
            @Override
            public void onAnimationStart(Animation animation) {
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        // Releasing LiveModel here ties the camera preview to this screen for the back,
        // permission-refusal and countdown exits.
        LiveModel.getInstance().destroy();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any pending countdown tick so setNumber is not called after the screen is gone,
        // and clears the number animation.
        handler.removeCallbacksAndMessages(null);
        numberTv.clearAnimation();
    }

    @Override
    public void onRandomChatName(String randomChatroomName) {
        roomTitileEd.setText(randomChatroomName);
    }

    @Override
    public void onChatRoomData(ChatroomData data) {
        // On refreshes after the first, the host's local definition and location choices overwrite
        // the server's values, and the definition is applied to LiveModel; the first response is
        // taken as it is.
        if (chatroomData != null) {
            data.definition = chatroomData.definition;
            data.positionSwitch = chatroomData.positionSwitch;
            LiveModel.getInstance().setDefinition(chatroomData.definition);
        }
        chatroomData = data;
        // Cover and title are filled only when the server has them, so an empty value leaves the
        // field unchanged; an empty title also makes the model request a random name.
        if (!StringUtils.isEmptyStr(data.roomImage)) {
            GlideUtil.loadImage(data.roomImage, UiUtil.dip2Pixel(8), CornerType.ALL, false,
                    0, 0, 1, coverIv);
        }
        if (!StringUtils.isEmptyStr(data.roomName)) {
            roomTitileEd.setText(data.roomName);
        }
        if (data.positionSwitch == 1) {
            adressTv.setText(data.city);
        } else {
            adressTv.setText("开定位");
        }
    }

    @Override
    public void onShareConfigData(RoomShareData data) {

    }
}
