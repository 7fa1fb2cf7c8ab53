/*
 * Receives a chat room message after the service accepted its send.
 */
package com.jalrevo.live.view.room.util;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

public interface SendMsgCallback {

    /**
     * 文字消息发送回调
     */
    void receiveMessage(ChatRoomMessage message);

}
