/*
 * Bridges the live room's IM and QN SDK wrappers to a single SDKPresenter. The constructor stores
 * the presenter and builds an IMSDK and a QNSDK, each given one of the two anonymous adapters held
 * in imPresenter and qnPresenter. Commands from the service side (enter, owner enter, exit, send
 * text, PK start and end, destroy) go down to the wrappers. The adapters pass SDK callbacks and
 * state queries back up to the presenter. The presenter field is the state everything shares, and
 * the adapters read it on every call.
 */
package com.jalrevo.live.view.room.service;

import com.jalrevo.common.data.room.PrizePoolData;
import com.jalrevo.common.data.room.RoomBulletChatData;
import com.jalrevo.common.data.room.RoomCintributionPkData;
import com.jalrevo.common.data.room.RoomDetailData;
import com.jalrevo.common.data.room.RoomEndPkData;
import com.jalrevo.common.data.room.RoomEnterData;
import com.jalrevo.common.data.room.RoomGiftData;
import com.jalrevo.common.data.room.RoomHotOrContributionData;
import com.jalrevo.common.data.room.RoomNobleData;
import com.jalrevo.common.data.room.RoomNumberData;
import com.jalrevo.common.data.room.RoomPKData;
import com.jalrevo.common.data.room.RoomRedEnvelopeMsgData;
import com.jalrevo.common.data.room.RoomRedEnvelopeNumMsgData;
import com.jalrevo.common.data.room.RoomSpecialGiftData;
import com.jalrevo.common.data.room.StarGameData;
import com.jalrevo.common.data.room.WinPrizePoolData;
import com.jalrevo.live.view.room.LiveRoomBusinessCode;
import com.jalrevo.live.view.room.data.RoomMsgData;
import com.jalrevo.live.view.room.model.IMSDK;
import com.jalrevo.live.view.room.model.QNSDK;
import com.socks.library.KLog;

/**
 * IM / QN SDK 回调转发至 SDKPresenter
 */
public class LiveRoomSDKModel implements LiveRoomServiceContract.SDKInvoke {
    /**
     * The log tag is the simple name of LiveRoomServicePresenterImpl, not of this class, so these
     * log lines appear under that tag.
     */
    private static final String TAG = LiveRoomServicePresenterImpl.class.getSimpleName();
    private final LiveRoomServiceContract.SDKPresenter presenter;
    private final IMSDK imsdk;
    private final QNSDK qnsdk;

    /**
     * 初始化SDK
     */
    public LiveRoomSDKModel(LiveRoomServiceContract.SDKPresenter sdkPresenter) {
        this.presenter = sdkPresenter;
        // imPresenter and qnPresenter are instance field initializers, which Java runs before the
        // constructor body, so both adapters already exist when the wrappers receive them here
        // even though they are declared further down.
        imsdk = new IMSDK(imPresenter);
        qnsdk = new QNSDK(qnPresenter);
        KLog.e(TAG, "创建---->");
    }


    @Override
    public void enterSDKRoom(boolean isPlay) {
        KLog.e(TAG, "enterSDKRoom---->");
        // With no presenter there is no room id, so neither SDK is entered.
        if (presenter != null) {
            // isPlay true skips the IM join and only enters QN; false joins IM first, then QN. The
            // room id is sent as its decimal string, e.g. 1024L becomes "1024".
            if (!isPlay) {
                imsdk.enterRoom(presenter.getRoomId() + "");
            }
            qnsdk.enterRoom();
        }
    }

    @Override
    public void ownerEnterRoom() {
        if (presenter != null) {
            // Unlike enterSDKRoom, the IM join here is unconditional, and the QN step calls
            // ownerStartStreaming instead of enterRoom.
            imsdk.enterRoom(presenter.getRoomId() + "");
            qnsdk.ownerStartStreaming();
        }
    }

    @Override
    public void exitSDKRoom() {
        if (presenter != null) {
            // The room id is read from the presenter again here rather than stored, so the IM room
            // left is whatever id the presenter reports at exit time.
            imsdk.exitRoom(presenter.getRoomId() + "");
            qnsdk.exitRoom();
        }
    }

    @Override
    public void onDestroy() {
        // Both wrappers are final and assigned in the constructor, so they are torn down here
        // without a presenter check, IM before QN.
        imsdk.onDestroy();
        qnsdk.onDestroy();
    }

    @Override
    public void sendText(String msg, int contentType) {
        // msg and contentType pass through unchanged; reading contentType is left to IMSDK.
        if (imsdk != null) {
            imsdk.sendText(msg, contentType);
        }
    }

    @Override
    public void startPK() {
        // startPK and endPk go only to QN; IM is not involved in PK on this side.
        if (qnsdk != null) {
            qnsdk.startPK();
        }
    }

    @Override
    public void endPk() {
        if (qnsdk != null) {
            qnsdk.endPk();
        }
    }

    /**
     * IM 处理类
     */
    public interface IM {
    }

    /**
     * QN 处理类
     */
    public interface QN {
    }

    /**
     * 处理具体SDK回调
     */
    public IMPresenter imPresenter = new IMPresenter() {
        // Adapter that IMSDK calls back into. The two join-failure callbacks report through
        // presenter.onException with a LiveRoomBusinessCode constant; a failed join passes the SDK
        // code with a null message.
        @Override
        public void enterRoomFailed(int code) {
            presenter.onException(null, LiveRoomBusinessCode.JOIN_IM_ROOM_FAILED, code);
        }

        @Override
        public void enterRoomException(String msg) {
            // An exception carries only text, so the fixed value -99 fills the error code
            // argument.
            presenter.onException(msg, LiveRoomBusinessCode.JOIN_IM_ROOM_EXCEPTION, -99);
        }

        @Override
        public long getRoomId() {
            // Answers 0L when there is no presenter.
            if (presenter != null) {
                return presenter.getRoomId();
            }
            return 0L;
        }

        // This and every callback below forward their argument unchanged to the same-named
        // SDKPresenter method and drop it when presenter is null.
        @Override
        public void onReceiveMessage(RoomMsgData roomMsgData) {
            if (presenter != null) {
                presenter.onReceiveMessage(roomMsgData);
            }
        }

        @Override
        public void onEnter(RoomEnterData roomEnterData) {
            if (presenter != null) {
                presenter.onEnter(roomEnterData);
            }
        }

        @Override
        public void onImSuccess() {
            if (presenter != null) {
                presenter.onImSuccess();
            }
        }

        @Override
        public void onRoomNumberData(RoomNumberData roomNumberData) {
            if (presenter != null) {
                presenter.onRoomNumberData(roomNumberData);
            }
        }

        @Override
        public void onRoomNobleData(RoomNobleData roomNobleData) {
            if (presenter != null) {
                presenter.onRoomNobleData(roomNobleData);
            }
        }

        @Override
        public void onKick() {
            if (presenter != null) {
                presenter.onKick();
            }
        }

        // The boolean overload of onKick is forwarded to the matching boolean overload, separately
        // from the no-argument one.
        @Override
        public void onKick(boolean result) {
            if (presenter != null) {
                presenter.onKick(result);
            }
        }

        @Override
        public void onGiftData(RoomGiftData roomGiftData) {
            if (presenter != null) {
                presenter.onGiftData(roomGiftData);
            }
        }

        @Override
        public void onBulletChat(RoomBulletChatData roomBulletChatData) {
            if (presenter != null) {
                presenter.onBulletChat(roomBulletChatData);
            }
        }

        @Override
        public void onSpeialGiftData(RoomSpecialGiftData roomSpecialGiftData) {
            if (presenter != null) {
                presenter.onSpeialGiftData(roomSpecialGiftData);
            }
        }//PK

        @Override
        public void onRoomPKData(RoomPKData roomPKData) {
            if (presenter != null) {
                presenter.onRoomPKData(roomPKData);
            }
        }

        @Override
        public void onEndPkData(RoomEndPkData roomPKData) {
            if (presenter != null) {
                presenter.onEndPkData(roomPKData);
            }
        }

        @Override
        public void onContributionData(RoomCintributionPkData cintributionPkData) {
            if (presenter != null) {
                presenter.onContributionData(cintributionPkData);
            }
        }


        @Override
        public void onRoomHotOrContributionData(RoomHotOrContributionData roomHotOrContributionData) {
            if (presenter != null) {
                presenter.onRoomHotOrContributionData(roomHotOrContributionData);
            }
        }

        @Override
        public void openRoom() {

            if (presenter != null) {
                presenter.openRoom();
            }
        }

        @Override
        public void onCoinTopSort(int type) {
            if (presenter != null) {
                presenter.onCoinTopSort(type);
            }
        }

        @Override
        public void onCoinUpdate(PrizePoolData data) {
            if (presenter != null) {
                presenter.onCoinUpdate(data);
            }
        }

        @Override
        public void onWinPrizePoolData(WinPrizePoolData data) {
            if (presenter != null) {
                presenter.onWinPrizePoolData(data);
            }
        }

        @Override
        public void onStarGameData(StarGameData data) {
            if (presenter != null) {
                presenter.onStarGameData(data);
            }
        }

        @Override
        public void onRedEnvelopeData(RoomRedEnvelopeMsgData roomMsgData) {
            if (presenter != null) {
                presenter.onRedEnvelopeData(roomMsgData);
            }
        }

        @Override
        public void onRedEnvelopeNumData(RoomRedEnvelopeNumMsgData roomMsgData) {
            if (presenter != null) {
                presenter.onRedEnvelopeNumData(roomMsgData);
            }
        }
    };

    /**
     * 处理具体SDK回调
     */
    public QNPresenter qnPresenter = new QNPresenter() {
        // Adapter QNSDK is built with; it answers queries from presenter, falling back to false or
        // null when presenter is null.
        @Override
        public boolean isOwner() {
            if (presenter != null) {
                return presenter.isOwner();
            }
            return false;
        }

        @Override
        public RoomDetailData getRoomDetail() {
            if (presenter != null) {
                return presenter.getRoomDetail();
            }
            return null;
        }

        @Override
        public RoomPKData getPkData() {
            // getPkData here maps to SDKPresenter.getPKData, whose name differs in case.
            if (presenter != null) {
                return presenter.getPKData();
            }
            return null;
        }

        @Override
        public void leaveRoom() {
            if (presenter != null) {
                presenter.leaveRoom();
            }
        }
    };

    /**
     * Callback contract between IMSDK and this class. It mirrors the IM half of SDKPresenter,
     * except that enterRoomFailed and enterRoomException stand in for onException.
     */
    public interface IMPresenter {
        long getRoomId();

        void onReceiveMessage(RoomMsgData roomMsgData);

        void onRedEnvelopeData(RoomRedEnvelopeMsgData roomMsgData);

        void onRedEnvelopeNumData(RoomRedEnvelopeNumMsgData roomMsgData);

        void onEnter(RoomEnterData roomEnterData);

        void onImSuccess();

        void onRoomNumberData(RoomNumberData roomNumberData);

        void onRoomNobleData(RoomNobleData roomNobleData);

        void onKick();//主动删除用户

        void onKick(boolean result);

        void onGiftData(RoomGiftData roomGiftData);

        void onBulletChat(RoomBulletChatData roomBulletChatData);

        void onSpeialGiftData(RoomSpecialGiftData roomSpecialGiftData);
        void enterRoomFailed(int code);

        void enterRoomException(String msg);

        void onRoomPKData(RoomPKData roomPKData);

        void onEndPkData(RoomEndPkData roomEndPkData);

        void onCoinUpdate(PrizePoolData data);

        void onCoinTopSort(int type);

        void onContributionData(RoomCintributionPkData cintributionPkData);

        void onRoomHotOrContributionData(RoomHotOrContributionData roomHotOrContributionData);

        void openRoom();

        void onWinPrizePoolData(WinPrizePoolData data);

        void onStarGameData(StarGameData data);
    }

    /**
     * Contract for QNSDK: three queries and one leave request, each answered by the qnPresenter
     * field.
     */
    public interface QNPresenter {
        boolean isOwner();

        RoomDetailData getRoomDetail();

        RoomPKData getPkData();

        void leaveRoom();
    }

}
