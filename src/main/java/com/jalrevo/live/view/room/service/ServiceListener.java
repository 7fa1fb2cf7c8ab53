/*
 * Declares the callbacks a room screen implements to receive live-room events and commands:
 * incoming chat and entry messages, room detail and audience figures, gifts, red envelopes, PK and
 * prize-pool updates, bullet chat, countdown text, and UI requests such as switching rooms,
 * attaching views, toggling input and tearing down. Only the signatures are defined here; which
 * thread calls them and in what order is up to whatever drives the listener.
 */
package com.jalrevo.live.view.room.service;

import android.text.SpannableStringBuilder;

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
import com.jalrevo.common.data.room.RoomRedEnvelopeMsgData;
import com.jalrevo.common.data.room.RoomRedEnvelopeNumMsgData;
import com.jalrevo.common.data.room.RoomSpecialGiftData;
import com.jalrevo.common.data.room.StarGameData;
import com.jalrevo.common.data.room.WinPrizePoolData;
import com.jalrevo.live.model.RedEnvelopeListBean;
import com.jalrevo.live.view.room.data.RoomMsgData;

import java.util.List;

public interface ServiceListener {
    void onReceiveMessage(RoomMsgData messageData);

    void onEnter(RoomEnterData enterData);

    void onRoomData(RoomDetailData roomData, boolean isInit);

    void switchRoom();

    void onRoomHotOrContributionData(RoomHotOrContributionData data);

    void onRoomNumberData(RoomNumberData data);

    void onRoomNobleData(RoomNobleData data);

    void onRedEnvelopeNumData(RoomRedEnvelopeNumMsgData data);

    void onRedEnvelopeData(RoomRedEnvelopeMsgData data);

    void onGiftData(RoomGiftData data);

    /**
     * PK status, like the end-time count below, arrives as a bare int; what each value means is
     * fixed by the caller, not by this contract.
     */
    void onPkStatusType(int pkStatusType);

    void onRedEnvelopeList(RedEnvelopeListBean data);

    void onBulletChat(RoomBulletChatData data);

    void onEndTimeNumber(int endTimeNumber);

    void onWinPrizePoolData(WinPrizePoolData data);

    void onStarGameData(StarGameData data);

    void pkTime(String message);

    void onCoinData(RoomCintributionPkData data);
    void onSpeialGiftData(RoomSpecialGiftData data);
    void onCoinUpdate(PrizePoolData data);
    void onCoinTopSort(int top);

    void onMoreRoomList(List<ChatroomData> list);

    void onRoomTimeCnt(String roomTimeCnt);

    void onDestroy();

    void addViewToRoot();

    void onMsgCount(int count);

    void setUserInputEnabled(boolean enabled);

    /**
     * Receives already styled text, so the caller does all formatting of the remaining time.
     */
    void showSurplusTime(SpannableStringBuilder stringBuilder);

    void getFamilySidebar();
}
