package com.jalrevo.live.view.room.model;

import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

import java.util.List;

//解析拉取到的聊天室消息，不同步房间
public class IMSDK$2 extends RequestCallbackWrapper<List<ChatRoomMessage>> {
    /**
     * Must be set before the request completes; the callback does not check it for null.
     */
    public IMSDK imsdk;
    @Override
    public void onResult(int code, List<ChatRoomMessage> result, Throwable exception) {
        // Only a successful, non-empty result is parsed. Pulled history is parsed without syncing
        // the room.
        if (code == ResponseCode.RES_SUCCESS) {
            if (result != null && result.size() > 0) {
                for (ChatRoomMessage chatRoomMessage : result) {
                    imsdk.parseMessage(chatRoomMessage, false);
                }
            }
        }
    }
}
