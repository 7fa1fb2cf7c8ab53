/** Stand-in for the NetEase NIM SDK (not served here): sends P2P messages, reads them back from the loopback store and keeps the recent contacts. */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

public interface MsgService {

    /** Rebuilds the attachments of incoming custom messages from their JSON text. */
    void registerCustomAttachmentParser(MsgAttachmentParser parser);

    InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc);

    /**
     * Needs a login. The message gets the account as sender and status success, is stored, and
     * the message status observers are told.
     */
    InvocationFuture<Void> sendMessage(IMMessage message, boolean resend);

    /** There is no media server here: always fails. */
    InvocationFuture<Void> downloadAttachment(IMMessage message, boolean thumb);

    InvocationFuture<Void> sendMessageReceipt(String sessionId, IMMessage message);

    /**
     * One per P2P peer that a stored message was sent to or received from, newest first. Each
     * shows the newest message of its session and counts the messages received since the last
     * clear.
     */
    InvocationFuture<List<RecentContact>> queryRecentContacts();

    /** Removes the peer's recent contact; its messages stay. The next message brings it back. */
    void deleteRecentContact(RecentContact recent);

    void clearUnreadCount(String account, SessionTypeEnum sessionType);

    void clearAllUnreadCount();
}
