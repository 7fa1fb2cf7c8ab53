/*
 * Declares seven interfaces linking the room service's layers. LiveRoomSDKModel implements
 * SDKInvoke and reports IM and QN events and queries to an SDKPresenter. LiveRoomService
 * implements Service, passes start-command extras to a ServicePresenter, and hands that
 * presenter's ActivityPresenter to its binder. Service.getBusinessModel yields a BusinessRequest
 * built around a BusinessPresenter. Room id, room detail, PK data and owner queries recur across
 * several of these interfaces.
 */
package com.jalrevo.live.view.room.service;

import android.text.SpannableStringBuilder;

import com.jalrevo.common.data.UserProfile;
import com.jalrevo.common.data.room.ChatroomData;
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
import com.jalrevo.common.data.room.RoomShareData;
import com.jalrevo.common.data.room.RoomSpecialGiftData;
import com.jalrevo.common.data.room.StarGameData;
import com.jalrevo.common.data.room.WinPrizePoolData;
import com.jalrevo.live.model.RedEnvelopeListBean;
import com.jalrevo.live.view.room.data.RoomMsgData;

import java.util.List;

public class LiveRoomServiceContract {

    /**
     * Receives everything LiveRoomSDKModel forwards from IMSDK and QNSDK. getRoomId is read for
     * each IM join and exit, which send it as a decimal string.
     */
    public interface SDKPresenter {
        long getRoomId();

        void onReceiveMessage(RoomMsgData roomMsgData);
        /**
         * Join failures arrive with a null errMsgDesc and the SDK's code, join exceptions with the
         * message and -99; businessCode is a LiveRoomBusinessCode constant.
         */
        void onException(String errMsgDesc, String businessCode, int errorCode);

        void onEnter(RoomEnterData roomEnterData);

        void onImSuccess();

        void onRoomNumberData(RoomNumberData roomNumberData);

        void onRoomNobleData(RoomNobleData roomNobleData);

        void onKick();//主动删除用户

        void onKick(boolean result);

        void onGiftData(RoomGiftData roomGiftData);

        void onBulletChat(RoomBulletChatData roomBulletChatData);

        void onSpeialGiftData(RoomSpecialGiftData roomSpecialGiftData);

        void onRoomPKData(RoomPKData roomPKData);

        void onEndPkData(RoomEndPkData roomEndPkData);

        void onCoinUpdate(PrizePoolData data); //奖励金池变动

        void onCoinTopSort(int type);

        void onContributionData(RoomCintributionPkData cintributionPkData);

        void onRoomHotOrContributionData(RoomHotOrContributionData roomHotOrContributionData);

        void openRoom();


        //qn callback
        boolean isOwner();

        /**
         * isOwner above, this method, getPKData and leaveRoom serve QNSDK through the qnPresenter
         * adapter, which itself returns false or null when no SDKPresenter is set.
         */
        RoomDetailData getRoomDetail();

        RoomPKData getPKData();

        void leaveRoom();


        void onWinPrizePoolData(WinPrizePoolData prizePoolData);//中奖金额和金池推送

        void onStarGameData(StarGameData starGameData);

        void onRedEnvelopeData(RoomRedEnvelopeMsgData roomRedEnvelopeMsgData);

        void onRedEnvelopeNumData(RoomRedEnvelopeNumMsgData roomRedEnvelopeMsgData);
    }

    /**
     * Commands the service side sends to the SDKs. In LiveRoomSDKModel, enterSDKRoom(true) enters
     * QN only, enterSDKRoom(false) joins IM then QN, and ownerEnterRoom joins IM then starts QN
     * streaming.
     */
    public interface SDKInvoke {
        void enterSDKRoom(boolean isStart);

        void exitSDKRoom();

        void ownerEnterRoom();

        void onDestroy();

        void sendText(String msg, int contentType);

        /**
         * In LiveRoomSDKModel, PK start and end reach QN only.
         */
        void startPK();
        void endPk();
    }

    /**
     * Implemented by LiveRoomService.
     */
    public interface Service {
        void setPresenter(ServicePresenter presenter);


        BusinessRequest getBusinessModel(BusinessPresenter presenter);

        /**
         * Distinct from the Android lifecycle method onDestroy; LiveRoomService implements it with
         * stopSelf, which leads to the lifecycle onDestroy once the system stops the service.
         */
        void onDestory();
    }

    public interface ServicePresenter {
        /**
         * Receives, from LiveRoomService.startCommand, the roomId extra (0 when absent), the
         * detail parsed from JSON or null, and the isStart flag (false when absent).
         */
        void startCommand(long chatRoomKey,RoomDetailData roomDetailData, boolean isStart);
        /**
         * Read on each bind and handed to the LiveRoomBinder.
         */
        ActivityPresenter getActivityPresenter();
    }

    //请求
    public interface BusinessRequest {

        /**
         * Takes the same three values that ServicePresenter.startCommand receives.
         */
        void enterRoom(long roomId, RoomDetailData roomDetailData,boolean isStart);

        void leaveRoom();

        void getNextRooms();

        boolean isOwner();

        boolean isOwner(long userId);

        void onRoomNumberData(RoomNumberData roomNumberData);

        void onRoomNobleData(RoomNobleData roomNobleData);


        void onDestroy();

        void onResume();

        void onPause();

        void switchRoom(long roomId);

        long getRoomId();


        void openRoom();

        void onRoomPKData(RoomPKData roomPKData);

        void onEndPkData(RoomEndPkData roomEndPkData);

        void onCoinUpdate(PrizePoolData data);

        void onContributionData(RoomCintributionPkData cintributionPkData);

        void onRoomHotOrContributionData(RoomHotOrContributionData roomHotOrContributionData);

        void onCoinTopSort(int type);

        void startOwnerRoom();

        void setShowGiftDialog(boolean isShow);

        public void onKick();

        public void onKick(boolean result);
        void onImSuccess();

        UserProfile getOwner();
        void onFollow(int isFall);

        int getPkStatusType();
        void setPkStatusType(int pkStatusType);

        void setShowSendGift(boolean isShowSendGift);

        void showFirstRechargeDialog();

        RoomPKData getPKData();

        RoomDetailData getRoomDetail();
        long getRoomUserId();

        RoomShareData getShareData();
    }

    /**
     * Callbacks handed to LiveRoomServiceModel's constructor through Service.getBusinessModel.
     */
    public interface BusinessPresenter {
        void onRoomNumberData(RoomNumberData roomNumberData);

        void onRoomNobleData(RoomNobleData roomNobleData);

        void stopLiveRoom(int mRoomId);

       void showSurplusTime(SpannableStringBuilder text);
        void switchRoom(long roomId);

        void onRoomData(RoomDetailData roomDetailData,boolean isStart);

        void onEndTimeNumber(int time);

        void pkTime(String time);

        void onMsgCount(int number);
        void addViewToRoot();
        public void getFamilySidebar();


        void onRoomHotOrContributionData(RoomHotOrContributionData roomHotOrContributionData);

        void onMoreRoomList(List<ChatroomData> photoBean);

        void onRoomTimeCnt(String hot);

        void onCoinUpdate(PrizePoolData data);


        void onCoinTopSort(int type);
        void enterReqSuccess(boolean isStart);

        void ownerEnterRoom();

        void setUserInputEnabled(boolean isEnabled);

        void onPkStatusType(int type);
        void startPK();

        void endPk();

        void onCoinData(RoomCintributionPkData cintributionPkData);

        void onRedEnvelopeList(RedEnvelopeListBean redEnvelopeListData);
    }

    /**
     * What LiveRoomService.onBind gives its binder. Several methods repeat BusinessRequest
     * signatures, such as switchRoom, getOwner, getShareData and the PK status pair.
     */
    public interface ActivityPresenter {
        long getRoomId();
        void setActivity(ServiceListener listener);
        void onFollow(int isFall);


        /**
         * Named getRoomPkData here, whereas SDKPresenter and BusinessRequest use getPKData.
         */
        RoomPKData getRoomPkData();

        void leaveRoom();

        boolean isOwner();

        boolean isOwner(long userId);
        int getPkStatusType();
        void setPkStatusType(int pkStatusType);

        void setShowSendGift(boolean isShowSendGift);

        void showFirstRechargeDialog();

        void sendText(String msg, int contentType);

        void onPause();

        void onResume();

        void getNextRooms();

        void startOwnerRoom();

        void switchRoom(long roomId);

        void setShowGiftDialog(boolean isShow);

        UserProfile getOwner();

        RoomDetailData getRoomDetail();
        RoomShareData getShareData();

        long getRoomUserId();
    }

}
