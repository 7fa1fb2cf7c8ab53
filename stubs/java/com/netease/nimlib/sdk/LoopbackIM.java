/** Stand-in for the NetEase NIM SDK (not served here): what tests call to play the other users and the server of the loopback IM. */
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

/**
 * Incoming messages are stored and handed to the receive observers on the main thread. A custom
 * message's attachment travels as its toJson(false) text and, once a parser is registered, is
 * rebuilt by it as it would be on arrival from the server; getAttachStr() keeps that text.
 */
public final class LoopbackIM {

    private LoopbackIM() {
    }

    /**
     * A P2P message from the peer named by its session id (or by setFromAccount, if set), built
     * with MessageBuilder. It also updates the peer's recent contact and adds one to its unread
     * count.
     */
    public static void receiveMessage(IMMessage message) {
        Loopback.receiveMessage(message);
    }

    /**
     * A chat-room message built with ChatRoomMessageBuilder. The sender must be set with
     * setFromAccount; its room profile may be set with setChatRoomMessageExtension.
     */
    public static void receiveChatRoomMessage(ChatRoomMessage message) {
        Loopback.receiveChatRoomMessage(message);
    }

    public static void receiveCustomNotification(CustomNotification notification) {
        Loopback.receiveCustomNotification(notification);
    }

    /** Logs the account out as the server does when it logs in elsewhere: status KICKOUT. */
    public static void kickOut() {
        Loopback.kickOut();
    }

    /** Stores a user's profile and tells the user-info observers it changed. */
    public static void putUserInfo(NimUserInfo userInfo) {
        Loopback.putUserInfo(userInfo);
    }

    /** The logged-in account is in this chat room (entered, not yet left). */
    public static boolean inChatRoom(String roomId) {
        return Loopback.inChatRoom(roomId);
    }

    /** Forgets everything: login, observers, messages, recent contacts, rooms, users and the attachment parser. */
    public static void reset() {
        Loopback.reset();
    }
}
