/*
 * Routes a user into a live room, either as a viewer or to start their own broadcast. enterRoom
 * refuses the user's own room and rapid repeat taps, and asks for live permissions when
 * broadcasting. onEnter then decides whether a running room must be left first. When a
 * LiveRoomService is still present, a leave_room event is posted and the main-thread handler polls
 * every 50 ms until the service is gone. startLive then fetches room data from one of two
 * endpoints and opens LiveRoomActivity with the result.
 */
package com.jalrevo.live.view.room;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.jalrevo.common.alert.IOSConfirmDialog;
import com.jalrevo.common.alert.IOSHudAlert;
import com.jalrevo.common.alert.OnConfirmDialogListener;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.base.ActivitiesManager;
import com.jalrevo.common.base.BaseActivity;
import com.jalrevo.live.view.room.BaseService;
import com.jalrevo.common.base.CommonEvent;
import com.jalrevo.common.base.EventType;
import com.jalrevo.common.data.room.ChatroomData;
import com.jalrevo.common.data.room.RoomDetailData;
import com.jalrevo.common.toast.CustomedToast;
import com.jalrevo.common.utils.AccountUtils;
import com.jalrevo.common.utils.EventUtil;
import com.jalrevo.common.utils.LivePermissionsUtils;
import com.jalrevo.common.utils.MemoryModel;
import com.jalrevo.common.utils.StringUtils;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.api.chatroom.EnterRoomAction;
import com.jalrevo.live.api.chatroom.RoomDetailAction;
import com.jalrevo.live.view.room.service.LiveRoomService;

import de.greenrobot.event.EventBus;

public class EnterRoomUtil {
    /**
     * Lazily created shared instance; the handler below lives on it, so all callers share one poll
     * chain.
     */
    private static EnterRoomUtil instance;

    /**
     * The unlocked null test skips locking once the instance exists, and the second test inside
     * the lock stops two threads from each creating one.
     */
    public static EnterRoomUtil getInstance() {
        if (instance == null) {
            synchronized (EnterRoomUtil.class) {
                if (instance == null) {
                    instance = new EnterRoomUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Viewer entry point: a roomId equal to AccountUtils.getRoomId() is refused with a toast,
     * because the user's own room is entered only through the broadcast path (isStartRoom true).
     */
    public void enterRoom(final long roomId) {

        if(roomId == AccountUtils.getRoomId()){
            CustomedToast.error("请从开播进入自己直播间");
            return;
        }else {
            enterRoom(roomId, false);
        }

    }



    public void enterRoom(final long roomId, final boolean isStartRoom) {
        // Taps that arrive too quickly are dropped; the guard is keyed by the class simple name,
        // so it is shared by every entry through this utility.
        if (EventUtil.isFastClick(getClass().getSimpleName())) return;

        if(isStartRoom) {
            // Broadcasting needs live permissions; onEnter runs only from onSuccess, so a failed
            // grant ends the flow.
            LivePermissionsUtils.startLivePermissions(new LivePermissionsUtils.LivePermissionsCallback() {
                @Override
                public void onSuccess() {
                    onEnter(roomId, isStartRoom);
                }

                @Override
                public void onFail() {

                }
            });
        }else {
            onEnter(roomId, isStartRoom);
        }
    }

    public void onEnter(final long roomId, final boolean isStartRoom){

        // A running LiveRoomService means the user is still in a room, which must be left before
        // another can open.
        if (inRoom()) {
            BaseActivity baseActivity = ActivitiesManager.getTopActivityInstance();
            if(baseActivity ==null) return;
            // Starting a broadcast, or leaving from the main screen, skips the confirmation
            // dialog; arg1 carries the broadcast flag to the handler as 1 or 0.
            if (isStartRoom || baseActivity.getType() == ActivityType.main) {
                IOSHudAlert.getInstance().showWait(true);
                EventBus.getDefault().post(new CommonEvent(EventType.leave_room, null));
                Message message = Message.obtain();
                message.what = 1;
                message.obj = roomId;
                message.arg1 = isStartRoom ? 1 : 0;
                // The first poll runs 50 ms later, and the handler keeps re-posting until inRoom()
                // turns false.
                handler.sendMessageDelayed(message,50);
            } else {
//                用户在进入其他直播间时,如果当前是owner角色,则不允许登入其他直播间
                String roomRole = MemoryModel.getInstance().getRoomRole();
                // Only a role of exactly "owner" blocks switching rooms; any other role, or an
                // empty one, falls through to the confirmation dialog.
                if (!StringUtils.isEmptyStr(roomRole) && "owner".equals(roomRole)) {
                    CustomedToast.error("当前正在开播,无法进入其他房间");
                    return;
                }
                new IOSConfirmDialog(baseActivity)
                        .setTitle("温馨提示")
                        .setContent("跳转至TA的直播间？")
                        .setCancelText("取消")
                        .setConfirmListener(new OnConfirmDialogListener() {
                            @Override
                            public void onDialogClick(IOSConfirmDialog dialog) {
                                IOSHudAlert.getInstance().showWait(true);
                                EventBus.getDefault().post(new CommonEvent(EventType.leave_room, null));
                                // arg1 is left at 0 here, so the handler enters the new room as a
                                // viewer, which matches isStartRoom being false on this branch.
                                Message message = Message.obtain();
                                message.what = 1;
                                message.obj = roomId;
                                handler.sendMessageDelayed(message,50);
                            }
                        })
                        .show();
            }
        } else {
           // No room is open, so the room data request is made at once.
           startLive(roomId, isStartRoom);
        }
    }

    /**
     * Polls every 50 ms until the old room service is gone, then opens the new room, starting the
     * broadcast when arg1 is 1. Clearing pending messages first keeps only one poll chain alive, so
     * repeated entries do not queue. There is no time limit, so polling continues while the
     * service stays registered.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            //等待当前直播间服务退出后再进入新房间
            handler.removeCallbacksAndMessages(null);
            if (inRoom()) {
                Message message = Message.obtain();
                message.what = 1;
                message.obj = msg.obj;
                message.arg1 = msg.arg1;
                handler.sendMessageDelayed(message,50);
            } else {
                // obj holds the boxed Long set in onEnter, unboxed here back to the room id.
                startLive((long)msg.obj, msg.arg1 == 1);
            }
        }
    };

    /**
     * 开播时请求房间详情接口,否则请求进入房间接口,成功后跳转直播间
     */

    public void startLive(long roomId,boolean isStartRoom){
        if(isStartRoom){
            new RoomDetailAction().enqune(roomId, new ApiCallback() {

                @Override
                public void onSuccess(BaseData data) {
                    super.onSuccess(data);
                    RoomDetailData roomDetailData = data.getData(RoomDetailData.class);
                    if (null != roomDetailData) {
                        ChatroomData chatroomData = roomDetailData.chatroomData;
                        if (chatroomData != null) {
                            // Navigation uses the room id from the server's chatroomData, not the
                            // requested roomId. A null payload or null chatroomData ends the flow
                            // with no navigation, and only onSuccess is handled here.
                            LiveRoomActivity.route(chatroomData.roomId, roomDetailData, isStartRoom);
                        }
                    }

                }
            });
        }
        else {
            new EnterRoomAction().enqune(roomId, new ApiCallback() {

                @Override
                public void onSuccess(BaseData data) {
                    super.onSuccess(data);
                    RoomDetailData roomDetailData = data.getData(RoomDetailData.class);
                    if (null != roomDetailData) {
                        ChatroomData chatroomData = roomDetailData.chatroomData;
                        if (chatroomData != null) {
                            LiveRoomActivity.route(chatroomData.roomId, roomDetailData, isStartRoom);
                        }
                    }

                }
            });
        }

    }



    /**
     * True while BaseService returns a LiveRoomService instance; onEnter and the polling handler
     * both rely on this to detect a room that is still open.
     */
    public boolean inRoom(){
        return BaseService.getService(LiveRoomService.class) != null;
    }


}
