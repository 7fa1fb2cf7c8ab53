/*
 * Acts as the hub of a live-room screen: the constructor builds the info, activity, seat, message
 * and input views plus the room model, and gives each one an inner presenter object that reaches
 * its siblings or the service binder only through this class's fields. The binder arrives later
 * through activityPresenter.setServiceBinder, which registers serviceListener. After that, service
 * events come into serviceListener and are forwarded to the components that handle them. User
 * actions go the other way, from a component's presenter to the binder or to another component.
 * onViewDestroy tears every component down and nulls its field, so any callback that arrives
 * afterwards finds null and is dropped.
 */
package com.jalrevo.live.view.room.view;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;

import com.jalrevo.common.data.UserProfile;
import com.jalrevo.common.data.room.ChatroomData;
import com.jalrevo.common.data.room.PrizePoolData;
import com.jalrevo.common.data.room.RoomBulletChatData;
import com.jalrevo.common.data.room.RoomCintributionPkData;
import com.jalrevo.common.data.room.RoomDetailData;
import com.jalrevo.common.data.room.RoomEnterData;
import com.jalrevo.common.data.room.RoomGiftData;
import com.jalrevo.common.data.room.RoomHotOrContributionData;
import com.jalrevo.common.data.room.RoomNobleData;
import com.jalrevo.common.data.room.RoomNumberData;
import com.jalrevo.common.data.room.RoomPKData;
import com.jalrevo.common.data.room.RoomRedEnvelopeMsgData;
import com.jalrevo.common.data.room.RoomRedEnvelopeNumMsgData;
import com.jalrevo.common.data.room.RoomShareData;
import com.jalrevo.common.data.room.RoomSpecialGiftData;
import com.jalrevo.common.data.room.StarGameData;
import com.jalrevo.common.data.room.WinPrizePoolData;
import com.jalrevo.live.model.RedEnvelopeListBean;
import com.jalrevo.live.view.room.data.RoomMsgData;
import com.jalrevo.live.view.room.service.LiveRoomActivityContract;
import com.jalrevo.live.view.room.service.LiveRoomBinder;
import com.jalrevo.live.view.room.service.ServiceListener;
import com.socks.library.KLog;

import java.util.List;

/**
 * 直播主界面，统一大管家
 */
public class LiveRoomViewPresenterImpl {

    /**
     * Each component field stays null until the constructor sets it and goes back to null in
     * onViewDestroy, which is why most forwarding code below checks it first.
     */
    public LiveRoomActivityContract.ActivityView activityView;

    public LiveRoomActivityContract.SeatView seatView;

    public LiveRoomActivityContract.MsgView msgView;

    public LiveRoomActivityContract.ActivityModel model;

    public LiveRoomActivityContract.InputView inputView;

    /**
     * Set only when the constructor is told the user owns the room, so for viewers it stays null
     * and every openMdel call is skipped.
     */
    public LiveRoomActivityContract.OpenModel openMdel;

    public LiveRoomActivityContract.InfoView infoView;

    /**
     * Cleared in onViewDestroy after existRoom is called on it, so existRoom is never called
     * twice.
     */
    public LiveRoomActivityContract.Activity activity;

    /**
     * Set only by setServiceBinder and never cleared here; until then, presenters that guard it
     * answer 0, false or null instead of asking the binder.
     */
    public LiveRoomBinder service;


    /**
     * Builds every component with its own presenter and the shared roomId; isOwner decides whether
     * the owner open-room model is created too.
     */
    public LiveRoomViewPresenterImpl(LiveRoomActivityContract.Activity activity, View view, View layoutView, View rootTabView, ViewGroup seatLayout, ChatroomData chatroomData, long roomId, boolean isOwner) {
        // With no activity, every field stays null, so all guarded listener and presenter calls
        // become no-ops.
        if (activity == null) {
            return;
        }
        this.activity = activity;
        // The presenter fields declared further down are already non-null here, because instance
        // field initialisers run before the constructor body.
        activity.setActivityPresenter(activityPresenter);
        // The lambda reads service only when it runs, so the text goes to whichever binder is set
        // at that moment, always with type 0.
        infoView = new LiveRoomInfoView(infoViewPresenter, view, roomId,s -> service.sendText(s,0));
        activityView = new LiveRoomActivityView(activityViewPresente, layoutView, roomId);
        seatView = new LiveRoomSeatView(seatViewPresenter, view, seatLayout, roomId, isOwner);
        msgView = new LiveRoomMsgView(msgViewPresenter, view, roomId);
        inputView = new LiveRoomInputView(inputViewPresenter, view, layoutView, roomId);
        model = new LiveRoomActivityModel(activityModelPresenter, view, layoutView, rootTabView, chatroomData, roomId, isOwner);
        if (isOwner) {
            openMdel = new LiveOwnerOpenRoomModel(activityOpenModelPresenter, rootTabView);
        }
    }

    /**
     * Gives the activity view the room id, or 0 while no binder is attached.
     */
    private final LiveRoomActivityContract.ActivityViewPresente activityViewPresente = new LiveRoomActivityContract.ActivityViewPresente() {
        @Override
        public long getRoomId() {
            return service != null ? service.getRoomId() : 0;
        }
    };


    private final LiveRoomActivityContract.ActivityPresenter activityPresenter = new LiveRoomActivityContract.ActivityPresenter() {
        @Override
        public void setServiceBinder(LiveRoomBinder binder) {
            service = binder;
            service.setActivity(serviceListener);
        }

        @Override
        public void onActivityDestroy() {
            onViewDestroy();
        }

        @Override
        public ServiceListener getActivity() {
            return serviceListener;
        }

        // Unlike the other presenters, these two lookups do not check service, so they may only be
        // called after setServiceBinder.
        @Override
        public long getRoomId() {
            return service.getRoomId();
        }

        @Override
        public long getRoomUserId() {
            return service.getRoomUserId();
        }

        // Tears the views down first and then tells the binder, so any events the binder sends
        // while leaving hit null fields and are ignored.
        @Override
        public void leaveRoom() {
            onViewDestroy();
            if (service != null)
                service.leaveRoom();
        }

        // Resumes the owner open-room model first, then the binder, then the room model; each step
        // is skipped if its target is null.
        @Override
        public void onResume() {
            if (openMdel != null) {
                openMdel.onResume();
            }
            if (service != null) {
                service.onResume();
            }
            if (model != null) {
                model.onResume();
            }
        }

        @Override
        public boolean isOwner() {
            return service != null && service.isOwner();
        }

        // Pauses the binder before the room model, the same relative order as onResume; the owner
        // open-room model is not paused.
        @Override
        public void onPause() {
            if (service != null) {
                service.onPause();
            }
            if (model != null) {
                model.onPause();
            }
        }
    };

    /**
     * Receives every event the binder pushes and hands each one to the component or components
     * responsible; after onViewDestroy all targets are null and events are silently dropped.
     */
    public ServiceListener serviceListener = new ServiceListener() {
        @Override
        public void onDestroy() {
            onViewDestroy();
        }

        @Override
        public void onReceiveMessage(RoomMsgData msgData) {
            if (msgView != null) {
                msgView.onReceiveMessage(msgData);
            }
        }

        @Override
        public void onEnter(RoomEnterData msgData) {
            if (model != null) {
                model.onEnter(msgData);
            }
        }

        // Room details fan out to five components in a fixed order: info, input, model, seat and
        // message views, each with the same success flag.
        @Override
        public void onRoomData(RoomDetailData roomDetailData, boolean isSuccess) {
            if (infoView != null) {
                infoView.onRoomData(roomDetailData, isSuccess);
            }
            if (inputView != null) {
                inputView.onRoomData(roomDetailData, isSuccess);
            }
            if (model != null) {
                model.onRoomData(roomDetailData, isSuccess);
            }
            if (seatView != null) {
                seatView.onRoomData(roomDetailData, isSuccess);
            }
            if (msgView != null) {
                msgView.onRoomData(roomDetailData, isSuccess);
            }
        }

        @Override
        public void onRedEnvelopeList(RedEnvelopeListBean redEnvelopeList) {
            if (infoView != null) {
                infoView.onRedEnvelopeList(redEnvelopeList);
            }
        }

        @Override
        public void onRoomNumberData(RoomNumberData roomNumberData) {
            if (infoView != null) {
                infoView.onRoomNumberData(roomNumberData);
            }
        }

        @Override
        public void onRoomNobleData(RoomNobleData roomNobleData) {
            if (infoView != null) {
                infoView.onRoomNobleData(roomNobleData);
            }
        }

        @Override
        public void onGiftData(RoomGiftData roomGiftData) {
            if (model != null) {
                model.onGiftData(roomGiftData);
            }
        }

        @Override
        public void onBulletChat(RoomBulletChatData roomBulletChatData) {
            if (model != null) {
                model.onBulletChat(roomBulletChatData);
            }
        }

        @Override
        public void onSpeialGiftData(RoomSpecialGiftData roomSpecialGiftData) {
            if (model != null) {
                model.onSpeialGiftData(roomSpecialGiftData);
            }
        }

        @Override
        public void onMoreRoomList(List<ChatroomData> roomList) {
            if (model != null) {
                model.onMoreRoomList(roomList);
            }
        }


        @Override
        public void setUserInputEnabled(boolean isEnable) {
            if (model != null) {
                model.setUserInputEnabled(isEnable);
            }
        }

        @Override
        public void addViewToRoot() {
            if (model != null) {
                model.addViewToRoot();
            }
        }

        // Resets the model, message, seat and info views for the new room; the input view and
        // activity view are not told.
        @Override
        public void switchRoom() {
            if (model != null) {
                model.switchRoom();
            }
            if (msgView != null) {
                msgView.switchRoom();
            }
            if (seatView != null) {
                seatView.switchRoom();
            }
            if (infoView != null) {
                infoView.switchRoom();
            }
        }

        @Override
        public void getFamilySidebar() {
            if (activityView != null) {
                activityView.getFamilySidebar();
            }
        }

        // PK status goes only to the input view, while PK timing, coin and countdown data below go
        // to the seat view.
        @Override
        public void onPkStatusType(int type) {
            if (inputView != null)
                inputView.onPkStatusType(type);
        }

        @Override
        public void pkTime(String str) {
            if (seatView != null) {
                seatView.pkTime(str);
            }
        }

        @Override
        public void onCoinData(RoomCintributionPkData roomCintributionPkData) {
            if (seatView != null) {
                seatView.onCoinData(roomCintributionPkData);
            }
        }

        @Override
        public void onEndTimeNumber(int cnt) {
            if (seatView != null) {
                seatView.onEndTimeNumber(cnt);
            }
        }

        @Override
        public void onMsgCount(int cnt) {
            if (inputView != null) {
                inputView.onMsgCount(cnt);
            }
        }

        // The info view also gets this data from the model, through
        // activityModelPresenter.onRoomHotOrContributionData.
        @Override
        public void onRoomHotOrContributionData(RoomHotOrContributionData data) {
            if (infoView != null)
                infoView.onRoomHotOrContributionData(data);
        }

        @Override
        public void onRoomTimeCnt(String s) {
            if (infoView != null)
                infoView.onRoomTimeCnt(s);
        }

        @Override
        public void onCoinTopSort(int i) {
            if (infoView != null)
                infoView.onCoinTopSort(i);
        }

        // Passes the styled text through unchanged to the message view.
        @Override
        public void showSurplusTime(SpannableStringBuilder s) {
            if (msgView != null)
                msgView.showSurplusTime(s);
        }

        @Override
        public void onWinPrizePoolData(WinPrizePoolData msgData) {
            if (model != null) {
                model.onWinPrizePoolData(msgData);
            }
        }

        @Override
        public void onCoinUpdate(PrizePoolData msgData) {
            if (msgView != null) {
                msgView.onCoinUpdate(msgData);
            }
        }

        @Override
        public void onStarGameData(StarGameData data) {
            if (model != null)
                model.onStarGameData(data);
        }

        @Override
        public void onRedEnvelopeData(RoomRedEnvelopeMsgData redEnvelopeMsg) {
            if (model != null) {
                model.onRedEnvelopeData(redEnvelopeMsg);
            }
        }

        @Override
        public void onRedEnvelopeNumData(RoomRedEnvelopeNumMsgData redEnvelopeMsg) {
            if (infoView != null) {
                infoView.onRedEnvelopeNumData(redEnvelopeMsg);
            }
        }
    };

    /**
     * Destroys and nulls each part in turn: owner open-room model, activity (after existRoom),
     * info, seat, message and input views, then the model last. A second call finds everything
     * null and only logs. The binder is kept.
     */
    public void onViewDestroy() {
        KLog.e("onViewDestroy");
        if (openMdel != null) {
            openMdel.destry();
            openMdel = null;
        }
        if (activity != null) {
            activity.existRoom();
            activity = null;
        }
        if (infoView != null) {
            infoView.destroy();
            infoView = null;
        }
        if (seatView != null) {
            seatView.destroy();
            seatView = null;
        }
        if (msgView != null) {
            msgView.destroy();
            msgView = null;
        }
        if (inputView != null) {
            inputView.destroy();
            inputView = null;
        }
        if (model != null) {
            model.destroy();
            model = null;
        }
    }

    /**
     * Lets the info view read room and owner data from the binder and open user or gift dialogs
     * through the model.
     */
    public LiveRoomActivityContract.InfoViewPresenter infoViewPresenter = new LiveRoomActivityContract.InfoViewPresenter() {
        @Override
        public long getRoomId() {
            // 0 and null stand in for the room id and owner while no binder is attached.
            return service != null ? service.getRoomId() : 0;
        }

        @Override
        public UserProfile getOwner() {
            return service != null ? service.getOwner() : null;
        }

        @Override
        public void showUserDialog(long userId) {
            if (model != null) {
                model.showUserDialog(userId);
            }
        }

        @Override
        public void showGift(UserProfile profile) {
            if (model != null) {
                model.showGift(profile);
            }
        }
    };

    /**
     * Gives the seat view ownership and PK data; both fall back to false or null without a binder.
     */
    public LiveRoomActivityContract.SeatViewPresenter seatViewPresenter = new LiveRoomActivityContract.SeatViewPresenter() {
        @Override
        public boolean isOwner() {
            return service != null && service.isOwner();
        }

        @Override
        public RoomPKData getRoomPkData() {
            return service != null ? service.getRoomPkData() : null;
        }
    };

    /**
     * Lets the message view open user and prize-pool dialogs in the model, open the drawer in the
     * activity view, and read room details from the binder.
     */
    public LiveRoomActivityContract.MsgViewPresenter msgViewPresenter = new LiveRoomActivityContract.MsgViewPresenter() {
        @Override
        public void showUserDialog(long userId) {
            if (model != null) {
                model.showUserDialog(userId);
            }
        }

        @Override
        public void openDrawer() {
            if (activityView != null) {
                activityView.openDrawer();
            }
        }

        @Override
        public void showPrizePoolDialog(int type) {
            if (model != null) {
                model.showPrizePoolDialog(type);
            }
        }

        @Override
        public RoomDetailData getRoomDetail() {
            return service != null ? service.getRoomDetail() : null;
        }
    };

    /**
     * Routes the input bar's actions: sending text, PK status and share data go to the binder,
     * while gift and small-game panels open in the model.
     */
    public LiveRoomActivityContract.InputViewPresenter inputViewPresenter = new LiveRoomActivityContract.InputViewPresenter() {
        @Override
        public long getRoomId() {
            return service != null ? service.getRoomId() : 0;
        }

        @Override
        public void sendText(String text, int type) {
            if (service != null) {
                service.sendText(text, type);
            }
        }

        @Override
        public boolean isOwner() {
            return service != null && service.isOwner();
        }

        // Only tells the binder; unlike activityPresenter.leaveRoom, it does not tear the views
        // down itself.
        @Override
        public void leaveRoom() {
            if (service != null)
                service.leaveRoom();
        }

        @Override
        public void showGift() {
            if (model != null) {
                model.showGift();
            }
        }

        @Override
        public void setPkStatusType(int value) {
            if (service != null)
                service.setPkStatusType(value);
        }

        // Returns 0 while no binder is attached, the same value the constructor path leaves before
        // setServiceBinder.
        @Override
        public int getPkStatusType() {
            return service != null ? service.getPkStatusType() : 0;
        }

        @Override
        public RoomPKData getPkData() {
            return service != null ? service.getRoomPkData() : null;
        }

        @Override
        public RoomShareData getShareData() {
            return service != null ? service.getShareData() : null;
        }

        @Override
        public void showFirstRechargeDialog() {
            if (service != null) {
                service.showFirstRechargeDialog();
            }
        }

        @Override
        public void showSmallGame() {
            if (model != null) {
                model.showSmallGame();
            }
        }

        @Override
        public void changeMsgTextSize(int textSize) {
            msgView.setTextSize(textSize);
        }

    };

    /**
     * Used only by the owner open-room model, which exists only for owners.
     */
    public LiveRoomActivityContract.ActivityOpenModelPresenter activityOpenModelPresenter = new LiveRoomActivityContract.ActivityOpenModelPresenter() {
        @Override
        public void startOwnerRoom() {
            if (service != null) {
                service.startOwnerRoom();
            }
            if (activity != null) {
                activity.startOwnerRoom();
            }
        }

        @Override
        public void leaveRoom() {
            if (service != null) {
                service.leaveRoom();
            }
        }
    };

    /**
     * Serves the room model: keyboard and reminder events go to the input view, likes and gift
     * data to the message view, and follow, room switching, paging and gift-dialog flags go to the
     * binder.
     */
    public LiveRoomActivityContract.ActivityModelPresenter activityModelPresenter = new LiveRoomActivityContract.ActivityModelPresenter() {
        @Override
        public void keyBoardViewShow(boolean isShow) {
            if (inputView != null) {
                inputView.keyBoardViewShow(isShow);
            }
        }

        @Override
        public void addLikeView() {
            if (msgView != null) {
                msgView.addLikeView();
            }
        }

        @Override
        public long getRoomId() {
            return service != null ? service.getRoomId() : 0;
        }

        @Override
        public void onRemind(UserProfile contentText) {
            if (inputView != null) {
                inputView.onRemind(contentText);
            }
        }

        @Override
        public boolean isOwner() {
            return service != null && service.isOwner();
        }

        // Checks ownership of any user id through the binder; without a binder every id counts as
        // not owner.
        @Override
        public boolean isOwner(long userId) {
            return service != null && service.isOwner(userId);
        }

        @Override
        public UserProfile getOwner() {
            return service != null ? service.getOwner() : null;
        }

        // Only asks the binder to switch; the components are reset when the binder then calls
        // serviceListener.switchRoom.
        @Override
        public void switchRoom(long roomId) {
            if (service != null) {
                service.switchRoom(roomId);
            }
        }

        @Override
        public void getNextRooms() {
            if (service != null) {
                service.getNextRooms();
            }
        }

        @Override
        public RoomDetailData getRoomDeatil() {
            return service != null ? service.getRoomDetail() : null;
        }

        // Relays gift data handled by the model to the message view's onGiftData.
        @Override
        public void onGiftAllData(RoomGiftData roomGiftData) {
            if (msgView != null) {
                msgView.onGiftData(roomGiftData);
            }
        }

        @Override
        public void onFollow(int opType) {
            if (service != null) {
                service.onFollow(opType);
            }
        }

        @Override
        public void setShowGiftDialog(boolean showGiftDialog) {
            if (service != null) {
                service.setShowGiftDialog(showGiftDialog);
            }
        }

        @Override
        public void setShowSendGift(boolean showSendGift) {
            if (service != null) {
                service.setShowSendGift(showSendGift);
            }
        }

        // Forwards to the info view the same way as serviceListener.onRoomHotOrContributionData,
        // so both sources update one display.
        @Override
        public void onRoomHotOrContributionData(RoomHotOrContributionData data) {
            if (infoView != null)
                infoView.onRoomHotOrContributionData(data);
        }
    };

}
