package com.jalrevo.live.view.room.view;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrevo.chat.view.KeyBoardType;
import com.jalrevo.chat.view.KeyBoardView;
import com.jalrevo.chat.view.OnKeyBoardCallbackListener;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.arouter.RouterUtil;
import com.jalrevo.common.base.ActivitiesManager;
import com.jalrevo.common.base.BaseActivity;
import com.jalrevo.common.data.ImageData;
import com.jalrevo.common.data.UserProfile;
import com.jalrevo.common.data.room.RoomDetailData;
import com.jalrevo.common.data.room.RoomPKData;
import com.jalrevo.common.data.room.RoomShareData;
import com.jalrevo.common.toast.CustomedToast;
import com.jalrevo.common.utils.ConfigUtil;
import com.jalrevo.common.utils.EventUtil;
import com.jalrevo.common.utils.MemoryModel;
import com.jalrevo.common.utils.StringUtils;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.R;
import com.jalrevo.live.api.pkSettings.CheckCharmLevelAction;
import com.jalrevo.live.share.ShareFragment;
import com.jalrevo.live.view.main.message.MessageModel;
import com.jalrevo.live.view.room.dialog.RoomFirstRechargeFragment;
import com.jalrevo.live.view.room.dialog.RoomGeneralSettingFragment;
import com.jalrevo.live.view.room.dialog.RoomMessageDialog;
import com.jalrevo.live.view.room.dialog.RoomOwnerFragment;
import com.jalrevo.live.view.room.dialog.pk.RoomPKMatchingFragment;
import com.jalrevo.live.view.room.dialog.pk.RoomPKShowFragment;
import com.jalrevo.live.view.room.dialog.pk.RoomPkEndFragment;
import com.jalrevo.live.view.room.service.LiveRoomActivityContract;
import com.netease.nimlib.sdk.media.record.RecordType;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.opensource.svgaplayer.SVGADrawable;
import com.socks.library.KLog;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Bottom input bar of the live room. It wires the buttons and the room keyboard to the presenter
 * and opens the related dialogs on the top activity.
 */
public class LiveRoomInputView implements LiveRoomActivityContract.InputView, View.OnClickListener {
    private ImageView roomPxIv;
    private TextView msgTipRedcircleTv;
    private LiveRoomActivityContract.InputViewPresenter presenter;
    private KeyBoardView keyBoardView;
    private View inputLayout;
    private View rootView;
    private SVGADrawable svgaDrawable;
    private ImageView firstRechargeIv;
    private View roomShareIv;
    private View bgBottom;
    private View roomToolIv;
    private View smallGameIv;

    /**
     * Only keyBoardShow and sendText act here. The other callbacks do nothing, isInRoom reports
     * false and getSessionType returns null.
     */
    public OnKeyBoardCallbackListener onKeyBoardCallbackListener = new OnKeyBoardCallbackListener() {
        /**
         * iskeyBoard: true为键盘显示 false为键盘隐藏
         * @param iskeyBoard
         */
        @Override
        public void keyBoardShow(boolean iskeyBoard) {
            KLog.e("show" + iskeyBoard);
            if (iskeyBoard) {
                handler.removeMessages(1);
                inputLayout.setVisibility(View.GONE);
            } else {
                // Showing the input bar again is deferred by 100 ms on the main handler, and the
                // bar is hidden at once when the keyboard opens.
                handler.sendEmptyMessageDelayed(1,100);
            }
        }

        @Override
        public void sendText(String content, int sendType) {
            if (presenter == null) {
                return;
            }
            // The keyboard is closed before the text is handed to the presenter. Nothing is sent
            // when there is no presenter.
            keyBoardView.show(false);
            presenter.sendText(content,sendType);
        }

        @Override
        public boolean isInRoom() {
            return false;
        }

        @Override
        public void scroll2Bottom() {

        }

        @Override
        public void mediaChoose(List<ImageData> multiMedia) {
        }

        @Override
        public void showGift() {

        }

        @Override
        public void phoneCall() {

        }

        @Override
        public void sendRedPacket() {

        }

        @Override
        public SessionTypeEnum getSessionType() {
            return null;
        }

        @Override
        public void onRecorderSuccess(File file, long audioLength, RecordType recordType) {

        }

        @Override
        public void onStickerSelected(String stickerCategory, String stickerId, String sticekerData) {

        }
    };

    public LiveRoomInputView(LiveRoomActivityContract.InputViewPresenter presenter, View rootView, View allView, long roomId) {
        this.rootView = rootView;
        this.presenter = presenter;
        rootView.findViewById(R.id.text_layout).setOnClickListener(this);
        keyBoardView = rootView.findViewById(R.id.keyboardview);
        inputLayout = rootView.findViewById(R.id.input_layout);
        roomPxIv = rootView.findViewById(R.id.room_px_iv);
        msgTipRedcircleTv = rootView.findViewById(R.id.msg_tip_redcircle_tv);
        roomPxIv.setOnClickListener(this);
        rootView.findViewById(R.id.room_gift_iv).setOnClickListener(this);
        smallGameIv = rootView.findViewById(R.id.small_game_iv);
        smallGameIv.setOnClickListener(this);
        rootView.findViewById(R.id.room_back_iv).setOnClickListener(this);
        rootView.findViewById(R.id.room_share_iv).setOnClickListener(this);
        roomToolIv = rootView.findViewById(R.id.room_tool_iv);
        roomToolIv.setOnClickListener(this);
        // The keyboard reports show and hide events and sent text back through
        // onKeyBoardCallbackListener.
        keyBoardView.bindView(KeyBoardType.ROOM, null, onKeyBoardCallbackListener);
        rootView.findViewById(R.id.room_messag_iv).setOnClickListener(this);
        firstRechargeIv = (ImageView) rootView.findViewById(R.id.first_recharge_iv);
        firstRechargeIv.setOnClickListener(this);
        // The unread badge starts from the count MessageModel already holds.
        onMsgCount(MessageModel.getInstance().unMsgCunt);
    }

    @Override
    public void destroy() {
        // Removes pending delayed messages so the handler does not touch inputLayout after the
        // view is torn down.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void keyBoardViewShow(boolean isShow) {
        // Only ever hides the keyboard, and only if it is showing. isShow is not read.
        if (keyBoardView.isShow()) {
            keyBoardView.show(false);
        }
    }

    @Override
    public void onRoomData(RoomDetailData data, boolean sdkSuccess) {
        // A null presenter counts as non-owner. Non-owners never see the PK button, and owners see
        // it only when pkOpenSwitch is 1.
        if (presenter == null || !presenter.isOwner()) {
            roomPxIv.setVisibility(View.GONE);
            if (data.allowShowOdds == 1) {
                if (smallGameIv.getVisibility() == View.GONE) {
                    smallGameIv.setVisibility(View.VISIBLE);
                }
            } else {
                // When allowShowOdds is not 1, the small-game button is hidden.
                if (smallGameIv.getVisibility() == View.VISIBLE) {
                    smallGameIv.setVisibility(View.GONE);
                }
            }
        } else {
            roomPxIv.setVisibility(View.GONE);
            if (data.pkOpenSwitch == 1) {
                roomPxIv.setVisibility(View.VISIBLE);
            }
        }
        // Gift-hiding flags are stored in MemoryModel under these keys for readers elsewhere.
        MemoryModel.getInstance().saveIntValue("hideSendGift", data.hideSendGift);
        MemoryModel.getInstance().saveIntValue("hideSendGiftSwitch", data.hideSendGiftSwitch);
    }

    @Override
    public void onRemind(UserProfile nickname) {
        if (keyBoardView != null) {
            // Prefills "@nickname " with a trailing space so typing continues after the mention,
            // then opens the keyboard.
            keyBoardView.setText("@" + nickname.nickname + " ");
            keyBoardView.show(true);
        }
    }

    @Override
    public void onPkStatusType(int statusType) {
        // 1 and 2 share the invite icon. Values outside 0 to 4 leave the current icon unchanged.
        switch (statusType) {
            case 0:
                roomPxIv.setImageResource(R.drawable.icon_room_px_normal);
                break;
            case 1:
            case 2:
                roomPxIv.setImageResource(R.drawable.icon_room_px_invite);
                break;
            case 3:
                roomPxIv.setImageResource(R.drawable.icon_room_px_matching);
                break;
            case 4:
                roomPxIv.setImageResource(R.drawable.icon_room_px_mid);
                break;
        }

    }

    @Override
    public void onMsgCount(int count) {
        // Zero or negative hides the badge, 1 to 99 show the number, and anything above 99 shows
        // "99+" on the second oval background. For example, 150 shows "99+".
        if (count <= 0) {
            msgTipRedcircleTv.setVisibility(View.GONE);
        } else {
            msgTipRedcircleTv.setVisibility(View.VISIBLE);
            if (count > 99) {
                msgTipRedcircleTv.setText("99+");
                msgTipRedcircleTv.setBackgroundResource(R.drawable.bg_tab_red_point_oval2);
            } else {
                msgTipRedcircleTv.setText(String.valueOf(count));
                msgTipRedcircleTv.setBackgroundResource(R.drawable.bg_tab_red_point_oval);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // One debounce key is shared by every button here, so a fast click on any button
        // suppresses a click on another.
        if (EventUtil.isFastClick("LiveRoomInputView")) {
            return;
        }
        if (presenter == null) {
            return;
        }
        // Dialogs are shown on the current top activity. With no top activity, the click is
        // ignored.
        final BaseActivity baseActivity = ActivitiesManager.getTopActivityInstance();
        if (baseActivity == null) return;
        switch (v.getId()) {
            case R.id.small_game_iv:
                presenter.showSmallGame();
                break;
            case R.id.first_recharge_iv:
                presenter.showFirstRechargeDialog();
                baseActivity.showFrgmtDlg(RoomFirstRechargeFragment.newInstance());
                break;
            case R.id.room_back_iv:
                if (presenter != null) {
                    presenter.leaveRoom();
                }
                break;
            case R.id.room_messag_iv:
                baseActivity.showFrgmtDlg(RoomMessageDialog.newInstance());
                break;
            case R.id.room_gift_iv:
                presenter.showGift();
                break;
            case R.id.room_px_iv:
                int pkStatusType = presenter.getPkStatusType();
                switch (pkStatusType) {
                    case 0:
                        // Status 0 opens the PK show dialog only after the charm-level check
                        // succeeds. Its callback writes the new status back to the presenter.
                        new CheckCharmLevelAction().enqune(new ApiCallback() {
                            @Override
                            public void onSuccess(BaseData data) {
                                super.onSuccess(data);
                                if (baseActivity == null) return;
                                RoomPKShowFragment fragment = RoomPKShowFragment.newInstance(presenter.getRoomId());
                                fragment.setCallback(new RoomPKShowFragment.Callback() {
                                    @Override
                                    public void inviteSuccess(int value) {
                                        if (presenter != null) {
                                            presenter.setPkStatusType(value);
                                        }
                                    }
                                });
                                baseActivity.showFrgmtDlg(fragment);
                            }
                        });
                        break;
                    case 1:
                    case 2:
                    case 3:
                        // Statuses 1 to 3 share the matching dialog, which is told which one
                        // applies. Cancelling there resets the status to 0.
                        RoomPKMatchingFragment fragment = RoomPKMatchingFragment.newInstance(pkStatusType);
                        fragment.setCallback(new RoomPKMatchingFragment.Callback() {
                            @Override
                            public void cancelSuccess() {
                                if (presenter != null) {
                                    presenter.setPkStatusType(0);
                                }
                            }
                        });
                        baseActivity.showFrgmtDlg(fragment);
                        break;
                    case 4:
                        RoomPKData data = presenter.getPkData();
                        if (data != null) {
                            // The end dialog gets 0 while PK time remains and 1 once it has run
                            // out; remainingTime 30 gives 0, and 0 or less gives 1.
                            baseActivity.showFrgmtDlg(RoomPkEndFragment.newInstance(data.remainingTime > 0 ? 0 : 1));
                        }
                        break;
                }
                break;
            case R.id.room_share_iv:
                RoomShareData roomShareData = presenter.getShareData();
                if (roomShareData != null) {
                    baseActivity.showFrgmtDlg(ShareFragment.newInstance(roomShareData.title, roomShareData.url, roomShareData.description, roomShareData.image, presenter.getRoomId()));
                }
                break;
            case R.id.room_tool_iv:
                if (presenter == null) {
                    return;
                }
                if (presenter.isOwner()) {
                    baseActivity.showFrgmtDlg(RoomOwnerFragment.newInstance(presenter.getRoomId(), new RoomOwnerFragment.RoomOwnerCallback() {
                        @Override
                        public void onChangeMsgTextSize(int type) {
                            presenter.changeMsgTextSize(type);
                        }
                    }));
                } else {
                    baseActivity.showFrgmtDlg(RoomGeneralSettingFragment.newInstance(presenter.getRoomId(), new RoomGeneralSettingFragment.Callback() {
                        @Override
                        public void itemClick(int type) {
                            if (type == RoomGeneralSettingFragment.CLICK_TYPE_RECHARGE) {
                                // A non-empty stored "password" blocks recharge with the teen-mode
                                // toast before any config lookup.
                                if (!TextUtils.isEmpty(MemoryModel.getInstance().getString("password"))) {
                                    CustomedToast.error("青少年模式下不允许充值");
                                    return;
                                }
                                Map<String, Object> param = new HashMap<>();
                                String url = ConfigUtil.getCachedValue("moneybag");
                                // An empty "moneybag" config shows an error toast and does not
                                // navigate.
                                if (StringUtils.isEmptyStr(url)) {
                                    CustomedToast.error("配置为空，请稍后再试");
                                } else {
                                    param.put("url", url);
                                    RouterUtil.route(ActivityType.payweb, param);
                                }
                            } else if (type == RoomGeneralSettingFragment.CLICK_TYPE_SHARE) {
                                RoomShareData roomShareData = presenter.getShareData();
                                if (roomShareData != null) {
                                    baseActivity.showFrgmtDlg(ShareFragment.newInstance(roomShareData.title, roomShareData.url, roomShareData.description, roomShareData.image, presenter.getRoomId()));
                                }
                            }
                        }
                    }));
                }

                break;
            case R.id.text_layout:
                keyBoardView.show(true);
                break;
            default:
        }
    }

    /**
     * Bound to the main looper, so the delayed visibility change runs on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Drops any other queued show messages, so several hide events within the delay make
            // the bar visible only once.
            handler.removeCallbacksAndMessages(null);
            if (inputLayout.getVisibility() != View.VISIBLE) {
                inputLayout.setVisibility(View.VISIBLE);
            }
        }
    };
}
