/*
 * Declares the interfaces that split a live room screen into an activity, its presenters, its
 * section views (MsgView, SeatView, InputView, InfoView) and the models behind them. Most section
 * views share the same room-level calls, onRoomData with a stopLive flag, switchRoom and destroy,
 * so one room change can be passed to each section the same way. Each section's presenter
 * interface is what that section may ask for shared state such as room id, owner status, room
 * detail or PK data. ActivityPresenter is handed a LiveRoomBinder, which is how the activity side
 * reaches the service-side presenter.
 */
package com.jalrevo.live.view.room.service;

import android.text.SpannableStringBuilder;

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

import java.util.List;

public class LiveRoomActivityContract {

    /**
     * Receives its presenter through setActivityPresenter rather than building one, so it holds
     * the ActivityPresenter declared below.
     */
    public interface Activity {
        /**
         * 设置activityPresenter
         *
         * @param presenter
         */
        void setActivityPresenter(ActivityPresenter presenter);

        /**
         * 开启直播
         */
        void startOwnerRoom();

        /**
         * 退出房间
         */
        void existRoom();
    }

    /**
     * Activity-side presenter that is given a LiveRoomBinder and exposes the activity back as a
     * ServiceListener.
     */
    public interface ActivityPresenter {
        /**
         * 设置ServiceBinder
         *
         * @param serviceBinder
         */
        void setServiceBinder(LiveRoomBinder serviceBinder);

        /**
         * Returns the ServiceListener role, not an Activity, despite the name;
         * LiveRoomBinder.setActivity takes the same type.
         */
        ServiceListener getActivity();

        /**
         * 退出房间
         */
        void leaveRoom();

        /**
         * 是否是房主
         *
         * @return
         */
        boolean isOwner();

        /**
         * 房间id
         *
         * @return
         */
        long getRoomId();

        /**
         * Separate from leaveRoom, so leaving the room and teardown on destroy are two distinct
         * calls.
         */
        void onActivityDestroy();

        /**
         * A long distinct from getRoomId; LiveRoomBinder offers a method of the same name and
         * returns 0 when it has no presenter.
         */
        long getRoomUserId();

        /**
         * LiveRoomBinder exposes a matching onResume and onPause, each a no-op there when no
         * presenter is set.
         */
        void onResume();

        void onPause();

    }

    /**
     * Narrow interface with only startOwnerRoom and leaveRoom; Activity and LiveRoomBinder also
     * declare startOwnerRoom.
     */
    public interface ActivityOpenModelPresenter {
        /**
         * 开播
         */
        void startOwnerRoom();

        void leaveRoom();
    }

    /**
     * Only reads the room id; several presenter interfaces below repeat getRoomId so each section
     * can get it without a wider interface.
     */
    public interface ActivityViewPresente {
        long getRoomId();
    }

    /**
     * Mixes incoming data callbacks (gifts, follow status, reminders, heat data) with queries on
     * room state and the owner; isOwner is declared twice, once with no arguments and once for a
     * given user id.
     */
    public interface ActivityModelPresenter {

        /**
         * 添加点赞View
         */
        void addLikeView();

        /**
         * 是否为房主
         *
         * @return
         */
        boolean isOwner();

        /**
         * 房间id
         *
         * @return
         */
        long getRoomId();

        /**
         * 是否为房主
         *
         * @return
         */
        boolean isOwner(long userId);

        /**
         * 房主
         *
         * @return
         */
        UserProfile getOwner();

        /**
         * 切换房间
         *
         * @param roomId
         */
        void switchRoom(long roomId);

        /**
         * 获取下一个房间
         */
        void getNextRooms();

        /**
         * 获取房间详情
         *
         * @return
         */
        RoomDetailData getRoomDeatil();

        /**
         * 键盘显示
         *
         * @param show
         */
        void keyBoardViewShow(boolean show);

        /**
         * 礼物数据
         *
         * @param allData
         */
        void onGiftAllData(RoomGiftData allData);

        /**
         * 关注
         *
         * @param follow
         */
        void onFollow(int follow);

        /**
         * 提醒信息
         *
         * @param user
         */
        void onRemind(UserProfile user);

        /**
         * 热度协议数据
         */
        void onRoomHotOrContributionData(RoomHotOrContributionData manager);

        /**
         * 设置显示礼物
         *
         * @param showGiftDialog
         */
        void setShowGiftDialog(boolean showGiftDialog);

        /**
         * 设置直播间设置礼物不显示
         *
         * @param showSendGift
         */
        void setShowSendGift(boolean showSendGift);

    }

    /**
     * MsgViewPresenter declares the same openDrawer, so the message section can ask for the drawer
     * without this interface.
     */
    public interface ActivityView {
        /**
         * 打开抽屉栏
         */
        void openDrawer();

        /**
         * 获取会长小管家的信息
         */
        void getFamilySidebar();
    }

    public interface MsgView {
        /**
         * 接受文本msg
         *
         * @param roomMsgData
         */
        void onReceiveMessage(RoomMsgData roomMsgData);

        /**
         * destroy is declared on MsgView, SeatView, InputView and InfoView, giving each section
         * its own teardown step.
         */
        void destroy();

        /**
         * 打赏礼物显示
         *
         * @param allData
         */
        void onGiftData(RoomGiftData allData);

        /**
         * 点赞合并显示
         */
        void addLikeView();

        /**
         * 房间信息
         *
         * @param roomDetail
         */
        void onRoomData(RoomDetailData roomDetail, boolean stopLive);

        /**
         * 切换房间
         */
        void switchRoom();

        /**
         * 显示剩余时间
         *
         * @param remainTime
         */
        void showSurplusTime(final SpannableStringBuilder remainTime);

        /**
         * Takes a plain int; no range is fixed here, so callers and implementations must agree on
         * the values.
         */
        void setTextSize(int SizeType);

        void onCoinUpdate(PrizePoolData data);

    }

    /**
     * Everything the message section may ask of its presenter; targets are passed as a user id or
     * a rule code, not as objects.
     */
    public interface MsgViewPresenter {


        /**
         * 打开抽屉栏
         */
        void openDrawer();

        void showUserDialog(long targetUid);

        RoomDetailData getRoomDetail();

        void showPrizePoolDialog(int ruleCode);
    }

    /**
     * Seat section view that receives contribution data and both a preformatted time String and a
     * plain int count.
     */
    public interface SeatView {
        /**
         * 房间信息
         *
         * @param roomDetail
         */
        void onRoomData(RoomDetailData roomDetail, boolean stopLive);

        void switchRoom();

        /**
         * 贡献值消息
         *
         * @param coinData
         */
        void onCoinData(RoomCintributionPkData coinData);

        /**
         * The time arrives already formatted as a String, while onEndTimeNumber below takes a
         * plain int.
         */
        void pkTime(String time);

        void destroy();

        void onEndTimeNumber(int remainseconds);
    }

    public interface SeatViewPresenter {
        /**
         * 获取pk状态
         *
         * @return
         */
        RoomPKData getRoomPkData();

        /**
         * 是否是房主
         *
         * @return
         */
        boolean isOwner();
    }

    /**
     * onPkStatusType takes an int of the same kind that InputViewPresenter sets with
     * setPkStatusType and reads with getPkStatusType.
     */
    public interface InputView {
        /**
         * 房间信息
         *
         * @param roomDetail
         */
        void onRoomData(RoomDetailData roomDetail, boolean stopLive);

        void keyBoardViewShow(boolean show);


        void destroy();

        /**
         * 消息数量显示
         *
         * @param count
         */
        void onMsgCount(int count);

        void onPkStatusType(int type);

        void onRemind(UserProfile user);
    }

    /**
     * Widest section presenter: sending text with a duration, leaving the room, PK and share data,
     * text size, and several dialogs.
     */
    public interface InputViewPresenter {
        /**
         * 是否是房主
         *
         * @return
         */

        boolean isOwner();

        /**
         * 发送文本信息
         *
         * @param text
         */
        void sendText(String text, int duration);

        /**
         * 离开房间
         */
        void leaveRoom();

        RoomPKData getPkData();

        void showGift();

        void changeMsgTextSize(int textSize);

        long getRoomId();

        /**
         * Set and get pair for the PK status int; LiveRoomBinder forwards both and returns 0 from
         * the getter when no presenter is set, so 0 also stands for that case.
         */
        void setPkStatusType(int type);

        RoomShareData getShareData();

        int getPkStatusType();

        void showFirstRechargeDialog();

        void showSmallGame();
    }

    /**
     * Info section view; every data callback takes its own room data type, except onRoomTimeCnt,
     * which takes a ready-made String, and onCoinTopSort, which takes an int.
     */
    public interface InfoView {

        /**
         * 房间信息
         *
         * @param roomDetail
         */
        void onRoomData(RoomDetailData roomDetail, boolean stopLive);

        /**
         * 房间人数信息
         *
         * @param data
         */
        void onRoomNumberData(RoomNumberData data);

        /**
         * 贵族信息显示
         *
         * @param data
         */
        void onRoomNobleData(RoomNobleData data);

        /**
         * 房间时间统计
         *
         * @param time
         */
        void onRoomTimeCnt(String time);

        /**
         * 奖池数字显示
         *
         * @param data
         */
        void onRedEnvelopeNumData(RoomRedEnvelopeNumMsgData data);

        void onCoinTopSort(int num);

        void switchRoom();

        void destroy();

        void onRoomHotOrContributionData(RoomHotOrContributionData hotOrContributionData);

        void onRedEnvelopeList(RedEnvelopeListBean manager);
    }


    /**
     * Lets the info section open a user dialog by id, or the gift panel aimed at a given
     * UserProfile.
     */
    public interface InfoViewPresenter {

        /**
         * 房主
         *
         * @return
         */
        UserProfile getOwner();

        /**
         * 显示用户信息弹窗
         *
         * @param targetUid
         */
        void showUserDialog(long targetUid);

        long getRoomId();

        void showGift(UserProfile userProfile);
    }

    //Model===================
    public interface OpenModel {
        /**
         * Teardown and resume for this model; unlike ActivityModel it declares no onPause.
         */
        void destry();

        void onResume();
    }

    /**
     * Combines pushed room data callbacks with UI requests (dialogs, gift panel, game button,
     * input switch) and lifecycle calls in one interface.
     */
    public interface ActivityModel {
        /**
         * 收到房间详情刷新页面显示
         *
         * @param roomDetailData
         */
        void onRoomData(RoomDetailData roomDetailData, boolean stopLive);

        /**
         * 切换房间
         */
        void switchRoom();

        /**
         * 接收到服务器推送过来的消息
         *
         * @param chatData
         */
        void onBulletChat(RoomBulletChatData chatData);

        /**
         * 打赏礼物数量显示
         *
         * @param allData
         */
        void onGiftData(RoomGiftData allData);

        /**
         * 欢迎进入数量显示
         *
         * @param allData
         */
        void onEnter(RoomEnterData allData);

        /**
         * 添加View到Root中
         */
        void addViewToRoot();

        /**
         * 注销
         */
        void destroy();

        /**
         * onResume and onPause here match the pair on ActivityPresenter; destroy above is the
         * teardown step.
         */
        void onResume();

        void onPause();

        /**
         * 添加游戏按钮
         */
        void showSmallGame();

        /**
         * 房间倒计时显示
         *
         * @param starGameData
         */
        void onStarGameData(StarGameData starGameData);

        /**
         * 弹出奖池排行
         *
         * @param prizePoolRuleCode
         */
        void showPrizePoolDialog(int prizePoolRuleCode);


        /**
         * 打开赠送礼物界面
         *
         * @param userProfile
         */
        void showGift(UserProfile userProfile);

        /**
         * 显示用户信息弹窗
         *
         * @param targetUid
         */
        void showUserDialog(long targetUid);

        /**
         * 设置用户输入开关
         *
         * @param enabled
         */
        void setUserInputEnabled(boolean enabled);

        /**
         * 礼物赠送全服跑道消息显示
         *
         * @param giftData
         */
        void onSpeialGiftData(RoomSpecialGiftData giftData);

        /**
         * 提示中将信息
         *
         * @param winPrizePoolData
         */
        void onWinPrizePoolData(WinPrizePoolData winPrizePoolData);

        /**
         * 显示礼物
         */
        void showGift();

        /**
         * 开关更多直播间
         *
         * @param rooms
         */
        void onMoreRoomList(List<ChatroomData> rooms);

        /**
         * 红包消息
         *
         * @param data
         */
        void onRedEnvelopeData(RoomRedEnvelopeMsgData data);
    }


}
