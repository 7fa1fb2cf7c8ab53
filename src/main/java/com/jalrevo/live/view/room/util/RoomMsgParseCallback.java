package com.jalrevo.live.view.room.util;

import com.jalrevo.common.data.room.PopupData;
import com.jalrevo.common.data.room.PrizePoolData;
import com.jalrevo.common.data.room.RoomBulletChatData;
import com.jalrevo.common.data.room.RoomCintributionPkData;
import com.jalrevo.common.data.room.RoomEndPkData;
import com.jalrevo.common.data.room.RoomEnterData;
import com.jalrevo.common.data.room.RoomGiftData;
import com.jalrevo.common.data.room.RoomHotOrContributionData;
import com.jalrevo.common.data.room.RoomKickData;
import com.jalrevo.common.data.room.RoomNobleData;
import com.jalrevo.common.data.room.RoomNumberData;
import com.jalrevo.common.data.room.RoomPKData;
import com.jalrevo.common.data.room.RoomRedEnvelopeMsgData;
import com.jalrevo.common.data.room.RoomRedEnvelopeNumMsgData;
import com.jalrevo.common.data.room.RoomSpecialGiftData;
import com.jalrevo.common.data.room.StarGameData;
import com.jalrevo.common.data.room.WinPrizePoolData;
import com.jalrevo.live.view.room.data.RoomMsgData;

/**
 * 消息解析回调
 */
public interface RoomMsgParseCallback {

    /**
     * 进入房间
     */
    void openRoom();

    /**
     * 金币奖池更新
     *
     * @param data
     */
    void onCoinUpdate(PrizePoolData data);


    /**
     * 奖池中奖
     *
     * @param winPrizePoolData
     */
    void onWinPrizePoolData(WinPrizePoolData winPrizePoolData);

    /**
     * 普通礼物
     *
     * @param data
     */
    void onGiftData(RoomGiftData data);

    /**
     * 特殊礼物动画
     *
     * @param data
     */
    void onSpeialGiftData(RoomSpecialGiftData data);

    /**
     * 星球游戏
     *
     * @param data
     */
    void onStarGameData(StarGameData data);

    /**
     * 弹幕消息
     *
     * @param data
     */
    void onBulletChat(RoomBulletChatData data);

    /**
     * 房间进入消息
     *
     * @param data
     */
    void onEnter(RoomEnterData data);

    /**
     * PK 消息
     *
     * @param data
     */
    void onRoomPKData(RoomPKData data);

    /**
     * PK 贡献榜消息
     *
     * @param data
     */
    void onContributionData(RoomCintributionPkData data);

    /**
     * PK 今日最高房
     *
     * @param data
     */
    void onRoomHotOrContributionData(RoomHotOrContributionData data);

    /**
     * PK 获取获胜方消息
     *
     * @param data
     */
    void onEndPkData(RoomEndPkData data);

    /**
     * 踢人 消息
     *
     * @param data
     */
    void onKick(RoomKickData data);

    /**
     * 贵族 消息
     *
     * @param data
     */
    void onRoomNobleData(RoomNobleData data);


    /**
     * The room id comes from the implementer. Nothing else in this interface supplies it.
     */
    long getRoomId();

    /**
     * 靓号消息通知
     *
     * @param data
     */
    void onRoomNumberData(RoomNumberData data);

    /**
     * 红包消息通知
     *
     * @param data
     */
    void onRedEnvelopeData(RoomRedEnvelopeMsgData data);

    /**
     * 红包数量消息通知
     *
     * @param data
     */
    void onRedEnvelopeNumData(RoomRedEnvelopeNumMsgData data);

    /**
     * Top弹窗
     *
     * @param data
     */
    void onPopupData(PopupData data);

    /**
     * The rank is a plain int; this interface sets no range or starting value for it.
     */
    void onCoinTopSort(int rank);

    /**
     * 收到消息
     *
     * @param data
     */
    void onReceiveMessage(RoomMsgData data);
}
