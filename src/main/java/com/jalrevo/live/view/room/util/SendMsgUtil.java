/*
 * Sends text messages into one chat room. createTextMessage trims the text and submits it to
 * CheckMessageAction with the room id. Only when that call succeeds does it build a NIM chat room
 * text message from the returned content, attach the sender's wealth level as remote extension and
 * pass it to sendMsg. sendMsg sends through ChatRoomService and, on success, hands the message to
 * the callback set by setOnMsgCallback.
 */
package com.jalrevo.live.view.room.util;

import android.text.TextUtils;

import com.jalrevo.common.utils.MemoryModel;
import com.jalrevo.common.utils.StringUtils;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.api.secure.CheckMessageAction;
import com.jalrevo.live.utils.LogCollectUtils;
import com.jalrevo.live.view.room.data.RoomMsgData;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.socks.library.KLog;

import java.util.HashMap;
import java.util.Map;

public class SendMsgUtil {

    private static final String TAG = "sendMsgUtil->";

    private String channelId;
    private long roomId;
    /**
     * Remote extension shared by every message this instance sends; it holds only the wealth
     * level.
     */
    private Map<String, Object> map = new HashMap<>();
    private SendMsgCallback roomMsgCallback;

    public SendMsgUtil(String channelId, long roomId) {
        this.channelId = channelId;
        this.roomId = roomId;
        map.put("wealthLevel", MemoryModel.getInstance().getIntValue("USER_WEALTH_LEVEL"));
    }

    /**
     * 创建文字消息
     *
     * @param content 消息内容
     */
    public void createTextMessage(String content, int type) {
        if (TextUtils.isEmpty(content)) return;
        // Type 1 is checked as 302, every other type as 301.
        int liveType = type == 1 ? 302 : 301;
        content = StringUtils.trimLast(content);
        new CheckMessageAction().enqune(content, liveType, 1, roomId, new ApiCallback() {
            @Override
            public void onSuccess(BaseData baseData) {
                super.onSuccess(baseData);
                RoomMsgData field = baseData.getData(RoomMsgData.class);
                // The message text is the content returned by the check, not the local input, so
                // the server's version is what gets sent.
                ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomTextMessage(channelId, field.content);
                // Reads the wealth level again if the constructor stored null for it.
                if (map.get("wealthLevel") == null) {
                    map.put("wealthLevel", MemoryModel.getInstance().getIntValue("USER_WEALTH_LEVEL"));
                }
                message.setRemoteExtension(map);
                sendMsg(message);
            }
        });
    }


    public void setOnMsgCallback(SendMsgCallback roomMsgCallback) {
        this.roomMsgCallback = roomMsgCallback;
    }


    public final void sendMsg(ChatRoomMessage message) {
        NIMClient.getService(ChatRoomService.class).sendMessage(message, true).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void o) {
                KLog.e(TAG + "消息发送成功");
                // The callback is read when the send completes, so it must be set before then for
                // the caller to be notified.
                if (roomMsgCallback != null) roomMsgCallback.receiveMessage(message);
            }

            @Override
            public void onFailed(int i) {
                KLog.e(TAG + i + "消息发送失败");
                LogCollectUtils.collect("CHAT_ROOM_MSG", "onFailed code = " + i);

            }

            @Override
            public void onException(Throwable throwable) {
                KLog.e(TAG + throwable + "发送消息异常");
                LogCollectUtils.collect("CHAT_ROOM_MSG", "onException throwable = " + throwable);
            }
        });
    }


}
