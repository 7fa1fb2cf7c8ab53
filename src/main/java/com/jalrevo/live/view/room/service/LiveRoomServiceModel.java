/*
 * Runs the data side of a live room. It enters, switches, syncs and leaves rooms through request
 * actions, keeps the latest RoomDetailData and RoomPKData, and passes each change to the
 * presenter. A main-looper handler acts as the clock: message TIME re-posts itself every second to
 * count down the PK, punishment and prize-pool timers and the owner's on-air time, while other
 * message codes run delayed room pushes, a detail sync or an error shutdown. Many updates pass
 * through onRoomData, which stamps PK state and timer text on the detail, publishes role and room
 * id to MemoryModel, notifies the presenter and refetches red envelopes. init registers with
 * EventBus and onDestroy unregisters and clears every pending message, so those two calls bracket
 * the model's life.
 */
package com.jalrevo.live.view.room.service;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.util.Log;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.arouter.RouterUtil;
import com.jalrevo.common.base.ActivitiesManager;
import com.jalrevo.common.base.BaseActivity;
import com.jalrevo.common.base.CommonEvent;
import com.jalrevo.common.data.UserProfile;
import com.jalrevo.common.data.room.ChatroomData;
import com.jalrevo.common.data.room.NextRoomData;
import com.jalrevo.common.data.room.PkStatusData;
import com.jalrevo.common.data.room.PrizePoolData;
import com.jalrevo.common.data.room.RoomCintributionPkData;
import com.jalrevo.common.data.room.RoomDetailData;
import com.jalrevo.common.data.room.RoomEndPkData;
import com.jalrevo.common.data.room.RoomHotOrContributionData;
import com.jalrevo.common.data.room.RoomNobleData;
import com.jalrevo.common.data.room.RoomNumberData;
import com.jalrevo.common.data.room.RoomPKData;
import com.jalrevo.common.data.room.RoomShareData;
import com.jalrevo.common.toast.CustomedToast;
import com.jalrevo.common.utils.AccountUtils;
import com.jalrevo.common.utils.MemoryModel;
import com.jalrevo.common.utils.StringUtils;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.api.chatroom.EnterRoomAction;
import com.jalrevo.live.api.chatroom.GetNextRoomsAction;
import com.jalrevo.live.api.chatroom.LeaveRoomAction;
import com.jalrevo.live.api.chatroom.RedEnvelopeAction;
import com.jalrevo.live.api.chatroom.RoomDetailAction;
import com.jalrevo.live.model.RedEnvelopeListBean;
import com.jalrevo.live.utils.LogCollectUtils;
import com.jalrevo.live.utils.TimeUtil;
import com.jalrevo.live.view.main.message.MsgData;
import com.jalrevo.live.view.room.base.LiveModel;
import com.jalrevo.live.view.room.dialog.RoomFirstRechargeFragment;
import com.jalrevo.live.view.room.ijk.IjkPlayerManager;
import com.jalrevo.live.view.room.util.NumberToImageUtils;
import com.socks.library.KLog;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.HashMap;
import java.util.Map;

/**
 * Request side of the live-room contract; the presenter may be null, so most calls to it are
 * guarded.
 */
public class LiveRoomServiceModel implements LiveRoomServiceContract.BusinessRequest {

    /**
     * Starts true and is copied into isSDKSuccess when IM login reports success.
     */
    private boolean qnSuccess = true;
    /**
     * Set true by onImSuccess and reset to false by a successful switchRoom, so each new room must
     * report IM success again.
     */
    private boolean imSuccess = false;
    public LiveRoomServiceContract.BusinessPresenter presenter;
    /**
     * Message codes: 1 pushes room data and coin data, TIME is the one-second tick, 3 syncs room
     * detail, 4 shows an error toast and stops the room, FIRST_RECHARGE shows the first-recharge
     * dialog.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // isStart is true whenever PK data is present, so the view treats an in-progress
                // PK as starting; roomDetailData is always set before message 1 is posted.
                onRoomData(roomPKData != null);
                if (roomDetailData.coinData != null && presenter != null)
                    presenter.onCoinData(roomDetailData.coinData);
            } else if (msg.what == TIME) {
                // Removing other queued ticks before re-posting keeps a single tick alive, so
                // ownerRoom and audienceRoom both posting TIME cannot make timers run twice as
                // fast.
                handler.removeMessages(TIME);
                systemGc();
                pkTimeBuid();
                // Only an owner whose room is on air (enterType 1) counts on-air time; the
                // enterType 0 preview does not.
                if (enterType == 1 && isOwner) roomTimeBuid();
                buildWinTime();
                // The loop stops only when onDestroy clears all messages.
                handler.sendEmptyMessageDelayed(TIME, 1000);
            } else if (msg.what == 3)
                syncRoomDetail();
            else if (msg.what == 4 && presenter != null) {
                CustomedToast.error("系统数据出错,请稍后再试");
                presenter.stopLiveRoom(0);
            } else if (msg.what == FIRST_RECHARGE) {
                KLog.e("RoomFirstRechargeFragment-->显示");
                handler.removeMessages(FIRST_RECHARGE);
                // The dialog goes onto whichever activity is on top; with none, nothing is shown.
                BaseActivity activity = ActivitiesManager.getTopActivityInstance();
                if (activity != null)
                    activity.showFrgmtDlg(RoomFirstRechargeFragment.newInstance());
            }
        }
    };

    private static final String TAG = "LiveRoomServiceModel";
    /**
     * Set by enterRoom and replaced by the id in the response after a successful switchRoom.
     */
    private long roomId;
    private long selfUserId;
    /**
     * Recomputed in onRoomData by comparing the host's user id with selfUserId.
     */
    private boolean isOwner;
    /**
     * 0 means entered with isStart (owner preview before going live), 1 means audience entry or a
     * started owner room; leaveRoom skips the leave request when it is 0.
     */
    private int enterType;
    /**
     * Seconds on air; reset to 0 when startOwnerRoom succeeds and increased once per tick.
     */
    private long roomTime;
    private boolean isOnPause;
    /**
     * Paging cursor for getNextRooms; null for the first page, then taken from each response.
     */
    private String nextFlag;
    /**
     * Kept apart from the detail so IM pushes can replace it between syncs; onRoomData copies it
     * into roomDetailData.roomPKData.
     */
    private RoomPKData roomPKData;
    private RoomDetailData roomDetailData;
    private boolean isShowGift;
    private boolean isShowSendGfit;
    private boolean isSDKSuccess;
    /**
     * Set to 0 or 4 by pk_status events and onEndPkData; setPkStatusType will not move it from 4
     * to 3.
     */
    private int pkStatusType;

    private static final int TIME = 2;

    public LiveRoomServiceModel(LiveRoomServiceContract.BusinessPresenter presenter) {
        init(presenter);
    }

    /**
     * Must be paired with onDestroy's unregister; EventBus delivers CommonEvent to
     * onEventMainThread on the main thread.
     */
    public final void init(LiveRoomServiceContract.BusinessPresenter presenter) {
        EventBus.getDefault().register(this);
        this.presenter = presenter;
        selfUserId = AccountUtils.getUserId();
    }

    @Override
    public void enterRoom(long roomId, RoomDetailData roomDetailData, boolean isStart) {
        // Without detail the room cannot be shown: message 4 fires after 1 s to toast and stop the
        // room, and the reason is logged.
        if (roomDetailData == null) {
            handler.sendEmptyMessageDelayed(4, 1000);
            LogCollectUtils.collect("ROOM_LEAVE", "roomDetailData--->数据为空");
            return;
        }

        KLog.e(TAG, "enterRoom---->");
        this.roomId = roomId;
        this.roomDetailData = roomDetailData;
        if (this.roomDetailData.chatroomData != null)
            isOwner = (this.roomDetailData.chatroomUserData.userId == selfUserId);

        if (presenter != null) {
            presenter.enterReqSuccess(isStart);
        }
        // Owner preview posts the room push after 500 ms; any other entry takes the audience path
        // at once.
        if (isStart) {
            enterType = 0;
            handler.sendEmptyMessageDelayed(1, 500);
        } else {
            enterType = 1;
            audienceRoom();
        }
    }

    @Override
    public void startOwnerRoom() {
        // Marks the room as live (directState 1) locally before the request returns, so the view
        // updates at once.
        if (roomDetailData != null && roomDetailData.chatroomData != null) {
            roomDetailData.chatroomData.directState = 1;
            onRoomData();
        }
        new EnterRoomAction().enqune(roomId, 1, new ApiCallback() {
            @Override
            public void onSuccess(BaseData data) {
                super.onSuccess(data);
                // From here on the room counts as live, so roomTimeBuid runs and leaveRoom sends a
                // leave request.
                enterType = 1;
                roomTime = 0;
                RoomDetailData roomDetailData = data.getData(RoomDetailData.class);
                // The detail is replaced only when it carries chatroomData; otherwise the earlier
                // detail stays.
                if (roomDetailData != null && roomDetailData.chatroomData != null) {
                    LiveRoomServiceModel.this.roomDetailData = roomDetailData;
                    ownerRoom();
                }
                if (roomDetailData != null && presenter != null)
                    presenter.onCoinUpdate(roomDetailData.prizePool);
                if (roomDetailData != null && roomDetailData.chatroomData != null && presenter != null) {
                    presenter.onCoinTopSort(roomDetailData.chatroomData.coinTopSort);
                }
            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);
                // At this point enterType is still 0 for a fresh owner entry, so leaveRoom just
                // stops the room without a leave request.
                leaveRoom();
            }

            @Override
            public void onFailed(BaseData data) {
                super.onFailed(data);
                leaveRoom();
            }
        });
    }

    @Override
    public void onFollow(int follow) {
        // Assumes a detail has already been set.
        roomDetailData.followState = follow;
        onRoomData();
    }

    /**
     * Owner entry: announces the owner, pushes coin data, starts PK if one is already running,
     * then starts the one-second tick.
     */
    public void ownerRoom() {
        if (presenter != null)
            presenter.ownerEnterRoom();
        RoomCintributionPkData cintributionPkData = roomDetailData.coinData;
        if (cintributionPkData != null && presenter != null) {
            presenter.onCoinData(cintributionPkData);
        }
        roomPKData = roomDetailData.pkData;
        if (isOwner && roomPKData != null) {
            if (presenter != null)
                presenter.startPK();
        }
        onRoomData();
        handler.sendEmptyMessageDelayed(TIME, 1000);
    }

    /**
     * Audience entry: pushes data now, fetches the first next-room page, then pushes again after
     * 500 ms with isStart set when PK data exists.
     */
    public void audienceRoom() {
        roomPKData = roomDetailData.pkData;
        onRoomData();
        getNextRooms();
        handler.sendEmptyMessageDelayed(1, 500);
        handler.sendEmptyMessageDelayed(TIME, 1000);
    }

    public void onRoomData() {
        onRoomData(false);
    }

    /**
     * Requires roomDetailData and its chatroomData to be non-null, since both are dereferenced
     * without checks.
     */
    public void onRoomData(boolean isStart) {
        roomDetailData.roomPKData = roomPKData;
        MemoryModel.getInstance().setRoomRole(isOwner ? "owner" : "audience");
        MemoryModel.getInstance().setRoomId(roomDetailData.chatroomData.roomId);
        MemoryModel.getInstance().setAllowShowOdds(roomDetailData.allowShowOdds);
        roomDetailData.isStart = isStart;
        if (roomDetailData.chatroomData != null)
            isOwner = (roomDetailData.chatroomUserData.userId == selfUserId);
        // Timer text prefers the remaining PK time, then the punishment time, else "00:00"; for
        // example remainingTime 0 and punishTime 90 gives timeConversion(90).
        String pkTime = "00:00";
        if (roomPKData != null) {
            int time = roomPKData.remainingTime;
            if (time > 0) {
                pkTime = TimeUtil.timeConversion(time);
            } else if (roomPKData.punishTime > 0) {
                pkTime = TimeUtil.timeConversion(roomPKData.punishTime);
            }
        }
        roomDetailData.pkTimeStr = pkTime;
        if (presenter != null)
            presenter.onRoomData(roomDetailData, isSDKSuccess);
        // Every push triggers a red envelope request, so follows, syncs and PK updates each
        // refetch the list.
        getRedEnvelopeList();
    }

    public final void getRedEnvelopeList() {
        new RedEnvelopeAction().getRedEnvelopeList(roomId, roomDetailData.chatroomUserData.userId, new ApiCallback() {
            @Override
            public void onSuccess(BaseData data) {
                super.onSuccess(data);
                Object object = data.data;
                if (object != null) {
                    // The response data arrives untyped, so it is serialized back to JSON and
                    // parsed as RedEnvelopeListBean.
                    RedEnvelopeListBean redEnvelopeListBean = JSON.parseObject(JSON.toJSONString(object), RedEnvelopeListBean.class);
                    if (redEnvelopeListBean != null && presenter != null) {
                        presenter.onRedEnvelopeList(redEnvelopeListBean);
                    }
                }
            }
        });
    }

    /**
     * Prize-pool countdown, one step per tick; surplusTime 2 shows 2, then 1, then null at 0, then
     * reaches -1 and later ticks return at once.
     */
    public final void buildWinTime() {
        if (presenter != null && roomDetailData != null && roomDetailData.prizePool != null) {
            long serverTime = roomDetailData.prizePool.surplusTime;
            if (serverTime < 0) return;

            if (serverTime == 0) {
                presenter.showSurplusTime(null);
                roomDetailData.prizePool.surplusTime = roomDetailData.prizePool.surplusTime - 1;
                return;
            }

            SpannableStringBuilder builder = NumberToImageUtils.longToTime(serverTime);
            presenter.showSurplusTime(builder);
            roomDetailData.prizePool.surplusTime = roomDetailData.prizePool.surplusTime - 1;
        }

    }

    private int gcTime = 60;

    /**
     * Called once per tick, so System.gc is requested about once every 60 seconds.
     */
    public final void systemGc() {
        --gcTime;
        if (gcTime == 0) {
            gcTime = 60;
            System.gc();
        }
    }

    /**
     * The local alias points to the same object as the field, so the decrements change the shared
     * PK data.
     */
    public void pkTimeBuid() {
        RoomPKData roomPKData = this.roomPKData;
        if (roomPKData == null) return;
        String pkTime = "";
        if (roomPKData.remainingTime > 0) {
            this.roomPKData.remainingTime = --roomPKData.remainingTime;
            // The last ten seconds, down to 0, are reported separately; for example remainingTime
            // 11 becomes 10 and onEndTimeNumber(10) is called.
            if (roomPKData.remainingTime <= 10 && presenter != null) {
                presenter.onEndTimeNumber(roomPKData.remainingTime);
            }

            pkTime = TimeUtil.timeConversion(this.roomPKData.remainingTime);
        } else if (roomPKData.punishTime > 0) {
            this.roomPKData.punishTime = --roomPKData.punishTime;
            pkTime = TimeUtil.timeConversion(roomPKData.punishTime);
        }
        // When both timers are 0 the text stays empty and the presenter is not updated.
        if (presenter != null && !StringUtils.isEmptyStr(pkTime))
            presenter.pkTime(pkTime);
    }

    public final void roomTimeBuid() {
        ++roomTime;
        String roomTimeStr = TimeUtil.roomTimeConversion(roomTime);
        if (presenter != null)
            presenter.onRoomTimeCnt(roomTimeStr);
    }

    @Override
    public void onDestroy() {
        // Clears the shared role and room id so later screens do not see this room, and removing
        // all messages ends the tick loop.
        MemoryModel.getInstance().setRoomRole(null);
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
        MemoryModel.getInstance().setRoomId(0L);
    }

    @Override
    public void leaveRoom() {
        leaveRoom(false);
    }

    public void leaveRoom(boolean isKick) {
        // A preview room (enterType 0) or a kick stops the room at once with no leave request.
        if (enterType == 0 || isKick) {
            if (presenter != null)
                presenter.stopLiveRoom(0);
            return;
        }
        LiveModel.getInstance().stopStreaming();
        new LeaveRoomAction().enqune(roomId, new ApiCallback() {
            @Override
            public void onRequestCompleted() {
                super.onRequestCompleted();
                // In the completion callback, an owner whose room was live is routed to the
                // end-room screen with the room id before the room stops.
                if (roomDetailData != null && roomDetailData.chatroomData != null &&
                        roomDetailData.chatroomData.directState == 1 && isOwner) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("roomId", roomId);
                    RouterUtil.route(ActivityType.owner_end_room, map);
                }
                if (presenter != null)
                    presenter.stopLiveRoom(0);
            }
        });
    }

    @Override
    public boolean isOwner() {
        return isOwner;
    }

    @Override
    public boolean isOwner(long user) {
        // False when there is no detail; otherwise compares the given id with the host's user id.
        if (roomDetailData != null && roomDetailData.chatroomData != null) {
            return roomDetailData.chatroomUserData.userId == user;
        }
        return false;
    }

    @Override
    public long getRoomId() {
        return roomId;
    }

    @Override
    public long getRoomUserId() {
        // 0 when no detail is loaded.
        if (roomDetailData != null)
            return roomDetailData.chatroomUserData.userId;
        return 0;
    }

    /**
     * After IM login, enables user input for non-owners only, attaches the views and syncs detail
     * to pick up changes since entry.
     */
    @Override
    public void onImSuccess() {
        imSuccess = true;
        isSDKSuccess = qnSuccess;
        if (presenter != null && !isOwner)
            presenter.setUserInputEnabled(true);
        if (presenter != null)
            presenter.addViewToRoot();

        showFirstRechargeHandler();

        syncRoomDetail();
    }

    public final void showFirstRechargeHandler() {
        if (handler.hasMessages(FIRST_RECHARGE)) {
            return;
        }
    }

    /**
     * Message code for showing the first-recharge dialog.
     */
    private static final int FIRST_RECHARGE = 5;

    @Override
    public void setShowGiftDialog(boolean show) {
        KLog.e("setShowGiftDialog-->" + show);
        isShowGift = show;
        if (!show) {
            showFirstRechargeHandler();
        } else {
            // An open gift dialog cancels any pending first-recharge dialog so the two do not
            // overlap.
            handler.removeMessages(FIRST_RECHARGE);
        }
    }

    @Override
    public void setShowSendGift(boolean show) {
        KLog.e("setShowSendGift-->" + show);
        isShowSendGfit = show;
        if (!show) {
            showFirstRechargeHandler();
        } else {
            // Same rule as setShowGiftDialog, applied to the send-gift panel.
            handler.removeMessages(FIRST_RECHARGE);
        }
    }

    /**
     * Set true once a next-rooms page comes back empty; after that getNextRooms returns at once.
     */
    private boolean enLoadMore = false;

    @Override
    public void showFirstRechargeDialog() {
        handler.removeMessages(FIRST_RECHARGE);
    }

    @Override
    public void onResume() {
        isOnPause = false;
        showFirstRechargeHandler();
    }

    @Override
    public void onPause() {
        isOnPause = true;
        // A pending first-recharge dialog is dropped so it is not shown while the screen is
        // paused.
        handler.removeMessages(FIRST_RECHARGE);
    }

    @Override
    public void onCoinUpdate(PrizePoolData data) {
        // Null updates are ignored; the pool is stored, and the presenter told, only when a detail
        // exists.
        if (data == null) return;
        if (roomDetailData != null) {
            roomDetailData.prizePool = data;
            if (presenter != null)
                presenter.onCoinUpdate(data);
        }
    }

    @Override
    public void onCoinTopSort(int coinTopSort) {
        // The presenter is notified even when no detail is loaded to store the value.
        if (roomDetailData != null && roomDetailData.chatroomData != null) {
            roomDetailData.chatroomData.coinTopSort = coinTopSort;
        }
        if (presenter != null) {
            presenter.onCoinTopSort(coinTopSort);
        }
    }

    @Override
    public void onRoomNumberData(RoomNumberData roomNumberData) {
        // Requires a detail with chatroomData.
        roomDetailData.joinUsers = roomNumberData.joinUsers;
        roomDetailData.chatroomData.onlineCount = roomNumberData.onlineCount;
        if (presenter != null)
            presenter.onRoomNumberData(roomNumberData);
    }

    @Override
    public void onRoomNobleData(RoomNobleData roomNobleData) {
        roomDetailData.nobleUser = roomNobleData.nobleUser;
        if (presenter != null)
            presenter.onRoomNobleData(roomNobleData);
    }

    @Override
    public void onKick() {
        // A plain kick notice still goes through the normal leave path, which sends a leave
        // request for rooms on air.
        LogCollectUtils.collect("ROOM_LEAVE", "云信通知关闭房间--->");
        leaveRoom(false);
    }

    @Override
    public void onKick(boolean isKick) {
        LogCollectUtils.collect("ROOM_LEAVE", "云信通知关闭房间--->");
        // With isKick true, the leave request is skipped and the room stops at once.
        leaveRoom(isKick);
    }

    @Override
    public UserProfile getOwner() {
        return roomDetailData.chatroomUserData;
    }

    @Override
    public RoomDetailData getRoomDetail() {
        return roomDetailData;
    }

    @Override
    public void switchRoom(long roomId) {
        // The presenter is told the old room id first, and PK data is cleared so stale PK state is
        // not shown while the request runs.
        handler.removeMessages(FIRST_RECHARGE);

        if (presenter != null)
            presenter.switchRoom(this.roomId);
        roomPKData = null;
        new EnterRoomAction().enqune(roomId, new ApiCallback() {
            @Override
            public void onSuccess(BaseData data) {
                super.onSuccess(data);
                KLog.e("------------------>获取房间信息成功");
                Log.v("devtrace", "获取房间信息成功");
                RoomDetailData roomDetailData = data.getData(RoomDetailData.class);
                if (roomDetailData == null || roomDetailData.chatroomData == null) {
                    CustomedToast.error("网络出了小差，请稍等～");
                    if (presenter != null)
                        leaveRoom();
                    return;
                }
                LiveRoomServiceModel.this.roomDetailData = roomDetailData;
                // The room id is taken from the response's chatroomData rather than from the
                // argument.
                LiveRoomServiceModel.this.roomId = roomDetailData.chatroomData.roomId;
                imSuccess = false;
                if (presenter != null)
                    presenter.enterReqSuccess(false);
                if (presenter != null)
                    presenter.onCoinUpdate(roomDetailData.prizePool);
                if (roomDetailData != null && roomDetailData.chatroomData != null && presenter != null) {
                    presenter.onCoinTopSort(roomDetailData.chatroomData.coinTopSort);
                }
                roomPKData = roomDetailData.pkData;
                if (isOwner && roomPKData != null) {
                    if (presenter != null)
                        presenter.startPK();
                }
                // The push marks isStart when the new room already has PK data; the family sidebar
                // is requested last.
                onRoomData(roomPKData != null);
                RoomCintributionPkData cintributionPkData = roomDetailData.coinData;
                if (cintributionPkData != null && presenter != null) {
                    presenter.onCoinData(cintributionPkData);
                }
                if (presenter != null)
                    presenter.getFamilySidebar();
            }

            @Override
            public void onFailed(BaseData data) {
                super.onFailed(data);
                KLog.e("-------------->获取房间信息失败");
                CustomedToast.error("网络出了小差，请稍等～");
                // Failure or error leaves the room only while a presenter is attached.
                if (presenter != null)
                    leaveRoom();
            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);
                KLog.e("-----------------获取房间信息错误");
                if (presenter != null)
                    leaveRoom();
            }
        });
    }

    @Override
    public void getNextRooms() {
        // Owners never fetch next rooms, and fetching ends for good once an empty page arrives.
        if (isOwner || enLoadMore) return;

        new GetNextRoomsAction().enqune(roomId, nextFlag, new ApiCallback() {
            @Override
            public void onSuccess(BaseData listBaseData) {
                super.onSuccess(listBaseData);
                NextRoomData nextRoomData = listBaseData.getData(NextRoomData.class);
                if (nextRoomData == null || nextRoomData.list == null || nextRoomData.list.size() == 0) {
                    enLoadMore = true;
                    return;
                }
                // The cursor advances only on a non-empty page, so the next call asks for the
                // following page.
                nextFlag = nextRoomData.nextFlag;
                if (presenter != null)
                    presenter.onMoreRoomList(nextRoomData.list);
            }
        });
    }

    @Subscribe
    public void syncRoomDetail() {
        new RoomDetailAction().enqune(roomId, new ApiCallback() {
            @Override
            public void onSuccess(BaseData data) {
                super.onSuccess(data);
                RoomDetailData roomDetailData = data.getData(RoomDetailData.class);
                if (roomDetailData != null && roomDetailData.chatroomData != null) {
                    LiveRoomServiceModel.this.roomDetailData = roomDetailData;
                    roomPKData = roomDetailData.pkData;
                    onRoomData();
                    if (presenter != null)
                        presenter.onCoinUpdate(roomDetailData.prizePool);

                    RoomCintributionPkData cintributionPkData = roomDetailData.coinData;
                    if (cintributionPkData != null && presenter != null) {
                        presenter.onCoinData(cintributionPkData);
                    }

                    if (roomDetailData != null && roomDetailData.chatroomData != null && presenter != null) {
                        presenter.onCoinTopSort(roomDetailData.chatroomData.coinTopSort);
                    }
                }
            }
        });
    }

    @Override
    public void onRoomHotOrContributionData(RoomHotOrContributionData data) {
        ChatroomData chatroomData = roomDetailData.chatroomData;
        chatroomData.allCoin = data.allCoin;
        chatroomData.hot = data.hot;
        presenter.onRoomHotOrContributionData(data);
    }

    @Override
    public RoomShareData getShareData() {
        return roomDetailData.shareConfig;
    }

    @Override
    public void openRoom() {
        // Delays the sync by 1.5 s via message 3.
        handler.sendEmptyMessageDelayed(3, 1500);
    }

    @Subscribe
    public void onEventMainThread(CommonEvent event) {
        if (event == null) return;

        switch (event.type) {
            case leave_room:
                String val = (String) event.value;
                // A non-empty string value counts as a kick, so no leave request is sent.
                leaveRoom(!StringUtils.isEmptyStr(val));
                break;
            case first_recharge:
                if (roomDetailData != null)
                    roomDetailData.allowFirstRecharge = 0;
                onRoomData();
                break;
            case pk_status:
                PkStatusData statusData = (PkStatusData) event.value;
                if (statusData != null) {
                    if (!StringUtils.isEmptyStr(statusData.msg)) {
                        CustomedToast.info(statusData.msg);
                    }
                    // Types 2, 4 and 5 reset to 0, type 3 maps to 4, and any other type keeps the
                    // previous value but still reports it.
                    if (statusData.statusType == 5 || statusData.statusType == 4 || statusData.statusType == 2) {
                        pkStatusType = 0;
                    } else if (statusData.statusType == 3) {
                        pkStatusType = 4;
                    }
                    if (presenter != null)
                        presenter.onPkStatusType(pkStatusType);
                }
                break;
            case msg:
                int msgCount = ((MsgData) event.value).msgCount;
                if (presenter != null)
                    presenter.onMsgCount(msgCount);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRoomPKData(RoomPKData roomPKData) {
        if (roomPKData != null)
            roomPKData.isIm = true;
        // First PK arrival starts PK for the owner and pushes with isStart true; later arrivals,
        // including null, just replace the data and push with isStart false.
        if (this.roomPKData == null && roomPKData != null) {
            this.roomPKData = roomPKData;
            if (isOwner) {
                if (presenter != null)
                    presenter.startPK();
            }
            KLog.e(roomPKData.punishTime + "--" + roomPKData.remainingTime);
            onRoomData(true);
        } else {
            if (roomPKData != null)
                KLog.e(roomPKData.punishTime + "--" + roomPKData.remainingTime);
            this.roomPKData = roomPKData;
            onRoomData();
        }

    }


    @Override
    public RoomPKData getPKData() {
        return roomPKData;
    }

    @Override
    public void setPkStatusType(int pkStatusType) {
        // For example, with the current value 4 an incoming 3 is ignored; any other change is
        // stored and reported.
        if (pkStatusType == 3 && this.pkStatusType == 4) {
            return;
        }
        this.pkStatusType = pkStatusType;
        if (presenter != null)
            presenter.onPkStatusType(this.pkStatusType);
    }

    @Override
    public int getPkStatusType() {
        return pkStatusType;
    }

    @Override
    public void onEndPkData(RoomEndPkData roomEndPkData) {
        // End notices for other rooms are ignored.
        if (roomEndPkData.roomId != roomId) return;

        if (isOwner && !StringUtils.isEmptyStr(roomEndPkData.text)) {
            CustomedToast.info(roomEndPkData.text);
        }
        roomPKData = null;
        pkStatusType = 0;
        if (presenter != null) {
            presenter.endPk();
            presenter.onPkStatusType(pkStatusType);
        }
        onRoomData();
        // Releases the player held for this room's RTMP play URL once PK has ended.
        IjkPlayerManager.getInstance().releaseMediaPlayer(roomDetailData.chatroomData.rtmpPlayUrl);
    }

    @Override
    public void onContributionData(RoomCintributionPkData cintributionPkData) {
        if (presenter != null)
            presenter.onCoinData(cintributionPkData);
    }
}
