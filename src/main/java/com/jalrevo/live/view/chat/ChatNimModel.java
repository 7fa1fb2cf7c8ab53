/*
 * Loads and tracks one peer-to-peer chat with NIM for a list driven by a NimPresenter. A page of
 * up to 20 local messages is queried from an anchor item and trimmed against the server's last
 * delete time. Each message then becomes a typed list item with the sender's profile and a time
 * label, and the page is merged into the presenter's data. Live incoming messages and sent
 * messages go through the same parser but are added one at a time. Status events swap in messages
 * whose attachment finished transferring. The constructor calls register(true), so onDesty must be
 * called to detach both observers.
 */
package com.jalrevo.live.view.chat;

import android.text.SpannableStringBuilder;

import com.jalrevo.chat.extension.CustomAttachment;
import com.jalrevo.chat.util.NimUtil;
import com.jalrevo.chat.util.TimeUtil;
import com.jalrevo.chat.view.MoonUtil;
import com.jalrevo.common.base.BaseApplication;
import com.jalrevo.common.data.UserProfile;
import com.jalrevo.common.data.room.P2pGiftData;
import com.jalrevo.common.data.room.TipData;
import com.jalrevo.common.utils.AccountUtils;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.api.message.ChatMessageQueryDeleteAction;
import com.jalrevo.live.view.chat.data.NimMsgData;
import com.jalrevo.live.view.chat.presenter.NimPresenter;
import com.jalrevo.live.view.main.message.LastDeleteChatTimeData;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.socks.library.KLog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class ChatNimModel {

    /**
     * Five minutes in milliseconds (300000); two items closer than this share one time label.
     */
    private static final int SUB_TIME = 5 * 60 * 1000;

    private NimPresenter callback;
    /**
     * Page size for each local query; a page with at least this many messages turns further
     * pull-to-refresh on.
     */
    private int num = 20;
    public String userId;
    /**
     * Last item kept by msgParse; the next item's time label is measured against it, across
     * history pages and live messages alike.
     */
    public NimMsgData lastNimMsg;
    /**
     * Own account as text; msgParse keeps only messages sent from this account or from userId.
     */
    public String selfUserId;

    /**
     * True until the first history batch is merged; that batch is handed over as the whole list
     * rather than as a new chunk.
     */
    private boolean firstLoad = true;
    /**
     * Set once the constructor's first query has started and cleared when its result arrives, so
     * onRefresh calls in between return without querying.
     */
    private boolean mIsInitFetchingLocal;
    /**
     * Direction of the latest query; anchor() and updateHistoryMsgData read it to choose which end
     * of the list grows.
     */
    public QueryDirectionEnum direction;

    public ChatNimModel(String userId, NimPresenter callback) {
        this.userId = userId;
        this.callback = callback;
        selfUserId = AccountUtils.getUserId() + "";
        // The guard flag is still false here, so this first query runs; setting it on the next
        // line blocks other queries until this one returns.
        onRefresh(QueryDirectionEnum.QUERY_OLD);
        mIsInitFetchingLocal = true;
        //监听nim事件
        register(true);
    }

    /**
     * Only a finished attachment transfer matters here; the first list item with the same UUID
     * gets the updated message and a redraw, and the search stops.
     */
    public Observer<IMMessage> statusObserver = new Observer<IMMessage>() {
        @Override
        public void onEvent(IMMessage message) {
            if (message.getAttachStatus() == AttachStatusEnum.transferred) {
                KLog.e("message " + message.getContent());
                if (callback != null) {
                    for (int i = 0; i < callback.getData().size(); i++) {
                        if (callback.getData().get(i).imMessage.getUuid().equals(message.getUuid())) {
                            callback.getData().get(i).imMessage = message;
                            callback.notifyItemChanged(i);
                            return;
                        }
                    }
                }
            }
        }
    };

    /**
     * 监听
     *
     * @param register
     */
    public void register(boolean register) {
        // Both observers are added or removed together with one flag, so register(false) detaches
        // exactly what the constructor attached.
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(observer, register);
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(statusObserver, register);
    }

    /**
     * Incoming messages take the live path of msgParse, each added to the list on its own; those
     * not sent by the peer or by this user are dropped there.
     */
    public Observer observer = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> nimMessages) {
            if (nimMessages.size() > 0 && callback != null) {
                msgParse(nimMessages, false);
            }
        }
    };


    public void onRefresh(QueryDirectionEnum direction) {
        if (mIsInitFetchingLocal) return;
        this.direction = direction;
        // Fetches up to num messages from anchor() in the given direction, then asks the server
        // when this chat was last deleted and keeps only messages strictly newer than that. With a
        // delete time of 12:00:00, a message at 11:59 is dropped and one at 12:01 is kept.
        NIMClient.getService(MsgService.class).queryMessageListEx(anchor(), direction,
                num, true).setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
            @Override
            public void onResult(int i, List<IMMessage> imMessages, Throwable throwable) {
                mIsInitFetchingLocal = false;
                ChatMessageQueryDeleteAction chatMessageQueryDeleteAction = new ChatMessageQueryDeleteAction();
                chatMessageQueryDeleteAction.enqune(userId, new ApiCallback() {
                    @Override
                    public void onSuccess(BaseData baseData) {
                        super.onSuccess(baseData);
                        LastDeleteChatTimeData lastDeleteChatTimeData = baseData.getData(LastDeleteChatTimeData.class);
                        if (lastDeleteChatTimeData != null && lastDeleteChatTimeData.getUpdatetime() != null) {
                            // The pattern has no zone, so the server's time text is read in the
                            // device's default time zone.
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            try {
                                long time = sdf.parse(lastDeleteChatTimeData.getUpdatetime()).getTime();
                                // A non-positive time or an empty page skips filtering and falls
                                // through to showUnfiltered below.
                                if (time > 0 && imMessages != null && imMessages.size() > 0) {
                                    List<IMMessage> newMessages = new ArrayList<>();
                                    for (IMMessage message : imMessages) {
                                        if (message.getTime() > time) {
                                            newMessages.add(message);
                                        }
                                    }
                                    // Refresh is judged on the filtered count: 20 fetched with 3
                                    // removed leaves 17, below num, so further refresh turns off.
                                    updateEnableRefresh(newMessages);
                                    msgParse(newMessages, true);
                                    return;
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                        showUnfiltered();
                    }

                    // Without the server's answer the local page shows unfiltered, as when no
                    // delete time is known.
                    @Override
                    public void onFailed(BaseData baseData) {
                        super.onFailed(baseData);
                        showUnfiltered();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showUnfiltered();
                    }

                    // A null page becomes an empty list so msgParse still runs and the refresh
                    // still finishes.
                    private void showUnfiltered() {
                        updateEnableRefresh(imMessages);
                        msgParse(imMessages != null ? imMessages : new ArrayList<IMMessage>(), true);
                    }
                });
            }
        });
    }


    public final void updateEnableRefresh(List<IMMessage> imMessages) {
        if (callback == null) { return; }
        // Pull-to-refresh stays on only when the page was full; a shorter page is taken as the end
        // of history. The current refresh is ended either way.
        if (imMessages != null && imMessages.size() >= num)
            callback.onEnableRefresh(true);
        else
            callback.onEnableRefresh(false);
        callback.finishRefresh(false);
    }

    /**
     * 解析消息
     *
     * @param nimMessages
     * @param needPullHistory
     */
    public final void msgParse(List<IMMessage> nimMessages, boolean needPullHistory) {
        // Builds one item per message from the peer or this user, with the sender profile from
        // NimUtil. History items (needPullHistory true) are collected and merged in one batch
        // after the loop; live items go straight to callback.addData.
        List<NimMsgData> nims = new ArrayList<>();
        for (IMMessage imMessage : nimMessages) {
            if (imMessage != null && (imMessage.getFromAccount().equals(userId) || imMessage.getFromAccount().equals(selfUserId))) {
                NimUtil.getProfile(imMessage.getFromAccount(), new NimUtil.OnNimCallback() {
                    @Override
                    public void onProfileData(UserProfile p) {
                        super.onProfileData(p);
                        NimMsgData nimMsgData = new NimMsgData();
                        nimMsgData.userProfile = p;
                        nimMsgData.imMessage = imMessage;
                        /*通过当前时间和上一条时间对比判断时间线的显示*/
                        nimMsgData.timeText = TimeUtil.getTimeShowString(nimMsgData.imMessage.getTime(), false);
                        // The label is cleared when this message lies within five minutes of the
                        // last kept item, earlier or later. Previous at 10:00:00 and this at
                        // 10:04:59 differ by 299000 ms, so no label; at 10:05:01 the label shows.
                        if (lastNimMsg != null && Math.abs(lastNimMsg.imMessage.getTime() - imMessage.getTime()) <= SUB_TIME){
                            nimMsgData.timeText = "";
                        } else {
                            KLog.e("----->");
                            nimMsgData.timeText = TimeUtil.getTimeShowString(imMessage.getTime(), false);
                        }
                        // Types set here: 1 for text with emoticons replaced, 2 for image; custom
                        // messages get 3 to 5 from parseCustomMsg. Other message types leave the
                        // type as created.
                        switch (imMessage.getMsgType()) {
                            case text:
                                nimMsgData.type = 1;
                                nimMsgData.textContent = new SpannableStringBuilder(MoonUtil.replaceEmoticons(BaseApplication.getInstance(), imMessage.getContent(),
                                        0.6f, 0));
                                break;
                            case image:
                                nimMsgData.type = 2;
                                break;
                            case custom:
                                nimMsgData = parseCustomMsg(nimMsgData, imMessage, needPullHistory);
                                break;
                        }
                        // Only items whose type is not -1 are kept, and only kept items become the
                        // reference for the next time gap.
                        if (nimMsgData.type != -1) {
                            lastNimMsg = nimMsgData;
                            if (needPullHistory) {
                                nims.add(nimMsgData);
                            } else if (callback != null) {
                                callback.addData(nimMsgData);
                            }
                        }
                    }
                });
            }
        }
        if (needPullHistory) {
            updateHistoryMsgData(nims, false);
        }
    }

    /**
     * 自定义消息解析
     *
     * @param nimMsgData
     * @param imMessage
     * @param needPullHistory
     * @return
     */
    public final NimMsgData parseCustomMsg(NimMsgData nimMsgData, IMMessage imMessage, boolean needPullHistory) {
        // Casts every custom attachment to CustomAttachment. Type 100201, the gift message, gives
        // item type 3 with gift data; 100301 gives 4 and 100311 gives 5, both with tip data. Any
        // other attachment type leaves the item's type unchanged.
        CustomAttachment baseCustomAttachment = (CustomAttachment) imMessage.getAttachment();
        KLog.e("-------------------baseCustomAttachment.getType() = " + baseCustomAttachment.getType());
        switch (baseCustomAttachment.getType()) {
            case 100201:
                //礼物消息
                P2pGiftData giftData = (P2pGiftData) baseCustomAttachment.getPacketData();
                nimMsgData.type = 3;
                nimMsgData.p2pGiftData = giftData;
                break;
            case 100301:
                TipData tipData = (TipData) baseCustomAttachment.getPacketData();
                nimMsgData.type = 4;
                nimMsgData.tipData = tipData;
                break;
            case 100311:
                TipData vipTipData = (TipData) baseCustomAttachment.getPacketData();
                nimMsgData.type = 5;
                nimMsgData.tipData = vipTipData;
                break;
        }
        return nimMsgData;
    }

    /**
     * nimData
     *
     * @param mData
     * @param isRemote
     */
    public void updateHistoryMsgData(List<NimMsgData> mData, boolean isRemote) {
        // A batch of fewer than six items counts as the end of history; finishRefresh receives the
        // opposite.
        boolean isEnd = mData.size() < 6;
        // Works on a copy of the current items: QUERY_NEW appends the batch, any other direction
        // puts it in front.
        List<NimMsgData> data = new ArrayList<>(callback.getData());
        if (direction == QueryDirectionEnum.QUERY_NEW) {
            data.addAll(mData);
        } else {
            data.addAll(0, mData);
        }
        if (callback != null) {
            // The first load replaces the list with the merged copy; later loads pass only the new
            // batch, flagged true.
            if (firstLoad) {
                callback.addMessageHistory(data, false);
            } else {
                callback.addMessageHistory(mData, true);
            }
            callback.finishRefresh(!isEnd);
        }
        firstLoad = false;
    }

    /**
     * 锚点
     *
     * @return
     */
    public IMMessage anchor() {
        // With no list items yet, an empty P2P message at time 0 is the anchor. Otherwise the last
        // item anchors a QUERY_NEW and the first item any other direction, so each page continues
        // from an edge of what is shown.
        if (callback == null || callback.getData() == null) {
            return MessageBuilder.createEmptyMessage(userId, SessionTypeEnum.P2P, 0);
        }
        List<NimMsgData> data = callback.getData();
        if (data.size() == 0) {
            return MessageBuilder.createEmptyMessage(userId, SessionTypeEnum.P2P, 0);
        } else {
            return data.get(direction == QueryDirectionEnum.QUERY_NEW ? data.size() - 1 : 0).imMessage;
        }
    }

    /**
     * Runs one message through the live path of msgParse, so it is appended like an incoming one.
     */
    public void onSuccess(IMMessage message) {
        List<IMMessage> messageList = new ArrayList<>();
        messageList.add(message);
        msgParse(messageList, false);
    }

    /**
     * Unregisters both observers; without this call they stay registered with NIM and keep
     * updating the presenter.
     */
    public void onDesty() {
        register(false);
    }
}
