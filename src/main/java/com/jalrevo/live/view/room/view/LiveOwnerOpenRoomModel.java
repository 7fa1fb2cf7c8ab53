/*
 * Drives the screen a room owner sees before going live. It inflates the opening layout and fills
 * it from room data delivered by the callbacks. The owner can then edit the title, cover,
 * definition, location switch, mirror, reversal and share targets. The draft settings sit in
 * chatroomData, which each onChatRoomData replaces, though it keeps the definition and location
 * switch already chosen. The open button posts the settings; on success a main-thread handler
 * shows 3, 2 and 1 at one-second steps, and at 0 it hides the layout, sets isRoom and asks the
 * presenter to start the owner room. Once isRoom is set, onResume stops reloading room info, and
 * destry stops the countdown and unhooks the share callback.
 */
package com.jalrevo.live.view.room.view;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jalrevo.common.alert.IOSConfirmDialog;
import com.jalrevo.common.alert.IOSHudAlert;
import com.jalrevo.common.alert.OnConfirmDialogListener;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.arouter.RouterUtil;
import com.jalrevo.common.base.BaseActivity;
import com.jalrevo.common.data.room.ChatroomData;
import com.jalrevo.common.data.room.RoomShareData;
import com.jalrevo.common.toast.CustomedToast;
import com.jalrevo.common.utils.EventUtil;
import com.jalrevo.common.utils.StringUtils;
import com.jalrevo.common.utils.UiUtil;
import com.jalrevo.common.utils.glide.CornerType;
import com.jalrevo.common.utils.glide.GlideUtil;
import com.jalrevo.http.api.Domain;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.R;
import com.jalrevo.live.api.user.BeginBroadcastingAction;
import com.jalrevo.live.share.ShareModel;
import com.jalrevo.live.view.room.base.LiveModel;
import com.jalrevo.live.view.room.dialog.beauty.BeautyDialog;
import com.jalrevo.live.view.room.dialog.txbeauty.TxBeautyDialog;
import com.jalrevo.live.view.room.dialog.xxbeauty.XxBeautyDialog;
import com.jalrevo.live.view.room.service.LiveRoomActivityContract;
import com.jalrevo.live.view.room.start.DefinitionFragment;
import com.jalrevo.live.view.room.start.StartRoomModel;
import com.socks.library.KLog;

import java.util.HashMap;
import java.util.Map;

public class LiveOwnerOpenRoomModel implements View.OnClickListener, StartRoomModel.Callback, LiveRoomActivityContract.OpenModel, ShareModel.CallBack {
    /**
     * Becomes true when the countdown reaches 0 or OpenRoomAnimationListener finishes; after that
     * onResume no longer fetches room info. It is package-private so that listener can set it.
     */
    boolean isRoom;
    /**
     * Inflated content of the open_room_layout stub; it is hidden once the room starts.
     */
    View openRoomLayout;
    LiveRoomActivityContract.ActivityOpenModelPresenter presenter;
    private View rootTabView;
    private ImageView coverIv, definitionIv, numberIv;
    private TextView adressTv, definitionTv;
    private EditText roomTitileEd;
    /**
     * Seconds left in the opening countdown; set to 3 on a successful open request and decremented
     * by handler on each tick.
     */
    private int timer;
    private StartRoomModel model;
    /**
     * Draft room settings from the latest onChatRoomData; while it is null, the address,
     * definition and open buttons do nothing.
     */
    private ChatroomData chatroomData;
    /**
     * Set only when onShareConfigData receives non-null data, and title, url, description and
     * image are copied from it; the four share buttons show an error toast while it is null.
     */
    private RoomShareData shareConfigData;
    private String title, url, description, image;
    private FrameLayout numberFl;
    private View operationLayout;
    /**
     * Shown when Domain.BEAUTY_TYPE is 2; this class never assigns it, so callers must set this
     * public field before the beauty button is used.
     */
    public TxBeautyDialog beautyDialog;

    public LiveOwnerOpenRoomModel(LiveRoomActivityContract.ActivityOpenModelPresenter model, View rootView) {
        presenter = model;
        rootTabView = rootView;
        // The stub lives in the root view; inflating it replaces the stub with the opening layout,
        // which is then forced visible.
        ViewStub viewStub = rootTabView.findViewById(R.id.open_room_layout);
        if (openRoomLayout == null)
            openRoomLayout = viewStub.inflate();
        openRoomLayout.setVisibility(View.VISIBLE);
        initView();
        // StartRoomModel gets this object as its Callback; its getRoomInfo and
        // getRandomChatroomName requests are made from onResume and the random button.
        this.model = new StartRoomModel(this);
        // Share results reach this object through ShareModel.CallBack; destry clears the
        // registration again.
        ShareModel.getInstance().setCallBack(this);
    }

    /**
     * Binds the views and makes this object the click listener for each button listed here;
     * onClick dispatches on the view id.
     */
    public final void initView() {
        roomTitileEd = openRoomLayout.findViewById(R.id.room_titile_ed);
        adressTv = openRoomLayout.findViewById(com.xinghai.live.R.id.adress_tv);
        coverIv = openRoomLayout.findViewById(R.id.cover_iv);
        numberIv = openRoomLayout.findViewById(R.id.number_iv);
        numberFl = openRoomLayout.findViewById(R.id.number_fl);
        operationLayout = openRoomLayout.findViewById(R.id.operation_layout);

        openRoomLayout.findViewById(R.id.beauty_iv).setOnClickListener(this);
        openRoomLayout.findViewById(R.id.cover_iv).setOnClickListener(this);
        openRoomLayout.findViewById(com.xinghai.live.R.id.back_iv).setOnClickListener(this);
        openRoomLayout.findViewById(R.id.mirror_iv).setOnClickListener(this);
        openRoomLayout.findViewById(R.id.mirror_tv).setOnClickListener(this);
        openRoomLayout.findViewById(R.id.reversal_iv).setOnClickListener(this);
        openRoomLayout.findViewById(R.id.reversal_tv).setOnClickListener(this);
        definitionIv = openRoomLayout.findViewById(R.id.definition_iv);
        definitionIv.setOnClickListener(this);
        definitionTv = openRoomLayout.findViewById(R.id.definition_tv);
        definitionTv.setOnClickListener(this);
        openRoomLayout.findViewById(R.id.random_iv).setOnClickListener(this);
        openRoomLayout.findViewById(com.xinghai.live.R.id.adress_tv).setOnClickListener(this);
        openRoomLayout.findViewById(R.id.adress_iv).setOnClickListener(this);
        openRoomLayout.findViewById(R.id.open_room).setOnClickListener(this);
        openRoomLayout.findViewById(R.id.share_wx_iv).setOnClickListener(this);
        openRoomLayout.findViewById(R.id.share_wx_circle_iv).setOnClickListener(this);
        openRoomLayout.findViewById(R.id.share_qq_iv).setOnClickListener(this);
        openRoomLayout.findViewById(R.id.share_qzone_iv).setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        // Debounce keyed on START_ROOM_TYPE: a click that EventUtil treats as too fast is dropped
        // before any action runs.
        if (EventUtil.isFastClick("START_ROOM_TYPE"))
            return;
        // The layout's context is cast to BaseActivity, which provides showFrgmtDlg for the
        // dialogs below.
        BaseActivity activity = (BaseActivity) openRoomLayout.getContext();
        if (activity == null)
            return;
        switch (view.getId()) {
            case com.xinghai.live.R.id.adress_tv:
            case R.id.adress_iv:
                if (chatroomData == null)
                    return;
                // positionSwitch 1 means location is on and the city is shown. Turning it off asks
                // for confirmation first; turning it on is immediate and shows chatroomData.city.
                if (chatroomData.positionSwitch == 1) {
                    new IOSConfirmDialog(rootTabView.getContext()).setTitle("温馨提示").setContent("开启定位,推荐自己会有更多人气哦").setConfirmText("放弃推荐").setConfirmListener(new OnConfirmDialogListener() {
                        @Override
                        public void onDialogClick(IOSConfirmDialog dialog) {
                            adressTv.setText("开定位");
                            chatroomData.positionSwitch = 0;
                        }
                    }).setCancelText("取消").setCancelListener(new OnConfirmDialogListener() {
                        @Override
                        public void onDialogClick(IOSConfirmDialog dialog) {
                            dialog.dismiss();
                        }
                    }).show();
                } else {
                    adressTv.setText(chatroomData.city);
                    chatroomData.positionSwitch = 1;
                }
                break;
            case com.xinghai.live.R.id.back_iv:
                if (presenter != null)
                    presenter.leaveRoom();
                break;
            case R.id.beauty_iv:
                // Chooses the beauty dialog by Domain.BEAUTY_TYPE: 1 opens BeautyDialog, 2 the
                // injected TxBeautyDialog, and 4 XxBeautyDialog; any other value opens nothing.
                switch (Domain.BEAUTY_TYPE) {
                    case 1:
                        activity.showFrgmtDlg(BeautyDialog.newInstance());
                        break;
                    case 2:
                        activity.showFrgmtDlg(this.beautyDialog);
                        break;
                    case 4:
                        activity.showFrgmtDlg(XxBeautyDialog.Companion.newInstance());
                        break;
                }
                break;
            case R.id.cover_iv:
                // Opens the room_title screen and passes the current cover URL under "url" when
                // one exists; otherwise it sends an empty map.
                Map<String, Object> objectMap = new HashMap<>();
                if (chatroomData != null && !StringUtils.isEmptyStr(chatroomData.roomImage))
                    objectMap.put("url", chatroomData.roomImage);
                RouterUtil.route(ActivityType.room_title, objectMap);
                break;
            case R.id.definition_iv:
            case R.id.definition_tv:
                if (chatroomData == null)
                    return;
                // The picker starts at the current definition. The chosen index is written back
                // into chatroomData and mapped to an icon and label: 1 standard, 2 high, 3 ultra.
                // Other indices change only chatroomData.
                DefinitionFragment fragment = DefinitionFragment.newInstance(chatroomData.definition);
                fragment.setCallback(new DefinitionFragment.Callback() {
                    @Override
                    public void setIndex(int postion) {
                        if (chatroomData != null)
                            chatroomData.definition = postion;
                        switch (postion) {
                            case 2:
                                definitionIv.setImageResource(R.drawable.icon_start_room_definition2);
                                definitionTv.setText("高清");
                                break;
                            case 3:
                                definitionIv.setImageResource(R.drawable.icon_start_room_definition3);
                                definitionTv.setText("超清");
                                break;
                            case 1:
                                definitionTv.setText("标清");
                                definitionIv.setImageResource(R.drawable.icon_start_room_definition1);
                                break;
                        }
                    }
                });
                activity.showFrgmtDlg(fragment);
                break;
            case R.id.mirror_iv:
            case R.id.mirror_tv:
                // Mirror and reversal act directly on the shared LiveModel instance and are not
                // kept in chatroomData, so they are not part of the open request.
                LiveModel.getInstance().setMirror();
                break;
            case R.id.reversal_iv:
            case R.id.reversal_tv:
                LiveModel.getInstance().setReversal();
                break;
            case R.id.random_iv:
                // The generated name arrives later through onRandomChatName, which writes it into
                // the title field.
                model.getRandomChatroomName();
                break;
            case R.id.open_room:
                if (chatroomData == null)
                    return;
                // A cover image is required; without one the request is not sent and an error
                // toast is shown.
                if (StringUtils.isEmptyStr(chatroomData.roomImage)) {
                    CustomedToast.error("请上传封面图");
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                // The title is read from the edit box and trimmed, not taken from chatroomData, so
                // text typed by hand or filled in by the random button is what gets sent.
                map.put("roomName", roomTitileEd.getText().toString().trim());
                map.put("definition", chatroomData.definition);
                map.put("positionSwitch", chatroomData.positionSwitch);
                IOSHudAlert.getInstance().showWait(false);
                // On success, pending handler messages are removed first so a repeated success
                // cannot run two countdowns; timer = 3 then drives ticks 3, 2, 1 and 0.
                new BeginBroadcastingAction().enqune(map, new ApiCallback() {
                    @Override
                    public void onSuccess(BaseData msg) {
                        super.onSuccess(msg);
                        handler.removeCallbacksAndMessages(null);
                        timer = 3;
                        operationLayout.setVisibility(View.GONE);
                        handler.sendEmptyMessage(1);
                    }
                });

                break;
            case R.id.share_wx_iv:
                // Each share button needs share config; the last argument names the target
                // platform for ShareModel.
                if (shareConfigData != null) {
                    ShareModel.getInstance().shareWechat(title, url, description, image, "wechat");
                } else
                    CustomedToast.error("暂时无法分享");
                break;
            case R.id.share_wx_circle_iv:
                if (shareConfigData != null) {
                    ShareModel.getInstance().shareFriend(title, url, description, image, "wechatmoments");
                } else
                    CustomedToast.error("暂时无法分享");
                break;
            case R.id.share_qq_iv:
                if (shareConfigData != null) {

                    ShareModel.getInstance().shareQQ(title, url, description, image, "qq");

                } else
                    CustomedToast.error("暂时无法分享");
                break;
            case R.id.share_qzone_iv:
                if (shareConfigData != null) {

                    ShareModel.getInstance().shareQZone(title, url, description, image, "qzone");

                } else
                    CustomedToast.error("暂时无法分享");
                break;
        }
    }


    @Override
    public void shareRoom(String share) {
        // The success toast is posted on the main looper one second later rather than shown at
        // once; the share string is not read.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                CustomedToast.success("分享成功");
            }
        }, 1000);
    }

    @Override
    public void shareError() {
        CustomedToast.error("分享失败");
    }

    /**
     * 房间随机名称
     */
    @Override
    public void onRandomChatName(String name) {
        roomTitileEd.setText(name);
    }

    /**
     * 直播时间倒计
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Each tick clears any queued tick before showing the current number, so at most one
            // delayed tick is pending. From timer 3 it shows 3, 2 and 1, then at 0 setNumber
            // starts the room and timer becomes -1, so no further tick is sent, about three
            // seconds after the first.
            handler.removeCallbacksAndMessages(null);
            setNumber(timer);
            timer--;
            if (timer >= 0) {
                handler.sendEmptyMessageDelayed(1, 1000);
            }
        }
    };

    @Override
    public void onChatRoomData(ChatroomData data) {
        //保留已设置的清晰度和定位开关,防止被冲掉
        if (chatroomData != null) {
            // On the first load chatroomData is null, so the server's definition and switch are
            // used as they come.
            data.definition = chatroomData.definition;
            data.positionSwitch = chatroomData.positionSwitch;
        }

        chatroomData = data;
        // data must be non-null, since it is dereferenced here. The cover loads with 12 dp corners
        // on all sides and a placeholder drawable; an empty roomImage leaves the previous cover in
        // place.
        if (!StringUtils.isEmptyStr(data.roomImage))
            GlideUtil.loadImage(data.roomImage, UiUtil.dip2Pixel(12), CornerType.ALL, false, 0, 0, 1, coverIv, R.drawable.icon_glide_empty);
        // An empty server title keeps whatever the owner already typed.
        if (!StringUtils.isEmptyStr(data.roomName)) {
            roomTitileEd.setText(data.roomName);
        }
        if (data.positionSwitch == 1) {
            adressTv.setText(data.city);
        } else {
            adressTv.setText("开定位");
        }
        // Same mapping as the definition picker; values other than 1 to 3 leave the previous icon
        // and label.
        switch (data.definition) {
            case 2:
                definitionIv.setImageResource(R.drawable.icon_start_room_definition2);
                definitionTv.setText("高清");
                break;
            case 3:
                definitionIv.setImageResource(R.drawable.icon_start_room_definition3);
                definitionTv.setText("超清");
                break;
            case 1:
                definitionTv.setText("标清");
                definitionIv.setImageResource(R.drawable.icon_start_room_definition1);
                break;
        }
    }

    @Override
    public void onShareConfigData(RoomShareData data) {
        // A null config is ignored, so any earlier share data stays in use.
        if (data != null) {
            shareConfigData = data;
            title = data.title;
            url = data.url;
            description = data.description;
            image = data.image;
        }
    }

    /**
     * Called on each countdown tick: 3, 2 and 1 show the matching image in the number overlay, and
     * 0 hides the overlay and the opening layout, sets isRoom and starts the owner room through
     * the presenter. Other values do nothing.
     */
    public void setNumber(int time) {
        KLog.e("-->"+time);
        if (time == 3) {
            numberIv.setImageResource(R.drawable.icon_open_room3);
            setNumberAn();
        } else if (time == 2) {
            numberIv.setImageResource(R.drawable.icon_open_room2);
            setNumberAn();
        } else if (time == 1) {
            numberIv.setImageResource(R.drawable.icon_open_room1);
            setNumberAn();
        } else if (time == 0) {
            numberFl.setVisibility(View.GONE);
            isRoom = true;
            openRoomLayout.setVisibility(View.GONE);
            if (presenter != null)
                presenter.startOwnerRoom();

        }
    }

    /**
     * Makes the number overlay visible and cancels any animation still attached to the number
     * image.
     */
    public void setNumberAn() {
        numberFl.setVisibility(View.VISIBLE);
        numberIv.clearAnimation();

    }

    @Override
    public void destry() {
        ShareModel.getInstance().setCallBack(null);
        handler.removeCallbacksAndMessages(null);
        numberIv.clearAnimation();
    }

    @Override
    public void onResume() {
        if (openRoomLayout != null) {
            if (!isRoom)
                model.getRoomInfo();

        }
    }

}
