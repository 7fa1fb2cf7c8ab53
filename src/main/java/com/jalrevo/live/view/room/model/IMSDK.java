/*
 * Connects a live room to NIM chat: it enters the room's chat room and an optional broadcast room
 * named by the "bigPushRoomId" config, filters incoming chat-room messages by session, and hands
 * them to the RoomMsgParseUtil singleton, whose typed callbacks are relayed to the IMPresenter.
 * enterRoom must run before the other calls. It sets channelId and creates the SendMsgUtil that
 * registerMessageObserve needs before it will wire the parser and send callbacks. onDestroy undoes
 * that registration. Messages reported back by SendMsgUtil, live messages and pulled history all
 * go through parseMessage.
 */
package com.jalrevo.live.view.room.model;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.jalrevo.chat.util.NimUserInfoCacheModel;
import com.jalrevo.common.alert.IOSConfirmDialog;
import com.jalrevo.common.alert.OnConfirmDialogListener;
import com.jalrevo.common.arouter.ActivityType;
import com.jalrevo.common.arouter.RouterUtil;
import com.jalrevo.common.base.ActivitiesManager;
import com.jalrevo.common.base.BaseActivity;
import com.jalrevo.common.base.EventType;
import com.jalrevo.common.base.JoinChatRoomEvent;
import com.jalrevo.common.data.TextData;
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
import com.jalrevo.common.utils.AccountUtils;
import com.jalrevo.common.utils.ConfigUtil;
import com.jalrevo.common.utils.MemoryModel;
import com.jalrevo.common.utils.StringUtils;
import com.jalrevo.common.utils.TextUtil;
import com.jalrevo.live.utils.LogCollectUtils;
import com.jalrevo.live.view.room.data.RoomMsgData;
import com.jalrevo.live.view.room.service.LiveRoomSDKModel;
import com.jalrevo.live.view.room.util.RoomMsgParseCallback;
import com.jalrevo.live.view.room.util.SendMsgCallback;
import com.jalrevo.live.view.room.util.SendMsgUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMemberUpdate;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.socks.library.KLog;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IMSDK implements LiveRoomSDKModel.IM {
    /**
     * Static, so it is shared by every instance. It holds the uuid of the last message the
     * observer parsed, and only a message identical to the one just before it is skipped.
     */
    private static String uuid = "";

    private final LiveRoomSDKModel.IMPresenter imResponse;
    private String channelId;
    /**
     * Fixed id handed to RoomMsgParseUtil.init together with the parse callback.
     */
    private final String helperId;
    /**
     * Stays null until enterRoom, so sendText must not be called before enterRoom.
     */
    private SendMsgUtil sendMsgUtil;
    private final long selfUserId;

    /**
     * Messages that SendMsgUtil reports go through the same session filter as incoming ones, with
     * room sync enabled.
     */
    private final SendMsgCallback msgCallback = new SendMsgCallback() {
        @Override
        public void receiveMessage(ChatRoomMessage msg) {
            parseMessage(msg,true);
        }
    };


    public IMSDK(LiveRoomSDKModel.IMPresenter imResponse) {
        this.imResponse = imResponse;
        selfUserId = AccountUtils.getUserId();
        helperId = "10010000";

    }

    /**
     * channelId is set first because parseMessage and exitRoom compare against it, and SendMsgUtil
     * must exist before registerMessageObserve or the parser and send callbacks are not wired.
     * Entering the room is asynchronous, so the observer is registered right after the request,
     * not after it succeeds.
     */
    public void enterRoom(String channelId) {
        this.channelId = channelId;
        sendMsgUtil = new SendMsgUtil(channelId, imResponse.getRoomId());
        init(channelId);
        joinBigPushRoom();
        registerMessageObserve(true);
    }

    /**
     * Bridges parsed messages to the presenter. imResponse is final, so its null checks guard only
     * a null passed to the constructor.
     */
    public RoomMsgParseCallback roomMsgParseCallback = new RoomMsgParseCallback() {
        @Override
        public void onReceiveMessage(RoomMsgData contentBean) {
            if (IMSDK.this.imResponse != null) {
                Log.v("live_dev", "收到的消息");
                IMSDK.this.imResponse.onReceiveMessage(contentBean);
            }
        }

        @Override
        public void onEnter(RoomEnterData data) {
            if (IMSDK.this.imResponse != null) {
                IMSDK.this.imResponse.onEnter(data);
            }
        }

        @Override
        public void onRoomNumberData(RoomNumberData data) {
            if (IMSDK.this.imResponse != null) {
                IMSDK.this.imResponse.onRoomNumberData(data);
            }
        }

        @Override
        public void onRoomNobleData(RoomNobleData data) {
            if (IMSDK.this.imResponse != null) {
                IMSDK.this.imResponse.onRoomNobleData(data);
            }
        }

        @Override
        public void onKick(RoomKickData data) {
            //下播，踢出房间；暂时当作下播处理
            if (IMSDK.this.imResponse != null) {
                // The end-room screen is opened with the current room id before the presenter's
                // onKick runs. The RoomKickData payload itself is not used.
                Map<String, Object> params = new HashMap<>();
                params.put("roomId", imResponse.getRoomId());
                RouterUtil.route(ActivityType.end_room,params);
                IMSDK.this.imResponse.onKick();
            }
        }

        @Override
        public void onGiftData(RoomGiftData data) {
            if (IMSDK.this.imResponse != null) {
                IMSDK.this.imResponse.onGiftData(data);
            }
        }


        @Override
        public void onBulletChat(RoomBulletChatData data) {
            if (IMSDK.this.imResponse != null) {
                IMSDK.this.imResponse.onBulletChat(data);
            }
        }

        @Override
        public void onSpeialGiftData(RoomSpecialGiftData data) {
            if (IMSDK.this.imResponse != null) {
                IMSDK.this.imResponse.onSpeialGiftData(data);
            }
        }

        @Override
        public void onRedEnvelopeData(RoomRedEnvelopeMsgData data) {
            if (IMSDK.this.imResponse != null) {
                IMSDK.this.imResponse.onRedEnvelopeData(data);
            }
        }

        @Override
        public void onRedEnvelopeNumData(RoomRedEnvelopeNumMsgData data) {
            if (IMSDK.this.imResponse != null) {
                IMSDK.this.imResponse.onRedEnvelopeNumData(data);
            }
        }

        @Override
        public void onPopupData(PopupData popupData) {
            // Popups are not forwarded to the presenter; setPopupData shows them as dialogs and
            // reports kicks itself.
            setPopupData(popupData);
        }


        @Override
        public void onRoomPKData(RoomPKData data) {
            if (IMSDK.this.imResponse != null) {
                IMSDK.this.imResponse.onRoomPKData(data);
            }
        }

        @Override
        public void onEndPkData(RoomEndPkData data) {
            if (IMSDK.this.imResponse != null) {
                IMSDK.this.imResponse.onEndPkData(data);
            }
        }

        @Override
        public void onContributionData(RoomCintributionPkData data) {
            if (IMSDK.this.imResponse != null) {
                IMSDK.this.imResponse.onContributionData(data);
            }
        }

        @Override
        public void onRoomHotOrContributionData(RoomHotOrContributionData data) {
            if (IMSDK.this.imResponse != null) {
                IMSDK.this.imResponse.onRoomHotOrContributionData(data);
            }
        }

        @Override
        public void openRoom() {
            if (IMSDK.this.imResponse != null) {
                IMSDK.this.imResponse.openRoom();
            }
        }

        @Override
        public long getRoomId() {
             // Gives 0 when there is no presenter, so the parser sees room 0 in that case.
             if(IMSDK.this.imResponse != null){
                 return IMSDK.this.imResponse.getRoomId();
             }
             return 0;
        }

        @Override
        public void onCoinTopSort(int data) {
            if(IMSDK.this.imResponse != null){
                IMSDK.this.imResponse.onCoinTopSort(data);
            }
        }

        @Override
        public void onCoinUpdate(PrizePoolData data) {
            if(IMSDK.this.imResponse != null){
                IMSDK.this.imResponse.onCoinUpdate(data);
            }
        }

        @Override
        public void onWinPrizePoolData(WinPrizePoolData data) {
            if(IMSDK.this.imResponse != null){
                IMSDK.this.imResponse.onWinPrizePoolData(data);
            }
        }

        @Override
        public void onStarGameData(StarGameData data) {
            if(IMSDK.this.imResponse != null){
                IMSDK.this.imResponse.onStarGameData(data);
            }
        }


    };

    /**
     * Keeps this user's chat-room profile in line with the NIM user cache. When an update lists
     * the own account, the nick, avatar and an extension carrying the gender are pushed to the
     * current channel. If the cache has no entry, an empty member update is still sent.
     */
    public NimUserInfoCacheModel.UserInfoUpdateCallback userInfoCallback = new NimUserInfoCacheModel.UserInfoUpdateCallback() {
        @Override
        public void userInfoUpdate(List<String> account) {
            // Accounts are compared as strings, so a selfUserId of 123 matches only the entry
            // "123".
            if (account != null && account.size() > 0 && account.contains(String.valueOf(selfUserId))) {
                ChatRoomMemberUpdate member = new ChatRoomMemberUpdate();
                NimUserInfo userInfo = NIMClient.getService(UserService.class).getUserInfo(String.valueOf(selfUserId));
                if (userInfo != null) {
                    Map<String, Object> extension = userInfo.getExtensionMap();
                    // An empty map is used when the profile has no extension, so "sex" can always
                    // be added. init builds the same shape.
                    if (extension == null) extension = new HashMap<>();
                    extension.put("sex", userInfo.getGenderEnum());
                    member.setExtension(extension);
                    member.setNick(userInfo.getName());
                    member.setAvatar(userInfo.getAvatar());
                }

                NIMClient.getService(ChatRoomService.class).updateMyRoomRole(channelId, member, false, null);
            }
        }
    };

    /**
     * A message is dropped when it is null, when there is no presenter, or when it is not a
     * chat-room message. needSyncRoom is passed straight to the parser: live messages use true and
     * pulled history uses false.
     */
    public final void parseMessage(ChatRoomMessage chatRoomMessage, boolean needSyncRoom) {
        if (chatRoomMessage == null) {
            return;
        }
        if (imResponse == null) {
            return;
        }
        if (chatRoomMessage.getSessionType() != SessionTypeEnum.ChatRoom) {
            return;
        }
        String bigPushRoomId = MemoryModel.getInstance().getConfig("bigPushRoomId");
        // Broadcast-room messages are accepted before the channel check because their session id
        // differs from channelId. After exitRoom sets channelId to null, only these still get
        // through.
        if (!TextUtils.isEmpty(bigPushRoomId) && bigPushRoomId.equals(chatRoomMessage.getSessionId())) {
            RoomMsgParseUtil.getInstance().parseRoomMsgData(chatRoomMessage,needSyncRoom);
            return;
        }
        if (!chatRoomMessage.getSessionId().equals(channelId)) {
            return;
        }
        RoomMsgParseUtil.getInstance().parseRoomMsgData(chatRoomMessage,needSyncRoom);
    }

    //音视频直播聊天室消息列表
    @NonNull
    private final Observer<List<ChatRoomMessage>> incomingChatRoomMsg = new Observer<List<ChatRoomMessage>>() {
        // Only adjacent repeats are removed. A batch with uuids A, A, B, A parses A, B, A, and a
        // batch that starts with the last uuid of the previous batch loses that first message.
        @Override
        public void onEvent(@NonNull List<ChatRoomMessage> chatRoomMessages) {
            for (int i = 0; i < chatRoomMessages.size(); i++) {
                if (!uuid.equals(chatRoomMessages.get(i).getUuid())) {
                    uuid = chatRoomMessages.get(i).getUuid();
                    parseMessage(chatRoomMessages.get(i),true);
                }
            }
        }
    };




    /**
     * With true, this subscribes to NIM messages and user-info updates and, once SendMsgUtil
     * exists, binds the parser and the send callback. With false, all of these are removed. The
     * parser is a singleton reset with nulls, so whichever instance calls last decides its
     * callback.
     */
    public final void registerMessageObserve(boolean enable) {
        NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(incomingChatRoomMsg, enable);
        if (enable) {
            NimUserInfoCacheModel.getInstance().addCallback(userInfoCallback);
            if (sendMsgUtil != null) {
                RoomMsgParseUtil.getInstance().init(roomMsgParseCallback, helperId);
                sendMsgUtil.setOnMsgCallback(msgCallback);
            }
        }else{
            NimUserInfoCacheModel.getInstance().removeCallback(userInfoCallback);
            if (sendMsgUtil != null) {
                RoomMsgParseUtil.getInstance().init(null, null);
                sendMsgUtil.setOnMsgCallback(null);
            }
        }
    }


    public void setPopupData(PopupData data) {
        BaseActivity context = ActivitiesManager.getTopActivityInstance();
        BaseActivity secondActivityInstance = ActivitiesManager.getSecondActivityInstance();
        // The kick goes to the presenter before the activity checks, so it is reported even when
        // no dialog can be shown. isFrozen equal to 1 becomes true.
        if (data != null && data.isKick == 1) imResponse.onKick(data.isFrozen == 1);
        // A dialog needs both a top and a second activity, plus a popup with at least one button.
        if (context == null||secondActivityInstance == null) return;
        if (data == null) return;
        if(data.popup == null) return;
        if (data.popup.buttons == null || data.popup.buttons.size() == 0) {
            return;
        }
        BaseActivity activity = context;
        // On a kick the dialog is attached to the second activity instead of the top one.
        if (data.isKick == 1) {
            activity = secondActivityInstance;
        }
        // With buttons [Cancel, Go], "Go" becomes the confirm action and "Cancel" the cancel
        // action, each routing to its androidRouter only when that is non-empty. Buttons after
        // index 1 are ignored.
        if (data.popup.buttons.size() > 1) {
            new IOSConfirmDialog(activity)
                    .setTitle(data.popup.title)
                    .setConfirmText(data.popup.buttons.get(1).text)
                    .setCancel(true)
                    .setContent(data.popup.text)
                    .setConfirmListener(new OnConfirmDialogListener() {
                        @Override
                        public void onDialogClick(IOSConfirmDialog dialog) {
                            if (!StringUtils.isEmptyStr(data.popup.buttons.get(1).androidRouter)) {
                                RouterUtil.route(data.popup.buttons.get(1).androidRouter);
                            }
                        }
                    })
                    .setCancelText(data.popup.buttons.get(0).text)
                    .setCancelListener(new OnConfirmDialogListener() {
                        @Override
                        public void onDialogClick(IOSConfirmDialog dialog) {
                            if (!StringUtils.isEmptyStr(data.popup.buttons.get(0).androidRouter)) {
                                RouterUtil.route(data.popup.buttons.get(0).androidRouter);
                            }
                        }
                    })
                    .show();
        } else {
            // With a single button, only a confirm action is shown, using button 0.
            new IOSConfirmDialog(activity)
                    .setTitle(data.popup.title)
                    .setConfirmText(data.popup.buttons.get(0).text)
                    .setCancel(true)
                    .setContent(data.popup.text)
                    .setConfirmListener(new OnConfirmDialogListener() {
                        @Override
                        public void onDialogClick(IOSConfirmDialog dialog) {
                            if (!StringUtils.isEmptyStr(data.popup.buttons.get(0).androidRouter)) {
                                RouterUtil.route(data.popup.buttons.get(0).androidRouter);
                            }
                        }
                    })
                    .show();
        }
    }


    //加入聊天室
    public final void init(final String channelId) {
        // Fills nick, avatar and an extension with the gender from the cached NIM profile of the
        // current account. If nothing is cached, the room is entered with the id alone.
        EnterChatRoomData data = new EnterChatRoomData(channelId);

        NimUserInfo userInfo = NIMClient.getService(UserService.class).getUserInfo(String.valueOf(AccountUtils.getUserId()));
        if (userInfo != null) {
            Map<String, Object> extension = userInfo.getExtensionMap();
            if (extension == null) extension = new HashMap<>();
            extension.put("sex", userInfo.getGenderEnum());
            data.setNick(userInfo.getName());
            data.setAvatar(userInfo.getAvatar());
            data.setExtension(extension);
        }
        NIMClient.getService(ChatRoomService.class).enterChatRoomEx(data, 3).setCallback(new RequestCallback<EnterChatRoomResultData>() {
            @Override
            public void onSuccess(EnterChatRoomResultData result) {
                KLog.e("----->聊天室加入成功");
                Log.v("live_dev", "加入聊天成功");
                // After the presenter is told, a JoinChatRoomEvent is posted, and a non-empty
                // cached "roomTopMsg" is injected as a type-2 first message in one 14-size text
                // span. This message goes directly to roomMsgParseCallback, not through the
                // parser.
                if (imResponse != null) {
                    imResponse.onImSuccess();
                }
                EventBus.getDefault().post(new JoinChatRoomEvent(EventType.join_chat_room, 1));
                String topMsg = ConfigUtil.getCachedValue("roomTopMsg");
                if (!StringUtils.isEmptyStr(topMsg)) {
                    RoomMsgData msgData = new RoomMsgData();
                    msgData.type = 2;
                    msgData.isFirstMsg = true;
                    List<TextData> textDataList = new ArrayList<>();
                    TextData textData2 = new TextData(topMsg, Color.parseColor("#F8DE83"), 14);
                    textDataList.add(textData2);
                    msgData.spannableContent = TextUtil.buildMultiText2(textDataList);
                    if (roomMsgParseCallback != null) {
                        roomMsgParseCallback.onReceiveMessage(msgData);
                    }
                }
            }

            @Override
            public void onFailed(int code) {
                // The presenter is told first, then exitRoom is called with the same id. That id
                // normally matches channelId, so the room is left and channelId is cleared.
                imResponse.enterRoomFailed(code);
                exitRoom(channelId);
                KLog.e("----->聊天室加入失败---->code---->" + code);
            }

            @Override
            public void onException(Throwable exception) {
                // Unlike onFailed, no exit is made here and channelId is kept.
                imResponse.enterRoomException(exception.getMessage());
                KLog.e("onException e = " + exception.getMessage());
            }
        });
    }

    public void exitRoom(String channelId) {
        // A request for another channel is ignored while one is set. With no current channel, any
        // id is exited. For example, with current "A", exitRoom("B") does nothing and
        // exitRoom("A") leaves and clears it. The broadcast room is not left here.
        if (!StringUtils.isEmptyStr(this.channelId) && !this.channelId.equals(channelId)) {
            return;
        }
        NIMClient.getService(ChatRoomService.class).exitChatRoom(channelId);
        this.channelId = null;
    }


    public void onDestroy() {
        // Only the listeners are removed. Neither chat room is exited.
        registerMessageObserve(false);
    }

    public void sendText(String msg,int type){
        sendMsgUtil.createTextMessage(msg,type);
    }



    public final void joinBigPushRoom() {
        // The broadcast room is entered without profile data. Failures are only logged and
        // collected, and the presenter is never told of them.
        String bigPushRoomId = MemoryModel.getInstance().getConfig("bigPushRoomId");
        if (TextUtils.isEmpty(bigPushRoomId)) return;

        EnterChatRoomData data = new EnterChatRoomData(bigPushRoomId);
        NIMClient.getService(ChatRoomService.class).enterChatRoomEx(data, 3).setCallback(new RequestCallback<EnterChatRoomResultData>() {
            @Override
            public void onSuccess(EnterChatRoomResultData enterChatRoomResultData) {
                KLog.e("-------->>>大聊天室加入成功");
            }

            @Override
            public void onFailed(int code) {
                LogCollectUtils.collect("JOIN_BIG_CHAT_ROOM","加入大聊天室失败----------"+code);
                KLog.e("-------->>>大聊天室加入失败---->code---->" + code);
            }

            @Override
            public void onException(Throwable exception) {
                LogCollectUtils.collect("JOIN_BIG_CHAT_ROOM","加入大聊天室异常---------"+exception);
                KLog.e("------->>>onException e = " + exception.getMessage());

            }
        });
    }

    //解析拉取到的聊天室消息，不同步房间
    public static class PulledMessagesCallback extends RequestCallbackWrapper<List<ChatRoomMessage>> {
        /**
         * Must be assigned before the pull result arrives, since onResult calls parseMessage on
         * it. A non-success code or an empty result parses nothing.
         */
        public IMSDK imsdk;
        @Override
        public void onResult(int code, List<ChatRoomMessage> result, Throwable exception) {
            if (code == ResponseCode.RES_SUCCESS) {
                if (result != null && result.size() > 0) {
                    for (ChatRoomMessage chatRoomMessage : result) {
                        imsdk.parseMessage(chatRoomMessage, false);
                    }
                }
            }
        }
    }
}
